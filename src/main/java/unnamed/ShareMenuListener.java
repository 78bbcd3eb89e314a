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

/**
 * Handles the share popup. One item shares the quote as plain text, the other as an image of the
 * quote view.
 */
public final class ShareMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final ShareDialogFragment host;
  public final Description quote;

  public ShareMenuListener(final ShareDialogFragment host, final Description quote) {
    this.host = host;
    this.quote = quote;
  }

  @Override
  public final boolean onMenuItemClick(final MenuItem item) {
    final ShareDialogFragment host = this.host;
    final Description mQuote = quote;
    if (item.getItemId() == R.id.sub_text) {
      host.dialog.dismiss();
      String link = host.getActivity().getPackageName();
      Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
      whatsappIntent.setType("text/plain");
      final String txt1 = mQuote.text;
      // The text share is the quote, then "\n ", then the store URL built from this app's package
      // name.
      String txt2 = "https://play.google.com/store/apps/details?id=" + link;
      String description = txt1 + "\n " + txt2;
      whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, host.getString(R.string.app_name));
      whatsappIntent.putExtra(Intent.EXTRA_TEXT, description);
      whatsappIntent.putExtra("com.pinterest.EXTRA_DESCRIPTION", description);
      host.startActivity(Intent.createChooser(whatsappIntent, "Share Quote"));
      Toast.makeText(host.getActivity(), "Share as Text", Toast.LENGTH_SHORT).show();
      return true;
    } else if (item.getItemId() == R.id.action_share_image) {
      host.dialog.dismiss();
      Uri imageUri;
      String nameSpace = host.getString(R.string.app_name);
      final String txt1 = mQuote.text;
      // The author line and app name are added only when the author is non-empty. Otherwise the
      // text is the quote alone.
      String description =
          !TextUtils.isEmpty(mQuote.author)
              ? txt1 + "\n" + "— " + mQuote.author + "\n" + nameSpace
              : txt1;
      // The watermark is visible only while the view is drawn into the bitmap, so the shared image
      // carries it and the screen does not. Width or height 0 makes createBitmap throw.
      this.host.viewHolder.binding.watermark.setVisibility(View.VISIBLE);
      final View view = this.host.viewHolder.binding.quoteContainer;
      final Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(b);
      view.draw(canvas);
      imageUri = ImageUtils.saveBitmap(host.getActivity(), b);
      this.host.viewHolder.binding.watermark.setVisibility(View.INVISIBLE);
      Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
      whatsappIntent.setType("image/*");
      whatsappIntent.putExtra(Intent.EXTRA_TEXT, description);
      whatsappIntent.putExtra("com.pinterest.EXTRA_DESCRIPTION", description);
      whatsappIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
      whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, nameSpace);
      final Intent chooserIntent = Intent.createChooser(whatsappIntent, nameSpace);
      final PackageManager packageManager = host.getActivity().getPackageManager();
      List<ResolveInfo> resInfoList =
          packageManager.queryIntentActivities(
              chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
      // Grants read and write access to the saved image to every package that resolves the chooser
      // intent.
      for (ResolveInfo resolveInfo : resInfoList) {
        String packageName = resolveInfo.activityInfo.packageName;
        this.host.getActivity().grantUriPermission(
            packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      }
      host.getActivity().startActivity(chooserIntent);
      return true;
    }
    // Other menu items are not consumed.
    return false;
  }
}
