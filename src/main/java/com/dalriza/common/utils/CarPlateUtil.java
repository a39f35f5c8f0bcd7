package com.dalriza.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks Chinese licence plates: a province character, a letter, then 5 characters (ordinary)
 * or 6 (new energy).
 */
public class CarPlateUtil {
    private static final Pattern PLATE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-HJ-NP-Z]"
                    + "(?:[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]|[DF][A-HJ-NP-Z0-9][0-9]{4}|[0-9]{5}[DF])$");

    public static boolean isCarPlate(String plate) {
        return !TextUtils.isEmpty(plate) && PLATE.matcher(plate.trim().toUpperCase()).matches();
    }
}
