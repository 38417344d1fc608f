/*
 * Abstract drawable that runs a subclass's frame drawing and animators. onCreateAnimators is
 * called on the first start and its list is kept. start attaches the listeners stored through
 * addUpdateListener and starts every animator. stop strips all update listeners and ends the
 * started animators, so the stored listeners are attached again on the next start. One shared
 * paint carries the colour, alpha and filter into every frame.
 */
package com.galronex.smartbed.widget.loadingview;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the animated loading drawables. A subclass draws one frame in draw(Canvas, Paint) and
 * supplies its animators in onCreateAnimators(); update listeners given to addUpdateListener are
 * attached when the animation starts and removed when it stops.
 */
public abstract class Indicator extends Drawable implements Animatable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Keys must be the same animator instances that onCreateAnimators returns, or the stored
     * listener is never attached.
     */
    private final Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> mUpdateListeners = new HashMap<>();
    private ArrayList<ValueAnimator> mAnimators;

    public Indicator() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // Frames are drawn relative to the bounds' top-left corner.
        int save = canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        // Because of the translate, the subclass draws in 0..getWidth by 0..getHeight wherever the
        // bounds sit.
        draw(canvas, mPaint);
        canvas.restoreToCount(save);
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        mUpdateListeners.put(animator, updateListener);
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    @Override
    public void start() {
        if (mAnimators == null) {
            mAnimators = onCreateAnimators();
        }
        // Returning while any animator is started keeps a second start from adding each listener
        // twice.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            ValueAnimator.AnimatorUpdateListener listener = mUpdateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (mAnimators == null) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            if (animator.isStarted()) {
                // removeAllUpdateListeners also drops any listener a subclass attached directly,
                // not only the stored ones; end() then moves each animator to its final value.
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (mAnimators == null) {
            return false;
        }
        for (ValueAnimator animator : mAnimators) {
            // An animator waiting out a start delay already counts as started, so this reports
            // running during the delay.
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
