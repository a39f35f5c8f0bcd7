// Stand-in for JPush (Jiguang push) core (JCoreInterface); nothing to set here.
package cn.jiguang.api;

import android.content.Context;

public final class JCoreInterface {
    private JCoreInterface() {
    }

    public static void setWakeEnable(Context context, boolean enable) {
    }
}
