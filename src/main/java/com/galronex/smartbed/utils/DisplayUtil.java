/*
 * Converts dp and sp to pixels with the display's density factors.
 */
package com.galronex.smartbed.utils;

import android.content.Context;

/**
 * dp/sp to pixel conversion.
 */
public class DisplayUtil {

    public static float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The result is not rounded: 10 dp at density 2.75 gives 27.5f.
        return dpValue * scale;
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to nearest: 10 sp at scale 2.75 gives 27.5 + 0.5,
        // truncated to 28.
        return (int) (spValue * fontScale + 0.5f);
    }
}
