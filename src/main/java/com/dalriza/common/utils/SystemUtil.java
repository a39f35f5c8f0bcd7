/*
 * Reads the device's brand and model straight from Build's constants.
 */
package com.dalriza.common.utils;

import android.os.Build;

/**
 * The device's brand and model.
 */
public class SystemUtil {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
