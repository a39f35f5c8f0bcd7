package com.dalriza.common.utils;

/**
 * Click debouncing. isFastClick() answers whether the click may go ahead (its callers act on true):
 * false for a click within MIN_DELAY_TIME of the last accepted one.
 */
public class ClickUtils {
    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime;
    private static long lastClickTime1;
    private static long lastClickTime2;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME && now >= lastClickTime) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** The same rule, on its own clock: a click here does not hold back isFastClick(). */
    public static boolean isFastClick1() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime1 < MIN_DELAY_TIME && now >= lastClickTime1) {
            return false;
        }
        lastClickTime1 = now;
        return true;
    }

    /** The same rule, on a third clock. */
    public static boolean isFastClick2() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime2 < MIN_DELAY_TIME && now >= lastClickTime2) {
            return false;
        }
        lastClickTime2 = now;
        return true;
    }
}
