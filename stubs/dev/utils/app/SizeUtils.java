// Stand-in for DevUtils' SizeUtils (io.github.afkt:DevAppX): dp and px conversions.
package dev.utils.app;

import dev.DevUtils;

public final class SizeUtils {
    private SizeUtils() {
    }

    private static float density() {
        return DevUtils.getContext().getResources().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        return (int) (dp * density() + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / density() + 0.5f);
    }
}
