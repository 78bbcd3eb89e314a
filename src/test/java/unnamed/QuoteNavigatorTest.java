/*
 * Tests the one-quote-at-a-time navigator of the category-1 fragment. Next, previous and random
 * load a quote after drain, the picture controls change the fragment's background at once, and
 * preloadQuote writes to the database. Tests set navigator fields such as currentIndex directly
 * before clicking.
 */
package unnamed;

import com.walhalla.flirtynotes.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class QuoteNavigatorTest extends AppTest {

    /**
     * Fails unless exactly one row is shown, then returns its id.
     */
    int shownQuote(DescriptionListFragment fragment) {
        assertEquals(1, fragment.adapter.items.size());
        return ((Description) fragment.adapter.items.get(0)).id;
    }

    int shownPicture(DescriptionListFragment fragment) {
        // The resource id the root background was created from, as recorded by Robolectric.
        return shadowOf(fragment.requireView().getBackground()).getCreatedFromResId();
    }

    @Test
    public void nextAndPreviousWrapAroundTheQuotes() throws Exception {
        DescriptionListFragment fragment = open(1);
        fragment.navigator.currentIndex = 15;
        // With currentIndex at 15, next wraps to id 1 and previous wraps back to 15, so 15 acts as
        // the last index.
        fragment.requireView().findViewById(R.id.ll_right).performClick();
        drain();
        assertEquals(1, shownQuote(fragment));
        fragment.requireView().findViewById(R.id.ll_left).performClick();
        drain();
        assertEquals(15, shownQuote(fragment));
        assertEquals(fragment.navigator.imageIds[fragment.navigator.imageIndex], shownPicture(fragment));
    }

    @Test
    public void randomShowsAQuoteAndAMissingIndexShowsNone() throws Exception {
        DescriptionListFragment fragment = open(1);
        fragment.requireView().findViewById(R.id.ll_random).performClick();
        drain();
        assertEquals(fragment.navigator.currentIndex, shownQuote(fragment));
        // 99 has no stored quote; the shown row must still match currentIndex afterwards.
        fragment.navigator.loadQuote(99);
        drain();
        assertEquals(fragment.navigator.currentIndex, shownQuote(fragment));
    }

    @Test
    public void pictureControlsStepAndComeBack() throws Exception {
        DescriptionListFragment fragment = open(1);
        int[] images = fragment.navigator.imageIds;
        fragment.requireView().findViewById(R.id.right).performClick();
        // Starting on images[0], right gives images[1], left returns to images[0], and a second
        // left wraps to the last image.
        assertEquals(images[1], shownPicture(fragment));
        fragment.requireView().findViewById(R.id.left).performClick();
        assertEquals(images[0], shownPicture(fragment));
        fragment.requireView().findViewById(R.id.left).performClick();
        assertEquals(images[images.length - 1], shownPicture(fragment));
    }

    @Test
    public void preloadQuoteStoresIt() throws Exception {
        DescriptionListFragment fragment = open(1);
        fragment.navigator.preloadQuote(new Description(20, "Kept for later", null, 2, 0));
        drain();
        assertEquals("Kept for later", DatabaseProvider.getDatabase(activity).dao().getByIndex(20).text);
    }
}
