// Stand-in for DevUtils' ScreenUtils (io.github.afkt:DevAppX): screen and system-bar sizes.
package dev.utils.app;

import android.content.res.Resources;

import dev.DevUtils;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return DevUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return DevUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight2() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources resources = DevUtils.getContext().getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
