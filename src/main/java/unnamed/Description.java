/*
 * Row object for one quote, with public, mutable fields that mirror the description table's
 * columns. It is Serializable so it can go into fragment arguments, as ShareDialogFragment does.
 */
package unnamed;

import java.io.Serializable;

/**
 * One quote of the database. A favorite above zero means liked.
 */
public class Description implements Serializable {
    public int id;
    public String text;
    public String author;
    public int topicId;
    public int favorite;

    public Description(int id, String text, String author, int topicId, int favorite) {
        this.id = id;
        this.text = text;
        this.author = author;
        this.topicId = topicId;
        this.favorite = favorite;
    }

    /**
     * The text is what search suggestions show.
     */
    @Override
    public String toString() {
        return text;
    }
}
