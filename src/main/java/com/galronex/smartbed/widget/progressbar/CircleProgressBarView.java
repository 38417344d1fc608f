/*
 * Draws a circular progress indicator: a full light ring, a round-capped arc that starts at the
 * top and runs clockwise in proportion to the progress, and the whole-number percentage centred
 * inside. setCurrentProgress clamps the value and asks for a redraw. onMeasure requests an 80 dp
 * square unless the parent limits it. onDraw fits the ring into the padded content area.
 */
package com.galronex.smartbed.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress bar: a grey ring, an arc from 12 o'clock for the progress and the percentage in
 * the middle. Progress is a percentage, 0..100.
 */
public class CircleProgressBarView extends View {

    private static final int DEFAULT_SIZE_DP = 80;
    private static final int RING_COLOR = 0xFFE5E5E5;
    private static final int PROGRESS_COLOR = 0xFF3F6FD8;
    private static final int TEXT_COLOR = 0xFF333333;

    private Paint mRingPaint;
    private Paint mProgressPaint;
    private Paint mTextPaint;
    private RectF mArcRect = new RectF();
    /**
     * setCurrentProgress keeps this in 0..100. It starts at 0, so a new view shows an empty arc
     * and 0%.
     */
    private float mCurrentProgress;

    public CircleProgressBarView(Context context) {
        this(context, null);
    }

    public CircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(6 * density);
        mRingPaint.setColor(RING_COLOR);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(6 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(PROGRESS_COLOR);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the text follow the user's font-size setting, unlike the stroke
        // widths, which use plain density.
        mTextPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setCurrentProgress(float progress) {
        // Example: 130 becomes 100 and -5 becomes 0.
        mCurrentProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        // resolveSize takes the exact size under EXACTLY, caps the default at the limit under
        // AT_MOST, and keeps it under UNSPECIFIED. At density 2 the default is 160 px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the stroke lies outside the radius, so subtracting one full stroke keeps the ring
        // inside the box. A 160 px box with a 12 px stroke gives radius 74.
        float radius = (Math.min(contentW, contentH) - mRingPaint.getStrokeWidth()) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentW / 2f;
        float cy = getPaddingTop() + contentH / 2f;
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The -90 degree start puts the arc at 12 o'clock, and a positive sweep runs clockwise.
        // For example, 25% sweeps 90 degrees.
        canvas.drawArc(mArcRect, -90f, 360f * mCurrentProgress / 100f, false, mProgressPaint);

        // Baseline chosen so the text is centred vertically.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = cy - (fm.ascent + fm.descent) / 2f;
        // The int cast truncates, so 99.9 shows as 99%.
        canvas.drawText((int) mCurrentProgress + "%", cx, baseline, mTextPaint);
    }
}
