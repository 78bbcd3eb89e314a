/*
 * Tests the search fragment that MainActivity shows first: its category list, the text field's
 * suggestions and the letter strip. Suggestions are filtered off the main thread, so
 * awaitSuggestions, not drain, waits for them. drain follows each pick before the opened fragment
 * is read.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchScreenTest extends AppTest {

    SearchListFragment search() {
        return (SearchListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The search field filters on its own thread and publishes on the main one. */
    void awaitSuggestions() throws InterruptedException {
        // Sleeps in 20 ms steps and idles the main looper so published results reach the adapter.
        // It stops once the adapter has an entry or the uptime deadline passes.
        long end = SystemClock.uptimeMillis() + 5000;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (search().storeAdapter.getCount() == 0 && SystemClock.uptimeMillis() < end);
    }

    @Test
    public void categoriesShowAndATapOpensOneWithItsName() throws Exception {
        RecyclerView list = search().binding.recyclerView;
        assertEquals(5, list.getAdapter().getItemCount());
        // Position 1 of the five categories opens the one with id 2, whose name becomes the action
        // bar subtitle.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        drain();
        DescriptionListFragment opened = (DescriptionListFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        assertEquals(2L, (long) opened.dictionaryType.id);
        assertEquals("Jokes", activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void typedTextSuggestsQuotesAndAPickOpensItsCategory() throws Exception {
        search().binding.searchField.setText("moon");
        awaitSuggestions();
        assertEquals(1, search().storeAdapter.getCount());
        assertEquals(4, search().storeAdapter.getItem(0).topicId);
        // Calls the field's item listener directly for position 0, with null views, in place of
        // tapping the dropdown.
        search().binding.searchField.getOnItemClickListener().onItemClick(null, null, 0, 0);
        drain();
        assertEquals("Good night", activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void aLetterTapFillsTheSearchField() throws Exception {
        search().binding.alphabetik.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Letter position 1 is B, and setting it in the field starts the same filtering as typing.
        assertEquals("B", search().binding.searchField.getText().toString());
        awaitSuggestions();
        for (int i = 0; i < search().storeAdapter.getCount(); i++) {
            assertTrue(search().storeAdapter.getItem(i).text.toLowerCase().contains("b"));
        }
        // Checked after the loop, which passes on an empty adapter.
        assertTrue(search().storeAdapter.getCount() > 0);
    }
}
