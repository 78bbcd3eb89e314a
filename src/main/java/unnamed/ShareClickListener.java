/*
 * Opens a ShareDialogFragment for a quote, shown through the activity's support fragment manager
 * under the tag "share".
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the share dialog for the row's quote.
 */
public class ShareClickListener implements View.OnClickListener {
    public final DescriptionAdapter.DescriptionViewHolder holder;
    public final Description description;

    public ShareClickListener(DescriptionAdapter.DescriptionViewHolder holder, Description description) {
        this.holder = holder;
        // The description is captured when the listener is made, unlike CopyClickListener, which
        // reads the holder's description at click time.
        this.description = description;
    }

    @Override
    public void onClick(View v) {
        ShareDialogFragment.newInstance(description)
                .show(((FragmentActivity) holder.adapter.activity).getSupportFragmentManager(), "share");
    }
}
