package com.dalriza.common.utils;

/**
 * Click debouncing. isFastClick() answers whether the click may go ahead (its callers act on true):
 * false for a click within MIN_DELAY_TIME of the last accepted one.
 */
public class ClickUtils {
    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME && now >= lastClickTime) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
