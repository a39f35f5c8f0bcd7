/*
 * Opens the app-details settings page for a package, falling back to the general settings screen.
 * getInstance builds a new object holding the activity and package name for each call.
 */
package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of an app, where the user grants or revokes its permissions.
 */
public class PermissionUtil {
    private final Activity activity;
    private final String packageName;

    private PermissionUtil(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    public static PermissionUtil getInstance(Activity activity, String packageName) {
        return new PermissionUtil(activity, packageName);
    }

    public void GoToSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Runs when no activity handles the app-details action; an exception from this second
            // start is not caught.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
