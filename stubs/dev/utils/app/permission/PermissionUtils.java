// Stand-in for DevUtils' PermissionUtils (io.github.afkt:DevAppX): whether permissions are granted.
package dev.utils.app.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import dev.DevUtils;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(DevUtils.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
