// Stand-in for DevUtils' HandlerUtils (io.github.afkt:DevAppX): posts work to the main thread.
package dev.utils.app;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static void postRunnable(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postRunnable(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
