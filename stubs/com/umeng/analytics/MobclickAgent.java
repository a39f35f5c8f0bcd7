// Stand-in for Umeng analytics (MobclickAgent): nothing is reported.
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }
}
