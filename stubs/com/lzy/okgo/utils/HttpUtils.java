// Stand-in for OkGo 3.x's HttpUtils (com.lzy.net:okgo): runs code on the main thread.
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {
    private static Handler handler;

    public static synchronized void runOnUiThread(Runnable runnable) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }
}
