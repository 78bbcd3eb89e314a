package unnamed;

/**
 * Marks the object that runs the repository's background work.
 */
public interface TaskExecutor {
}
