/*
 * Keeps one lazily created Handler bound to the main looper. Runnables posted to it run on the
 * main thread in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread: tasks post their results to its handler.
 */
public class AnalyticsInitializer {
    public static AnalyticsInitializer instance;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized void init() {
        if (instance == null) {
            instance = new AnalyticsInitializer();
        }
    }

    public static AnalyticsInitializer getInstance() {
        init();
        return instance;
    }
}
