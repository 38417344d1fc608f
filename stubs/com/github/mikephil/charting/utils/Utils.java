// Stand-in for the unserved library MPAndroidChart 3.1 (com.github.mikephil.charting): holds only the members this app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Draws text so that the anchor point (fractions of its width and line height) lands on x, y,
     * rotated by angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        Paint.Align originalAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float lineHeight = paint.getFontMetrics(null);
        float offsetX = -bounds.left - bounds.width() * anchor.x;
        float offsetY = -paint.getFontMetrics().ascent - lineHeight * anchor.y;
        if (angleDegrees != 0f) {
            int save = c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, offsetX, offsetY, paint);
            c.restoreToCount(save);
        } else {
            c.drawText(text, x + offsetX, y + offsetY, paint);
        }
        paint.setTextAlign(originalAlign);
    }
}
