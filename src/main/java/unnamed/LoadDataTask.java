/*
 * Background task that returns the Description whose id equals index.
 */
package unnamed;

import com.walhalla.domain.DescriptionDao;

/**
 * Loads the description at one index; null when there is none.
 */
public final class LoadDataTask extends DatabaseTask {
    public final int index;

    public LoadDataTask(DictionaryRepository repo, int index, DictionarySource.DataCallback callback) {
        super(repo, callback);
        this.index = index;
    }

    @Override
    public Object query(DescriptionDao dao) {
        // A null result from getByIndex is still delivered to onDataReceived, not to onError.
        return dao.getByIndex(index);
    }
}
