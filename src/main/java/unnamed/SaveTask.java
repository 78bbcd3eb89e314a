/*
 * Background task that writes its Description through DescriptionDao.save.
 */
package unnamed;

import com.walhalla.domain.DescriptionDao;

/**
 * Stores a whole description; the result is the number of rows written (Integer).
 */
public final class SaveTask extends DatabaseTask {
    public final Description description;

    public SaveTask(DictionaryRepository repo, Description description, DictionarySource.DataCallback callback) {
        super(repo, callback);
        this.description = description;
    }

    @Override
    public Object query(DescriptionDao dao) {
        // Replace rewrites every column of a row with the same id, favorite included, so the
        // object must carry current values.
        return dao.save(description);
    }
}
