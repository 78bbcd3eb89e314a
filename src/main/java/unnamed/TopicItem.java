/*
 * Holds one row of category 3's list as immutable fields set once by the constructor: its id,
 * title, topic id and favorite value.
 */
package unnamed;

/**
 * A row of category 3, shown by its title.
 */
public class TopicItem {
    public final int id;
    public final String title;
    public final int topicId;
    public final int favorite;

    public TopicItem(int id, String title, int topicId, int favorite) {
        this.id = id;
        this.title = title;
        this.topicId = topicId;
        this.favorite = favorite;
    }
}
