/*
 * Copies the current row's quote text to the system clipboard and confirms with a short toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.walhalla.flirtynotes.R;

/**
 * Puts the row's quote on the clipboard and says so.
 */
public class CopyClickListener implements View.OnClickListener {
    public final DescriptionAdapter.DescriptionViewHolder holder;

    public CopyClickListener(DescriptionAdapter.DescriptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter's activity serves as the Context for the clipboard service, the label string
        // and the toast.
        Context context = holder.adapter.activity;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled with the app name. holder.description is read at click time, so a
        // recycled holder copies the quote it shows now.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), holder.description.text));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }
}
