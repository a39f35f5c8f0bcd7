/*
 * Returns the device's Settings.Secure ANDROID_ID string through the caller's ContentResolver;
 * nothing is cached.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Android ID 唯一id 工具
 */
public class AndroidIdUtils {


    public static String getAndroidId(Context context) {
        String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return ANDROID_ID;
    }
}
