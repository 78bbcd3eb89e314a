/*
 * Keeps one lazily created instance with a single-thread executor, so tasks handed to it run one
 * at a time in the order they were submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background executor; tasks run on it one after another.
 */
public class AdInitializer implements TaskExecutor {
    public static AdInitializer instance;
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public static synchronized void init() {
        if (instance == null) {
            instance = new AdInitializer();
        }
    }

    public static AdInitializer getInstance() {
        // init is synchronized and creates the instance once, so concurrent first callers get the
        // same object.
        init();
        return instance;
    }
}
