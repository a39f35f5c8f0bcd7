package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;


/**
 * Opens another app: at its launcher screen, or at a named activity with extras.
 */
public class JumpAppUtil {

    public static void jumpApp(Activity activity, String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            MarketUtils.getTools().startMarket(activity, packageName);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Throws ActivityNotFoundException when the app has no such activity, so the caller can fall
     * back to the launcher screen.
     */
    public static void jumpApp(Activity activity, String packageName, String className, Bundle bundle) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
