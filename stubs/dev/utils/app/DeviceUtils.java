// Stand-in for DevUtils' DeviceUtils (io.github.afkt:DevAppX): facts about the device.
package dev.utils.app;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getRelease() {
        return Build.VERSION.RELEASE;
    }
}
