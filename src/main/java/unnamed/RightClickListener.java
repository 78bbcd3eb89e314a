/*
 * Cycles the card background of a DescriptionViewHolder through its imageIds array. The left and
 * background listeners reuse step.
 */
package unnamed;

import android.view.View;

/**
 * Shows the next picture of R.array.images on the row's card, wrapping after the last.
 */
public class RightClickListener implements View.OnClickListener {
    public final DescriptionAdapter.DescriptionViewHolder holder;

    public RightClickListener(DescriptionAdapter.DescriptionViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Moves the holder's picture index by step, wrapping at both ends, and shows that picture.
     */
    public void step(int step) {
        int count = holder.imageIds.length;
        // Java's % keeps the dividend's sign, so adding count fixes negatives: with 5 pictures, 0
        // - 1 gives -1, then 4, then 4. An empty array makes % throw ArithmeticException.
        holder.index = ((holder.index + step) % count + count) % count;
        holder.background.setBackgroundResource(holder.imageIds[holder.index]);
    }

    @Override
    public void onClick(View v) {
        step(1);
    }
}
