package com.prirovik.obnoren.newly.utils;

import android.os.Build;

/**
 * The device's Android version as reported with behaviour events.
 */
public class AndroidVersionHelper {

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
