package com.prirovik.obnoren.utils;

import android.app.Activity;

/**
 * Measures for keeping an input above the soft keyboard.
 */
public class SoftKeyInputHidWidget {

    /**
     * The status bar height in pixels, from the system dimension; 0 when the system has none.
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
