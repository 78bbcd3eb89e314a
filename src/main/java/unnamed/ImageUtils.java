/*
 * Writes a bitmap to a PNG file in app-private storage and returns a content uri for it through
 * FileProvider.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Saves pictures of quotes where other apps may be granted to read them.
 */
public class ImageUtils {

    /**
     * Writes the bitmap as a PNG under the app's files/images and returns its FileProvider uri.
     */
    public static Uri saveBitmap(Activity activity, Bitmap bitmap) {
        File dir = new File(activity.getFilesDir(), "images");
        // The result is ignored. An existing directory is fine, and if creation fails the stream
        // below throws.
        dir.mkdirs();
        // Names come from the current time in milliseconds, so two saves in the same millisecond
        // write the same file.
        File file = new File(dir, "quote_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The authority must match a FileProvider declared in the manifest whose paths cover
        // files/images, otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
