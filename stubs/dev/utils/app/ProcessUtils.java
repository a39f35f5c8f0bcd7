// Stand-in for DevUtils' ProcessUtils (io.github.afkt:DevAppX): the name of the current process.
package dev.utils.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import dev.DevUtils;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getCurProcessName() {
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        if (!TextUtils.isEmpty(name)) return name;
        Context context = DevUtils.getContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        // The process the manifest gives the application, i.e. the main one
        return context.getApplicationInfo().processName;
    }
}
