/*
 * Pixel helpers for the picker: the navigation bar height from the platform dimen, or 0 when there
 * is none, and dp converted to px.
 */
package com.dalriza.common.citypicker.util;

import android.content.Context;

/**
 * Screen metrics for the picker.
 */
public class ScreenUtil {
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
