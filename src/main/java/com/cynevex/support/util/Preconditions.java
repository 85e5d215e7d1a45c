package com.cynevex.support.util;

import android.text.TextUtils;

/**
 * Argument and state checks that throw with the given message when a condition fails.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * @throws IllegalArgumentException when expression is false
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * @throws IllegalStateException when expression is false
     */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * @return the string when it is neither null nor empty
     * @throws IllegalArgumentException when the string is null or empty
     */
    public static String checkStringNotEmpty(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    /**
     * @return the value when lower <= value <= upper
     * @throws IllegalArgumentException when the value is outside the range
     */
    public static long checkArgumentInRange(long value, long lower, long upper, String valueName) {
        if (value < lower) {
            throw new IllegalArgumentException(String.format(
                    "%s is out of range of [%d, %d] (too low)", valueName, lower, upper));
        } else if (value > upper) {
            throw new IllegalArgumentException(String.format(
                    "%s is out of range of [%d, %d] (too high)", valueName, lower, upper));
        }
        return value;
    }
}
