// Stand-in for DevUtils' CloseUtils (io.github.afkt:DevJava): closes quietly.
package dev.utils.common;

import java.io.Closeable;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeIO(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            try {
                closeable.close();
            } catch (Exception ignored) {
                // closing quietly is the point
            }
        }
    }
}
