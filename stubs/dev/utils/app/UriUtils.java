// Stand-in for DevUtils' UriUtils (io.github.afkt:DevAppX): a Uri for a file path, read within the app.
package dev.utils.app;

import android.net.Uri;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    public static Uri getUriForPath(String path) {
        return path == null ? null : Uri.fromFile(new File(path));
    }
}
