package com.dalriza.common.utils;

import android.util.Log;

/**
 * Short log helper with a fixed tag.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
