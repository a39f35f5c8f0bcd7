/*
 * Reads the default display's DisplayMetrics through the given Context's WindowManager service. It
 * returns the pixel width, the height, or both as text.
 */
package com.prirovik.obnoren.newly.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * @description 获取屏幕属性util
 */

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills the newly created DisplayMetrics in place, and the pixel values are
        // read from it afterwards.
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.heightPixels;
    }


    public static String getScreenWidthHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Joins width and height with "x", so a 1080 by 2340 display gives "1080x2340".
        String resolution = dm.widthPixels + "x" + dm.heightPixels;
        return resolution;
    }
}
