package com.galronex.smartbed.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Filled circle showing the colour the light will take (hue from the picker, saturation and
 * brightness from the bars); the alpha of the colour is drawn as given.
 */
public class MaskCircularView extends View {

    private Paint mPaint;

    public MaskCircularView(Context context) {
        this(context, null);
    }

    public MaskCircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(contentW, contentH) / 2f;
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(getPaddingLeft() + contentW / 2f, getPaddingTop() + contentH / 2f, radius, mPaint);
    }
}
