/*
 * Drives the quote list fragment for a chosen category through AppTest's open and row, on the
 * database each test starts fresh. It covers the rows per category, the single message row for an
 * empty or failing load, and the like, picture, copy and save controls of a card. Actions that
 * write to the database are followed by drain so their work finishes before checking.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuoteListTest extends AppTest {

    @Test
    public void aCategoryShowsItsQuotes() throws Exception {
        DescriptionListFragment fragment = open(1);
        assertEquals(3, fragment.adapter.items.size());
        for (Object item : fragment.adapter.items) {
            assertEquals(1, ((Description) item).topicId);
        }
        assertEquals("Do you believe in love at first sight, or should I walk by again?",
                row(fragment, 0).textView.getText().toString());
    }

    @Test
    public void categoryThreeShowsTopicRows() throws Exception {
        DescriptionListFragment fragment = open(3);
        // Category 3 fills the adapter with TopicItem rows instead of Description rows.
        assertEquals(3, fragment.adapter.items.size());
        assertEquals("Small notes that make a day brighter", ((TopicItem) fragment.adapter.items.get(0)).title);
    }

    @Test
    public void aCategoryWithoutQuotesShowsTheEmptyRow() throws Exception {
        DescriptionListFragment fragment = open(9);
        // Category 9 has no quotes, so the list holds one MessageItem in place of rows.
        assertEquals(1, fragment.adapter.items.size());
        assertEquals("Nothing here yet", ((MessageItem) fragment.adapter.items.get(0)).message);
    }

    @Test
    public void aFailingLoadShowsItsMessage() throws Exception {
        // Dropping the table makes the load fail; the SQLite error text, which names the missing
        // table, becomes the single message row.
        DatabaseProvider.getDatabase(activity).getWritableDatabase().execSQL("DROP TABLE description");
        DescriptionListFragment fragment = open(-2);
        assertEquals(1, fragment.adapter.items.size());
        assertTrue(((MessageItem) fragment.adapter.items.get(0)).message.contains("no such table"));
    }

    @Test
    public void aLikeIsStoredAndKeptAfterTheReload() throws Exception {
        DescriptionListFragment fragment = open(-2);
        // Id -2 lists 15 rows, and row 0 is the one stored at index 1.
        assertEquals(15, fragment.adapter.items.size());
        row(fragment, 0).likeButton.performClick();
        drain();
        assertEquals(1, DatabaseProvider.getDatabase(activity).dao().getByIndex(1).favorite);
        // Checked after drain, so the liked state must survive whatever the write posts back to
        // the main thread.
        assertTrue(row(fragment, 0).likeButton.isLiked());
        row(fragment, 0).likeButton.performClick();
        drain();
        assertEquals(0, DatabaseProvider.getDatabase(activity).dao().getByIndex(1).favorite);
    }

    @Test
    public void picturesStepForwardAndBackWrapping() throws Exception {
        DescriptionAdapter.DescriptionViewHolder holder = row(open(1), 0);
        holder.background.performClick();
        holder.rightView.performClick();
        assertEquals(2, holder.index);
        assertEquals(holder.imageIds[2], shadowOf(holder.background.getBackground()).getCreatedFromResId());
        // From index 2, three left steps give 1, 0 and then wrap to the last index; one right step
        // from there wraps to 0.
        holder.leftView.performClick();
        holder.leftView.performClick();
        holder.leftView.performClick();
        assertEquals(holder.imageIds.length - 1, holder.index);
        holder.rightView.performClick();
        assertEquals(0, holder.index);
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() throws Exception {
        DescriptionAdapter.DescriptionViewHolder holder = row(open(2), 0);
        holder.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clipboard and toast are checked right after the click, with no drain, so copying runs on
        // the main thread.
        assertEquals(holder.description.text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesThePictureOfTheCard() throws Exception {
        DescriptionAdapter.DescriptionViewHolder holder = row(open(2), 0);
        holder.saveButton.performClick();
        // The data folder is new for each test, so exactly one file under files/images means this
        // click wrote it; the watermark is left INVISIBLE afterwards.
        File[] saved = new File(activity.getFilesDir(), "images").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals(View.INVISIBLE, holder.watermark.getVisibility());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }
}
