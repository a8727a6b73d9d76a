/*
 * Turns numbers into display strings, either stripping trailing zeros or rounding to at most one
 * decimal.
 */
package com.evvevel.platform.utils;

import java.math.BigDecimal;

public class NumberUtils {
    public static String trimDecimalZero(double value) {
        return trimDecimalZero(String.valueOf(value));
    }

    public static String trimDecimalZero(String value) {
         BigDecimal bigDecimal = new BigDecimal(value);
         return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Whole values drop the decimal: 3.0 gives "3", while 2.56 gives "2.6".
     */
    public static String wholeOrOneDecimalStr(double value) {
        if (value % 1 == 0) {
            return String.format("%.0f", value);
        } else {
            return String.format("%.1f", value);
        }
    }
}
