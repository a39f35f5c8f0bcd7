/*
 * Converts strings of decimal digits into Chinese numerals, with or without place units, and turns
 * null into an empty string.
 */
package com.prirovik.obnoren.utils;

public class TextUtils {
    private static String[] numArray = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static String[] unitArray = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

    /**
     * 将一串数字转换成带单位的中文数字字符串
     */
    public static String toChineseIncludeUnit(String num) {
        if (num == null || "".equals(num.trim()))
            return "";
        StringBuffer chineseBuffer = new StringBuffer();
        int digit;
        char numChars[] = num.trim().toCharArray();
        int numLen = numChars.length;
        // Each digit after the first is preceded by the unit of the digit before it, e.g. "105"
        // builds 一百零十五, which the replacements reduce to 一百零五, and "20" builds 二十零, which loses
        // the trailing 零. unitArray allows at most 12 digits, and a non-digit character makes
        // parseInt throw NumberFormatException.
        for (int i = 0; i < numLen; i++) {
            digit = Integer.parseInt(String.valueOf(numChars[i]));
            if (i != 0) {
                String key = unitArray[numLen - i - 1] + numArray[digit];
                chineseBuffer.append(key);//每一位字符所对应的单位及中文数字
            } else {
                chineseBuffer.append(numArray[digit]);
            }
        }
        return chineseBuffer.toString()
                .replaceAll("零[千百十]", "零")
                .replaceAll("零+万", "万")
                .replaceAll("零+亿", "亿")
                .replaceAll("亿万", "亿零")
                .replaceAll("零+", "零")
                .replaceAll("零$", "");
    }

    public static String toChinese(String num) {
        StringBuffer chineseBuffer = new StringBuffer();
        char[] numChars = num.toCharArray();
        // Maps each digit on its own, with no units or trimming, e.g. "2024" gives 二零二四.
        for (char numChar : numChars) {
            String key = numArray[Integer.parseInt(String.valueOf(numChar))];
            //每一位字符所对应的中文数字
            chineseBuffer.append(key);
        }
        return chineseBuffer.toString();

    }

    public static String getEmpty(Object str) {
        if (str == null) {
            return "";
        } else {
            return String.valueOf(str);
        }
    }
}
