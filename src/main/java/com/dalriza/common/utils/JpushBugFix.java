/*
 * On API 28 and up, gives each non-main process its own WebView data directory by suffixing it
 * with the process name. WebView allows this only before its first use in the process, and the
 * IllegalStateException it throws otherwise is ignored.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public class JpushBugFix {

    public static void webviewSetPath(Context context) {
        try {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                String processName = ProcessUtils.getCurrentProcessName(context);
                ProcessUtils.isMainProcess(context);
                if (!ProcessUtils.isMainProcess(context)){
                    //判断不等于默认进程名称
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }catch (IllegalStateException e){
        }
    }
}
