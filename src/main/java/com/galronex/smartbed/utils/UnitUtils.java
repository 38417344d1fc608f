package com.galronex.smartbed.utils;

/**
 * Null/blank checks for values that come from the server.
 */
public class UnitUtils {

    /**
     * True for null, "" and whitespace-only text.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * True when a number was given (not null).
     */
    public static boolean isInteger(Integer value) {
        return value != null;
    }

    public static boolean isFloat(Float value) {
        return value != null && !value.isNaN() && !value.isInfinite();
    }

    public static boolean isLong(Long value) {
        return value != null;
    }
}
