package unnamed;

/**
 * Loads the description at one index in the background; null when there is none.
 */
public final class LoadDataTask implements Runnable {
    public final DictionaryRepository repo;
    public final int index;
    public final DictionarySource.DataCallback callback;

    public LoadDataTask(DictionaryRepository repo, int index, DictionarySource.DataCallback callback) {
        this.repo = repo;
        this.index = index;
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
            Description result = repo.database.dao().getByIndex(index);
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
