// Stand-in for DevUtils' IntentUtils (io.github.afkt:DevAppX): intents for the system's settings pages of this app.
package dev.utils.app;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import dev.DevUtils;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static Intent getLaunchAppDetailsSettingsIntent() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + DevUtils.getContext().getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getLaunchAppNotificationSettingsIntent() {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, DevUtils.getContext().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
