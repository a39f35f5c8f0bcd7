// Stand-in for DevUtils' ManifestUtils (io.github.afkt:DevAppX): the application's meta-data.
package dev.utils.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import dev.DevUtils;

public final class ManifestUtils {
    private ManifestUtils() {
    }

    public static String getMetaData(String name) {
        try {
            ApplicationInfo info = DevUtils.getContext().getPackageManager()
                    .getApplicationInfo(DevUtils.getContext().getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
