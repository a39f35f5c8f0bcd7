/*
 * Logs errors under the tag "EsignSDK"; a null message is logged as "null".
 */
package com.belretra.facesdk.utils;

import android.util.Log;

/** The face SDK's log. */
public final class LogUtil {
    private static final String TAG = "EsignSDK";

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
