/*
 * Background task that returns the List of descriptions for one topic.
 */
package unnamed;

import com.walhalla.domain.DescriptionDao;

/**
 * Loads the descriptions of one topic.
 */
public final class LoadByTopicTask extends DatabaseTask {
    public final Long topicId;

    public LoadByTopicTask(DictionaryRepository repo, Long topicId, DictionarySource.DataCallback callback) {
        super(repo, callback);
        this.topicId = topicId;
    }

    @Override
    public Object query(DescriptionDao dao) {
        // The Long unboxes into getByTopic's long. A null topicId throws NullPointerException,
        // which DatabaseTask reports through onError.
        return dao.getByTopic(topicId);
    }
}
