/*
 * Handles the share popup menu for a quote shown in a dialog fragment, offering to share it as
 * text or as an image. The text branch sends plain text holding the quote and a store page link
 * built from this app's package name. The image branch shows a watermark, draws the quote
 * container into a bitmap, saves it through ImageUtils, and hides the watermark again. It then
 * grants the share targets access to the saved image's URI before opening a chooser. Both branches
 * dismiss the host's dialog first.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.walhalla.flirtynotes.R;

import java.util.List;

public final class ShareMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final ShareDialogFragment host;
  public final Description quote;

  public ShareMenuListener(final ShareDialogFragment host, final Description quote) {
    this.host = host;
    this.quote = quote;
  }

  @Override
  public final boolean onMenuItemClick(final MenuItem item) {
    if (item.getItemId() == R.id.sub_text) {
      host.dialog.dismiss();
      String packageName = host.getActivity().getPackageName();
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      String storeUrl = "https://play.google.com/store/apps/details?id=" + packageName;
      String description = quote.text + "\n " + storeUrl;
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, host.getString(R.string.app_name));
      shareIntent.putExtra(Intent.EXTRA_TEXT, description);
      shareIntent.putExtra("com.pinterest.EXTRA_DESCRIPTION", description);
      host.startActivity(Intent.createChooser(shareIntent, "Share Quote"));
      Toast.makeText(host.getActivity(), "Share as Text", Toast.LENGTH_SHORT).show();
      return true;
    } else if (item.getItemId() == R.id.action_share_image) {
      host.dialog.dismiss();
      String appName = host.getString(R.string.app_name);
      // The author line and app name are added only when an author is set; otherwise only the
      // quote text goes with the image.
      String description =
          !TextUtils.isEmpty(quote.author)
              ? quote.text + "\n" + "— " + quote.author + "\n" + appName
              : quote.text;
      // The watermark is visible only during the capture, so it shows in the drawn bitmap and is
      // hidden again once the image is saved.
      host.viewHolder.binding.watermark.setVisibility(View.VISIBLE);
      final View view = host.viewHolder.binding.quoteContainer;
      // The bitmap takes the container's current laid-out size; a view that has not been measured
      // yet has zero width or height, which createBitmap rejects.
      final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      view.draw(canvas);
      Uri imageUri = ImageUtils.saveBitmap(host.getActivity(), bitmap);
      host.viewHolder.binding.watermark.setVisibility(View.INVISIBLE);
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("image/*");
      shareIntent.putExtra(Intent.EXTRA_TEXT, description);
      shareIntent.putExtra("com.pinterest.EXTRA_DESCRIPTION", description);
      shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
      final Intent chooserIntent = Intent.createChooser(shareIntent, appName);
      final PackageManager packageManager = host.getActivity().getPackageManager();
      // Each activity that resolves the chooser intent is granted read and write access to the
      // saved image URI, so the chosen target can open it.
      List<ResolveInfo> resInfoList =
          packageManager.queryIntentActivities(
              chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
      for (ResolveInfo resolveInfo : resInfoList) {
        String packageName = resolveInfo.activityInfo.packageName;
        host.getActivity().grantUriPermission(
            packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      }
      host.getActivity().startActivity(chooserIntent);
      return true;
    }
    // Menu ids other than the two share items are left unhandled.
    return false;
  }
}
