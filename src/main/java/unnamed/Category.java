/*
 * Value object for a quote category, with a boxed id that may be null and an icon drawable
 * resource id.
 */
package unnamed;

import java.io.Serializable;

/**
 * A category of quotes; serializable so that it can travel in a fragment's arguments.
 */
public class Category implements Serializable {
    public final Long id;
    public final String name;
    public final int icon;

    public Category(Long id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
