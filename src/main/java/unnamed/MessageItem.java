/*
 * Holds the single string shown by a message-only row.
 */
package unnamed;

/**
 * A row that shows only a message, such as "empty" or a load error.
 */
public class MessageItem {
    public final String message;

    public MessageItem(String message) {
        this.message = message;
    }
}
