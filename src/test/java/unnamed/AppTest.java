/*
 * Base for the screen tests. startApp clears the shared database holder and FileProvider's static
 * root cache, then launches MainActivity. open selects a category, waits with drain, and returns
 * the fragment in the content frame. row reads a card's view holder from that fragment's list, so
 * subclasses call open before row.
 */
package unnamed;

import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.walhalla.flirtynotes.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity on a fresh database, and waits for the background tasks and what they post.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    MainActivity activity;

    @Before
    public void startApp() throws Exception {
        // Each test has its own data folder: the last test's database and FileProvider roots go.
        DatabaseProvider.database = null;
        // sCache is FileProvider's private static map of roots per authority, reached here by
        // reflection.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    void drain() throws Exception {
        // Each round blocks until an empty task on the executor has run, then runs what the main
        // looper holds. Three rounds cover work that goes back and forth, such as a load whose
        // posted result starts another load.
        for (int i = 0; i < 3; i++) {
            AdInitializer.getInstance().executorService.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    DescriptionListFragment open(long categoryId) throws Exception {
        activity.onCategorySelected(new Category(categoryId, "Category " + categoryId, R.drawable.ic_info));
        drain();
        return (DescriptionListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    DescriptionAdapter.DescriptionViewHolder row(DescriptionListFragment fragment, int position) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        return (DescriptionAdapter.DescriptionViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
