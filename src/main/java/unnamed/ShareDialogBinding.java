/*
 * Finds the views of the share dialog layout once and keeps them as fields: the quote area, its
 * text, the watermark and the share button. ShareDialogFragment fills in the text and hides the
 * watermark.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.walhalla.flirtynotes.R;

/**
 * Binding of dialog_share, written by hand in place of the data-binding compiler's output.
 */
public class ShareDialogBinding extends ViewDataBinding {
    public final View quoteContainer;
    public final TextView quoteText;
    public final TextView watermark;
    public final View shareButton;

    public ShareDialogBinding(View root) {
        super(root);
        quoteContainer = root.findViewById(R.id.quoteContainer);
        quoteText = root.findViewById(R.id.tv_quote);
        watermark = root.findViewById(R.id.watermark);
        shareButton = root.findViewById(R.id.btn_share);
    }
}
