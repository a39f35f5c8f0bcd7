// Stand-in for DevUtils' MediaStoreUtils (io.github.afkt:DevAppX): adds pictures to the gallery.
package dev.utils.app;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;

import dev.DevUtils;

public final class MediaStoreUtils {
    private MediaStoreUtils() {
    }

    /** A new, empty PNG entry among the gallery's pictures. */
    public static Uri createImageUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        return DevUtils.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Copies what inputUri holds into insertUri. */
    public static boolean insertImage(Uri insertUri, Uri inputUri) {
        if (insertUri == null || inputUri == null) return false;
        ContentResolver resolver = DevUtils.getContext().getContentResolver();
        try (InputStream in = resolver.openInputStream(inputUri); OutputStream out = resolver.openOutputStream(insertUri)) {
            if (in == null || out == null) return false;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
