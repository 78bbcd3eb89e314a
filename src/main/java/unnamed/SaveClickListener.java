/*
 * Renders the row's card view into a bitmap, stores it through ImageUtils and shows a toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.walhalla.flirtynotes.R;

/**
 * Saves the row's card, with the watermark, as an image and says so.
 */
public class SaveClickListener implements View.OnClickListener {
    public final DescriptionAdapter.DescriptionViewHolder holder;

    public SaveClickListener(DescriptionAdapter.DescriptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The watermark is shown only while the card is drawn, as in ShareMenuListener.
        holder.watermark.setVisibility(View.VISIBLE);
        View card = holder.background;
        // The card must already be laid out, because createBitmap throws IllegalArgumentException
        // for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders synchronously with the current visibility flags, so no frame showing the
        // watermark reaches the screen before it is hidden again.
        card.draw(new Canvas(bitmap));
        ImageUtils.saveBitmap(holder.adapter.activity, bitmap);
        holder.watermark.setVisibility(View.INVISIBLE);
        Toast.makeText(holder.adapter.activity, R.string.saved, Toast.LENGTH_SHORT).show();
    }
}
