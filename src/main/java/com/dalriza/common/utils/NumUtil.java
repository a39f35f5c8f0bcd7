/*
 * Formats numbers as strings, either with the default NumberFormat or by rounding decimal text to
 * a fixed scale.
 */
package com.dalriza.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

public class NumUtil {

    public static String numFormat(Double d) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        // Grouping is off, so 12345.6 prints without separators; the default instance follows the
        // device locale and keeps at most three fraction digits, so 1.23456 becomes 1.235.
        return nf.format(d);
    }

    public static String numFormat(String plainString, int scale) {
        // Rounds half up to the given scale and prints without an exponent: ("2.345", 2) gives
        // 2.35 and ("1", 2) gives 1.00; text that is not a number throws NumberFormatException.
        return new BigDecimal(plainString)
                .setScale(scale, RoundingMode.HALF_UP)
                .toPlainString();
    }

}
