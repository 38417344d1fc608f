/*
 * Animates filled circles that grow from the view's centre and fade out. start() creates an
 * endless linear 0..1 animator whose updates store the phase and redraw, and onDraw paints three
 * circles, each a third of a cycle apart. stop() cancels and drops the animator. onDraw draws
 * nothing while no animator exists, so a stopped view is blank. Detaching from the window also
 * stops it.
 */
package com.galronex.smartbed.widget.waveView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Searching animation: circles grow from the centre and fade out, several at a time.
 * start() runs it until stop().
 */
public class WaveCircleView2 extends View {

    private static final int WAVE_COLOR = 0xFF3F6FD8;
    private static final int WAVE_COUNT = 3;
    private static final long WAVE_DURATION = 3000;

    private Paint mPaint;
    private ValueAnimator mAnimator;
    /**
     * Phase of the first wave, 0..1; the others follow at equal distances.
     */
    private float mPhase;

    public WaveCircleView2(Context context) {
        this(context, null);
    }

    public WaveCircleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(WAVE_COLOR);
    }

    public void start() {
        // A second start() while running is ignored, so only one animator ever drives the phase.
        if (mAnimator != null) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(WAVE_DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Nulling the animator lets a later start() build a new one, and it blanks the view
            // because onDraw checks for it.
            mAnimator = null;
        }
        mPhase = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAnimator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Example at phase 0.5: the fractions are 0.5, 0.83 and 0.17 (wrapped past 1), giving
            // alphas of about 64, 21 and 106. The small circle is the most opaque.
            float fraction = (mPhase + (float) i / WAVE_COUNT) % 1f;
            // Fully transparent at the edge; at most half opaque near the centre.
            mPaint.setAlpha((int) (128 * (1f - fraction)));
            // A fraction of 0 gives radius 0, so each wave is born invisible at the centre and
            // reaches the shorter half-side as it fades out.
            canvas.drawCircle(cx, cy, maxRadius * fraction, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the endless animator from calling invalidate after the view is
        // removed.
        stop();
        super.onDetachedFromWindow();
    }
}
