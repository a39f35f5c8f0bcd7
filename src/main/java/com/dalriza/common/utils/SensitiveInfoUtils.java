package com.dalriza.common.utils;

import android.text.TextUtils;

/**
 * Masks personal data for display.
 */
public class SensitiveInfoUtils {
    /**
     * Keeps the last character of a name and stars the rest, e.g. "张三丰" gives "**丰".
     */
    public static String chineseName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }
}
