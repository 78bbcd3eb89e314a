package unnamed;

import java.util.List;

/**
 * Loads the descriptions of one topic in the background.
 */
public final class LoadByTopicTask implements Runnable {
    public final DictionaryRepository repo;
    public final Long topicId;
    public final DictionarySource.DataCallback callback;

    public LoadByTopicTask(DictionaryRepository repo, Long topicId, DictionarySource.DataCallback callback) {
        this.repo = repo;
        this.topicId = topicId;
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
            List<Description> result = repo.database.dao().getByTopic(topicId);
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
