package com.dalriza.common.utils;

/**
 * Click debouncing. isFastClick() answers whether the click may go ahead (its callers act on true):
 * false for a click within MIN_DELAY_TIME of the last accepted one. isFastClick1() does the same with its
 * own clock, so the clicks it guards do not hold back the others.
 */
public class ClickUtils {
    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime;
    private static long lastClickTime1;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME && now >= lastClickTime) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isFastClick1() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime1 < MIN_DELAY_TIME && now >= lastClickTime1) {
            return false;
        }
        lastClickTime1 = now;
        return true;
    }
}
