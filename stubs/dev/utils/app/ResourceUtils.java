// Stand-in for DevUtils' ResourceUtils (io.github.afkt:DevAppX).
package dev.utils.app;

import android.content.ContentResolver;

import dev.DevUtils;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static ContentResolver getContentResolver() {
        return DevUtils.getContext().getContentResolver();
    }
}
