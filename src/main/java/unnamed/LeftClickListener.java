/*
 * Reuses RightClickListener's wrapping step with -1 for the left control.
 */
package unnamed;

import android.view.View;

/**
 * Shows the previous picture of R.array.images on the row's card, wrapping before the first.
 */
public class LeftClickListener extends RightClickListener {

    public LeftClickListener(DescriptionAdapter.DescriptionViewHolder holder) {
        super(holder);
    }

    @Override
    public void onClick(View v) {
        // With five pictures and the index at 0, this moves to index 4.
        step(-1);
    }
}
