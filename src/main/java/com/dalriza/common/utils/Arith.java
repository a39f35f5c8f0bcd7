package com.dalriza.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money and distances.
 */
public class Arith {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * v1 / v2 rounded half-up to scale places, as text, e.g. ("12345", "1000", 2) gives "12.35".
     */
    public static String divtostring(String v1, String v2, int scale) {
        return new BigDecimal(v1.trim()).divide(new BigDecimal(v2.trim()), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The value rounded half-up to scale places, as text with exactly that many places.
     */
    public static String formats(double v, int scale) {
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
