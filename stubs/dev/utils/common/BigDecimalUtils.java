// Stand-in for DevUtils' BigDecimalUtils (io.github.afkt:DevJava).
package dev.utils.common;

import java.math.BigDecimal;

public final class BigDecimalUtils {
    private BigDecimalUtils() {
    }

    /** Null when the value is not a number. */
    public static BigDecimal getBigDecimal(Object value) {
        if (value == null) return null;
        if (value instanceof BigDecimal) return (BigDecimal) value;
        try {
            return new BigDecimal(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
