package com.prirovik.obnoren.utils;

import android.content.Context;

import com.dalriza.common.utils.AllUtils;

/**
 * Checks for the map and other apps that the app hands on to (navigation, short videos, shops).
 */
public class MapUtil {

    public static boolean isInstallApk(Context context, String packageName) {
        return AllUtils.checkPackInfo(context, packageName);
    }
}
