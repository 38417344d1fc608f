package com.galronex.modulesrc;

import java.util.Locale;

/**
 * Fills the two placeholders (%1$s, %2$s or %s %s) of a string resource template.
 */
public class SrcFormatUtil {

    public static String format(String content, String first, String second) {
        return String.format(Locale.getDefault(), content, first, second);
    }
}
