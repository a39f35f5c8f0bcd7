/*
 * Stores which of two app modes is active, as a string under KEY_appType through SpUtil. An empty
 * value also counts as the "1" mode in getAppTypeIsTuoChe, so clearAppType leaves that check true.
 */
package com.dalriza.common.utils;

public class AppSwitchUtil {
    public static final String appTypeTuoChe = "1";
    public static final String appTypeDaiJia = "2";

    public static String getAppType() {
        return SpUtil.getInstance().getStringValue("KEY_appType");
    }

    public static boolean getAppTypeIsTuoChe() {
        return SpUtil.getInstance().getStringValue("KEY_appType").equals(appTypeTuoChe) || SpUtil.getInstance().getStringValue("KEY_appType").equals("");
    }

    public static void setAppTypeIsTuoChe() {
        SpUtil.getInstance().setStringValue("KEY_appType", appTypeTuoChe);
    }

    public static void setAppTypeIsDaiJia() {
        SpUtil.getInstance().setStringValue("KEY_appType", appTypeDaiJia);
    }

    public static void clearAppType() {
        SpUtil.getInstance().setStringValue("KEY_appType", "");
    }
}
