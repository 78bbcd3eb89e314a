/*
 * Reads every description through the repository's DAO on the thread that runs it. It then posts
 * either the list or an ErrorNotifier for the caught exception to the main-thread handler, where
 * the callback runs. With a null callback the read still happens but nothing is posted.
 */
package unnamed;

import java.util.List;

/**
 * Loads all descriptions in the background and posts the result to the main thread handler.
 */
public final class LoadAllTask implements Runnable {
    public final DictionaryRepository repo;
    public final DictionarySource.DataCallback callback;

    public LoadAllTask(DictionaryRepository repo, DictionarySource.DataCallback callback) {
        this.repo = repo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            List<Description> descriptions = repo.database.dao().getAll();
            if (callback != null) {
                repo.mainThread.handler.post(() -> callback.onDataReceived(descriptions));
            }
        } catch (Exception e) {
            if (callback != null) {
                repo.mainThread.handler.post(new ErrorNotifier(callback, e));
            }
        }
    }
}
