/*
 * Rounds doubles half up to one or two decimals and returns either the number or its String form.
 */
package com.fenlero.lms.helpers;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds numbers half up for display; the String forms are the text shown.
 */
public class Round {

    /**
     * For 3.96 the text is "4.0", because String.valueOf of a double always keeps a decimal part.
     */
    public static String roundTo1Digits(double value) {
        return String.valueOf(roundTo1DigitsDouble(value));
    }

    public static String roundTo2Digits(double value) {
        return String.valueOf(roundTo2DigitsDouble(value));
    }

    public static double roundTo1DigitsDouble(Double value) {
        return round(value, 1);
    }

    public static double roundTo2DigitsDouble(Double value) {
        return round(value, 2);
    }

    /**
     * BigDecimal.valueOf works from the double's shortest decimal text, so 2.345 becomes 2.35
     * rather than the 2.34 that scaling by 100 in binary gives. Null yields 0; NaN and infinities
     * come back unchanged.
     */
    private static double round(Double value, int digits) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return value == null ? 0 : value;
        }
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }
}
