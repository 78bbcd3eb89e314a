/*
 * Base of the background database tasks. A subclass supplies query, and run calls it with a fresh
 * DescriptionDao and delivers the outcome through the callback.
 */
package unnamed;

import com.walhalla.domain.DescriptionDao;

/**
 * One database call in the background, shaped like LoadAllTask: runs on an executor thread, and
 * the result or the failure is posted to the main-thread handler. A null callback drops it.
 */
public abstract class DatabaseTask implements Runnable {
    public final DictionaryRepository repo;
    public final DictionarySource.DataCallback callback;

    protected DatabaseTask(DictionaryRepository repo, DictionarySource.DataCallback callback) {
        this.repo = repo;
        this.callback = callback;
    }

    public abstract Object query(DescriptionDao dao);

    @Override
    public final void run() {
        try {
            // dao() may create and fill the database on first use, so failures from onCreate also
            // land in the catch below.
            Object result = query(repo.database.dao());
            if (callback != null) {
                // result is effectively final, so the lambda can carry it to the main thread.
                repo.mainThread.handler.post(() -> callback.onDataReceived(result));
            }
        } catch (Exception e) {
            if (callback != null) {
                repo.mainThread.handler.post(new ErrorNotifier(callback, e));
            }
        }
    }
}
