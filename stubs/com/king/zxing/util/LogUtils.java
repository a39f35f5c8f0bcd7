// Stand-in for ZXingLite 1.x's util.LogUtils (com.king.zxing:zxing-lite).
package com.king.zxing.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e("ZXingLite", String.valueOf(msg));
    }
}
