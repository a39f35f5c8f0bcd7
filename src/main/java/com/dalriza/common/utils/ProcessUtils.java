/*
 * Finds the name of the process running this code by matching its pid against ActivityManager's
 * list of running app processes. The process whose name equals the package name counts as the main
 * one.
 */
package com.dalriza.common.utils;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtils {

    /**
     * @param context 上下文
     * @return 当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        context = context.getApplicationContext() != null? context.getApplicationContext() : context;
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns an empty string when the manager or its list is missing or empty, or when no
        // entry has this pid.
        if (manager != null && manager.getRunningAppProcesses() != null && !manager.getRunningAppProcesses().isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    processName = process.processName;
                }
            }
        }

        return processName;
    }

    /**
     * @return 是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName(context);
        if(processName != null) {
            // An empty name from a failed lookup does not equal the package name, so the method
            // then returns false.
            return processName.equals(context.getPackageName());
        } else {
            return true;
        }
    }
}
