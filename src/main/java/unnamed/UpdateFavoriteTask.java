package unnamed;

/**
 * Stores a description's favorite in the background; the result is the number of rows changed.
 */
public final class UpdateFavoriteTask implements Runnable {
    public final DictionaryRepository repo;
    public final Description description;
    public final DictionarySource.DataCallback callback;

    public UpdateFavoriteTask(DictionaryRepository repo, Description description, DictionarySource.DataCallback callback) {
        this.repo = repo;
        this.description = description;
        this.callback = callback;
    }

    /**
     * Runs on an executor thread; the result or the failure is posted to the main-thread handler.
     */
    @Override
    public final void run() {
        DictionaryRepository repo = this.repo;
        DictionarySource.DataCallback callback = this.callback;
        try {
            Integer result = repo.database.dao().updateFavorite(description.id, description.favorite);
            if (callback != null) {
                repo.mainThread.handler.post(() -> callback.onDataReceived(result));
            }
        } catch (Exception e) {
            if (callback != null) {
                repo.mainThread.handler.post(new ErrorNotifier(callback, e));
            }
        }
    }
}
