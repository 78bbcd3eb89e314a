/*
 * Writes a description's favorite value by its id through the DescriptionDao passed to query, and
 * returns the dao's result.
 */
package unnamed;

import com.walhalla.domain.DescriptionDao;

/**
 * Stores a description's favorite; the result is the number of rows changed (Integer).
 */
public final class UpdateFavoriteTask extends DatabaseTask {
    public final Description description;

    public UpdateFavoriteTask(DictionaryRepository repo, Description description, DictionarySource.DataCallback callback) {
        super(repo, callback);
        this.description = description;
    }

    @Override
    public Object query(DescriptionDao dao) {
        // Both values are read when query runs, not when the task is built.
        return dao.updateFavorite(description.id, description.favorite);
    }
}
