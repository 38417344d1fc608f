/*
 * Draws a sine curve of two full periods across the width, centred vertically and as tall as the
 * stroke allows. The path is rebuilt on every draw from per-pixel line segments.
 */
package com.galronex.smartbed.widget.waveView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Decorative wave: two periods of a sine line across the view's width.
 */
public class WaveLineView extends View {

    private static final int LINE_COLOR = 0xFF3F6FD8;

    private Paint mPaint;
    private Path mPath = new Path();

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(LINE_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Subtracting the stroke width keeps the thick line's peaks inside the view. For example,
        // height 40 with a 4 px stroke gives amplitude 18.
        float amplitude = (height - mPaint.getStrokeWidth()) / 2f;
        float centerY = height / 2f;
        mPath.reset();
        mPath.moveTo(0, centerY);
        for (int x = 1; x <= width; x++) {
            // The argument 4π·x/width completes two periods at x = width. Subtracting the sine
            // from centerY makes the curve rise first, since screen y grows downward.
            mPath.lineTo(x, (float) (centerY - amplitude * Math.sin(4 * Math.PI * x / width)));
        }
        canvas.drawPath(mPath, mPaint);
    }
}
