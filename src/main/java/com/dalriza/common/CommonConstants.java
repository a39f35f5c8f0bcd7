/*
 * Four string key constants, each with a value that spells the constant's own name.
 */
package com.dalriza.common;

public class CommonConstants {
    public static final String IS_NOTIFICATION_SERVICE = "IS_NOTIFICATION_SERVICE";

    // 存放有新版本更新的key
    public static final String KEY_NEW_VERSION_UPDATE = "KEY_NEW_VERSION_UPDATE";

    public static final String ISLOCATION = "ISLOCATION";
    public static final String IS_FAST = "IS_FAST";




}
