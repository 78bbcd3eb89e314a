/*
 * Follows the share path of a category-1 card. share opens the dialog tagged share, checks its
 * quote and hidden watermark, taps the dialog's share control, picks an item from the popup menu
 * and returns the intent wrapped in the started chooser. Item 0 shares text and item 1 shares the
 * saved picture.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareDialogTest extends AppTest {

    /** Opens the share dialog of a quote of category 1 and picks an item of its share control's menu. */
    Intent share(int quote, int menuItem) throws Exception {
        DescriptionAdapter.DescriptionViewHolder holder = row(open(1), quote);
        holder.shareButton.performClick();
        // Idling lets the dialog's fragment transaction commit before the dialog is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialogFragment dialog = (ShareDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
        assertEquals(holder.description.text, dialog.viewHolder.binding.quoteText.getText().toString());
        assertEquals(View.INVISIBLE, dialog.viewHolder.binding.watermark.getVisibility());
        dialog.viewHolder.binding.shareButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, menuItem, menuItem);
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareAsTextSendsTheQuoteAndTheStoreLink() throws Exception {
        Intent sent = share(0, 0);
        // The text is the quote, a newline and a space, then the app's store page address.
        assertEquals("Do you believe in love at first sight, or should I walk by again?\n "
                        + "https://play.google.com/store/apps/details?id=com.walhalla.flirtynotes",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAsImageSendsTheSavedPictureAndTheAuthor() throws Exception {
        Intent sent = share(1, 1);
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.walhalla.flirtynotes.fileprovider", image.getAuthority());
        // The file is found by the URI's last segment under files/images and must not be empty.
        // The text is the quote, an author line and a closing line.
        assertTrue(new File(new File(activity.getFilesDir(), "images"), image.getLastPathSegment()).length() > 0);
        assertEquals("What would you ask me if you knew I would say yes?\n— Anna\nQuotes",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
