/*
 * Custom on/off switch view in which one float, mProgress, drives both the track colour and the
 * thumb position in onDraw. A tap goes through performClick, which flips mChecked, animates
 * mProgress toward the new end and notifies the listener. setChecked jumps mProgress straight to
 * the end with no callback. Any running animator is cancelled before a new one starts, when state
 * is set from code and when the view leaves its window, so only one animator writes mProgress at a
 * time.
 */
package com.galronex.smartbed.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round thumb.
 * A tap (performClick) toggles it, animates the thumb and tells the listener; setChecked only
 * changes the shown state and does not call the listener, so binding data to it sends nothing back.
 */
public class SwitchButton extends View {

    private static final int DEFAULT_WIDTH_DP = 51;
    private static final int DEFAULT_HEIGHT_DP = 31;
    private static final int COLOR_CHECKED = 0xFF3F6FD8;
    private static final int COLOR_UNCHECKED = 0xFFDDDDDD;
    private static final long ANIM_DURATION = 200;

    private Paint mTrackPaint;
    private Paint mThumbPaint;
    private Paint mThumbBorderPaint;
    private RectF mTrackRect = new RectF();

    private boolean mChecked;
    /**
     * Thumb position, 0 = off (left), 1 = on (right).
     */
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setColor(Color.WHITE);
        mThumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbBorderPaint.setStyle(Paint.Style.STROKE);
        mThumbBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mThumbBorderPaint.setColor(0x33000000);
        setClickable(true);
    }

    /**
     * Cancelling first stops a tap animation still in flight from overwriting the jumped-to
     * position on its next frame.
     */
    public void setChecked(boolean checked) {
        cancelAnimation();
        mChecked = checked;
        mProgress = checked ? 1f : 0f;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /**
     * A user tap: toggle with animation and notify, then run any OnClickListener.
     */
    @Override
    public boolean performClick() {
        // When the view is disabled the state stays unchanged, but super.performClick still runs,
        // so a click listener fires.
        if (isEnabled()) {
            mChecked = !mChecked;
            animateTo(mChecked ? 1f : 0f);
            if (mListener != null) {
                // The listener is told as the animation begins, not when the thumb arrives.
                mListener.onCheckedChanged(this, mChecked);
            }
        }
        return super.performClick();
    }

    private void animateTo(float target) {
        cancelAnimation();
        // Starting from the current mProgress rather than from 0 or 1 lets a second tap mid-slide
        // reverse smoothly from where the thumb is.
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default unless the parent's spec forces or caps it; at density 3
        // the default is 153 by 93 pixels.
        int width = resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec);
        int height = resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        if (right <= left || height <= 0) {
            return;
        }
        // Worked case: a 93 px tall content area gives radius 46.5, gap 5.58 and thumb radius
        // about 40.9. The thumb centre runs from left + 46.5 to right - 46.5, so at mProgress 0.5
        // it sits exactly midway.
        float radius = height / 2f;
        mTrackRect.set(left, top, right, bottom);
        mTrackPaint.setColor(blend(COLOR_UNCHECKED, COLOR_CHECKED, mProgress));
        canvas.drawRoundRect(mTrackRect, radius, radius, mTrackPaint);

        // The thumb sits inside the track with a small gap and slides between the two ends.
        float gap = Math.max(1f, height * 0.06f);
        float thumbRadius = radius - gap;
        float startX = left + radius;
        float endX = right - radius;
        float cx = startX + (endX - startX) * mProgress;
        float cy = top + radius;
        canvas.drawCircle(cx, cy, thumbRadius, mThumbPaint);
        canvas.drawCircle(cx, cy, thumbRadius, mThumbBorderPaint);
    }

    private static int blend(int from, int to, float fraction) {
        // Each channel is interpolated linearly: fraction 0 gives from, 1 gives to, and 0.5 lands
        // halfway per channel, rounded down by the int cast.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        // Snapping to the end position means a view reattached after a cancelled animation shows
        // the settled state instead of a half-moved thumb.
        mProgress = mChecked ? 1f : 0f;
        super.onDetachedFromWindow();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
