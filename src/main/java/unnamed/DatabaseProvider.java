/*
 * Lazily creates one AppDatabase for the whole process and returns it on each call.
 */
package unnamed;

import android.content.Context;

import com.walhalla.domain.AppDatabase;

/**
 * Hands out the one database of the app.
 */
public class DatabaseProvider {
    public static AppDatabase database;

    public static synchronized void init(Context context) {
        if (database == null) {
            // Using the application context keeps the shared helper from holding on to an
            // activity.
            database = new AppDatabase(context.getApplicationContext());
        }
    }

    public static AppDatabase getDatabase(Context context) {
        init(context);
        return database;
    }
}
