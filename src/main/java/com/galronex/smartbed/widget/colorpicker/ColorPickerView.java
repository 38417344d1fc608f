/*
 * Circular hue picker. onSizeChanged fits a swept-gradient ring into the padded content box,
 * onDraw paints it with a selector dot at the angle held in mHue, and onTouchEvent turns each
 * touch point's angle about the centre into a new mHue. The geometry fields are written only by
 * onSizeChanged and read by drawing and touch handling, so onDraw draws nothing before the first
 * size change. Reported colours come from currentColor, which rebuilds an HSV colour from mHue
 * alone.
 */
package com.galronex.smartbed.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hue ring. Dragging around the ring picks a hue: onColorChanged is called while the finger moves,
 * onColorSelected when it is lifted. The colours reported are fully saturated and bright
 * (HSV s = v = 1); setColor only moves the selector to a colour's hue and reports nothing.
 */
public class ColorPickerView extends View {

    private Paint mRingPaint;
    private Paint mSelectorPaint;
    private Paint mSelectorBorderPaint;

    /**
     * Current hue in degrees, 0..360; 0 is at the right, growing clockwise.
     */
    private float mHue;
    private float mCenterX;
    private float mCenterY;
    private float mRingRadius;
    private float mRingWidth;

    private OnColorChangedListener mChangedListener;
    private OnColorSelectedListener mSelectedListener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mSelectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectorBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectorBorderPaint.setStyle(Paint.Style.STROKE);
        mSelectorBorderPaint.setColor(Color.WHITE);
        mSelectorBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        mHue = hsv[0];
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mChangedListener = listener;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        mSelectedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        // Worked case: a 200 by 200 content box gives radius 100, ring width 20 and ring radius
        // 90. The stroke is centred on the path, so it spans 80 to 100 and stays inside the box.
        float radius = Math.min(contentW, contentH) / 2f;
        mCenterX = getPaddingLeft() + contentW / 2f;
        mCenterY = getPaddingTop() + contentH / 2f;
        mRingWidth = radius * 0.2f;
        mRingRadius = radius - mRingWidth / 2f;
        // Hues 0, 60, ... 360 laid out clockwise from the right, matching the hue angle used above.
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            // The seventh entry, 360 % 360, is hue 0 again, so the gradient ends on the colour it
            // starts with and shows no seam at the right.
            colors[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        mRingPaint.setShader(new SweepGradient(mCenterX, mCenterY, colors, null));
        mRingPaint.setStrokeWidth(mRingWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This also skips drawing when padding leaves no room, since the radius is then zero or
        // negative.
        if (mRingRadius <= 0) {
            return;
        }
        canvas.drawCircle(mCenterX, mCenterY, mRingRadius, mRingPaint);

        double angle = Math.toRadians(mHue);
        float x = (float) (mCenterX + mRingRadius * Math.cos(angle));
        float y = (float) (mCenterY + mRingRadius * Math.sin(angle));
        mSelectorPaint.setColor(currentColor());
        // The dot radius is 0.6 of the ring width, for example 12 px for a 20 px ring, so the dot
        // overhangs both edges of the ring.
        canvas.drawCircle(x, y, mRingWidth * 0.6f, mSelectorPaint);
        canvas.drawCircle(x, y, mRingWidth * 0.6f, mSelectorBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Asking the parent not to intercept keeps a scrolling container from taking over
                // the drag. The press then falls through, so the first touch already moves the
                // selector and reports.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Any point in the view counts, not only points on the ring; only its angle about
                // the centre is used.
                updateHue(event.getX(), event.getY());
                if (mChangedListener != null) {
                    mChangedListener.onColorChanged(currentColor());
                }
                return true;
            case MotionEvent.ACTION_UP:
                updateHue(event.getX(), event.getY());
                if (mChangedListener != null) {
                    mChangedListener.onColorChanged(currentColor());
                }
                if (mSelectedListener != null) {
                    mSelectedListener.onColorSelected(currentColor());
                }
                // performClick runs after both listeners, so any click listener sees the already
                // updated hue.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture reports no selection, and mHue keeps the last moved-to hue.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateHue(float x, float y) {
        // y grows downwards, so atan2 gives a clockwise angle.
        float degrees = (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
        // Worked case: a point straight below the centre gives 90, and one straight above gives
        // -90, which becomes 270.
        if (degrees < 0) {
            degrees += 360f;
        }
        mHue = degrees;
        invalidate();
    }

    private int currentColor() {
        // Saturation and value are fixed at 1, so a colour given to setColor comes back fully
        // saturated and bright, with only its hue kept.
        return Color.HSVToColor(new float[]{mHue, 1f, 1f});
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
