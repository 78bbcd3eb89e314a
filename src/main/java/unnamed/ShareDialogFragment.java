/*
 * Dialog fragment that shows one quote and a share button. The quote travels in the arguments
 * Bundle, and onCreateDialog inflates dialog_share through ShareDialogBinding. The button opens a
 * PopupMenu whose choices go to ShareMenuListener along with this fragment and the quote.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.walhalla.flirtynotes.R;

/**
 * Shows one quote with a share control whose menu shares it as text or as an image.
 */
public class ShareDialogFragment extends DialogFragment {
    /**
     * Both fields are reassigned on every onCreateDialog.
     */
    public Dialog dialog;
    public ViewHolder viewHolder;

    public static class ViewHolder {
        public final ShareDialogBinding binding;

        public ViewHolder(ShareDialogBinding binding) {
            this.binding = binding;
        }
    }

    public static ShareDialogFragment newInstance(Description quote) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        // Arguments survive the fragment being recreated through its no-argument constructor,
        // which constructor parameters would not.
        Bundle args = new Bundle();
        args.putSerializable("quote", quote);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Description quote = (Description) requireArguments().getSerializable("quote");
        // Inflated without a parent, since the AlertDialog takes the root as its view.
        ShareDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.dialog_share, null, false);
        viewHolder = new ViewHolder(binding);
        binding.quoteText.setText(quote.text);
        // INVISIBLE rather than GONE keeps the watermark's space, so showing it does not shift the
        // layout.
        binding.watermark.setVisibility(View.INVISIBLE);
        binding.shareButton.setOnClickListener(v -> {
            // A new menu is built on each tap, anchored to the tapped button.
            PopupMenu menu = new PopupMenu(requireContext(), v);
            menu.inflate(R.menu.share);
            menu.setOnMenuItemClickListener(new ShareMenuListener(this, quote));
            menu.show();
        });
        dialog = new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
        return dialog;
    }
}
