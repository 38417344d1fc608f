package com.galronex.smartbed.widget.loadingbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that shows a spinning arc instead of its text while a request runs.
 * start() hides the text, shows the arc and stops further clicks; complete() and fail() both end
 * the loading state and give back the text and the clicks (the screen reports success or the
 * error itself).
 */
public class LoadingButton extends AppCompatButton {

    private static final long ROTATE_DURATION = 800;

    private Paint mArcPaint;
    private RectF mArcRect = new RectF();
    private ValueAnimator mRotateAnimator;
    private float mStartAngle;
    private boolean mLoading;
    /**
     * Text colours saved by start() while the text is made transparent.
     */
    private ColorStateList mSavedTextColors;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        if (mLoading) {
            return;
        }
        mLoading = true;
        mSavedTextColors = getTextColors();
        mArcPaint.setColor(getCurrentTextColor());
        setTextColor(Color.TRANSPARENT);
        setClickable(false);

        mRotateAnimator = ValueAnimator.ofFloat(0f, 360f);
        mRotateAnimator.setDuration(ROTATE_DURATION);
        mRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotateAnimator.setInterpolator(new LinearInterpolator());
        mRotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mStartAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mRotateAnimator.start();
        invalidate();
    }

    public void complete() {
        stopLoading();
    }

    public void fail() {
        stopLoading();
    }

    private void stopLoading() {
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
            mRotateAnimator = null;
        }
        if (!mLoading) {
            return;
        }
        mLoading = false;
        if (mSavedTextColors != null) {
            setTextColor(mSavedTextColors);
        }
        setClickable(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mLoading) {
            return;
        }
        // The arc fills half the button height, centred.
        float size = getHeight() / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mArcRect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawArc(mArcRect, mStartAngle, 270f, false, mArcPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
            mRotateAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
