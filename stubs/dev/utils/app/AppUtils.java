// Stand-in for DevUtils' AppUtils (io.github.afkt:DevAppX): facts about the app itself.
package dev.utils.app;

import android.content.pm.PackageManager;

import dev.DevUtils;

public final class AppUtils {
    private AppUtils() {
    }

    public static PackageManager getPackageManager() {
        return DevUtils.getContext().getPackageManager();
    }

    public static String getPackageName() {
        return DevUtils.getContext().getPackageName();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(String name) {
        return (T) DevUtils.getContext().getSystemService(name);
    }

    public static String getAppVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
