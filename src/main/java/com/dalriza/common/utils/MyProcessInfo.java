/*
 * Returns the current process name by calling the hidden ActivityThread class through reflection;
 * on any failure it prints the stack trace and returns the empty string.
 */
package com.dalriza.common.utils;

import android.annotation.SuppressLint;

public class MyProcessInfo {

    public static String getProcessInfo() {
        String processName = "";
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            processName = (String) activityThreadClass.getMethod("getProcessName").invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }
}
