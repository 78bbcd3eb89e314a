/*
 * Bundles the executor, the main-thread handler holder and the database that every DatabaseTask
 * reads through its repo field. DictionarySource declares no methods of its own, so nothing else
 * is needed.
 */
package unnamed;

import com.walhalla.domain.AppDatabase;

/**
 * Holds what the tasks need: the executor they run on, the main thread they answer on and the
 * database they read.
 */
public class DictionaryRepository implements DictionarySource {
    public final TaskExecutor executor;
    public final AnalyticsInitializer mainThread;
    public final AppDatabase database;

    public DictionaryRepository(TaskExecutor executor, AnalyticsInitializer mainThread, AppDatabase database) {
        this.executor = executor;
        this.mainThread = mainThread;
        this.database = database;
    }
}
