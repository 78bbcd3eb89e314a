/*
 * Reuses RightClickListener's onClick, so a tap on the card calls step(1).
 */
package unnamed;

/**
 * A tap on the card shows its next picture, as the right control does.
 */
public class BackgroundClickListener extends RightClickListener {

    public BackgroundClickListener(DescriptionAdapter.DescriptionViewHolder holder) {
        super(holder);
    }
}
