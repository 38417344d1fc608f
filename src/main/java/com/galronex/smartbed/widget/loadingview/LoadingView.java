/*
 * View that hosts one Indicator drawable, sizes it to the padded content area and draws it each
 * frame. The indicator's callback is this view, so its invalidateSelf calls arrive in
 * invalidateDrawable and redraw the view while it animates. Only show() starts the animation.
 * Making the view non-visible or detaching it stops the animation, and after either one show()
 * must be called again to restart it.
 */
package com.galronex.smartbed.widget.loadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading animation view: draws a LineScalePartyIndicator. show() makes it visible and starts the
 * animation; hiding or detaching the view stops it.
 */
public class LoadingView extends View {

    private static final int DEFAULT_SIZE_DP = 48;
    private static final int INDICATOR_COLOR = 0xFF3F6FD8;

    private Indicator mIndicator;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicator = new LineScalePartyIndicator();
        mIndicator.setColor(INDICATOR_COLOR);
        // Without this callback the indicator's invalidations would reach no view and the frames
        // would not advance on screen.
        mIndicator.setCallback(this);
    }

    public void show() {
        setVisibility(VISIBLE);
        mIndicator.start();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only hiding stops the animation; setVisibility(VISIBLE) alone does not start it.
        if (visibility != VISIBLE && mIndicator != null) {
            mIndicator.stop();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mIndicator || super.verifyDrawable(who);
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        if (drawable == mIndicator) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        // The default size is 48 dp, for example 96 px at density 2, unless the parent's spec
        // overrides it.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds exclude padding, and Indicator.draw translates to their top-left corner
        // before drawing the frame.
        mIndicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mIndicator.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        mIndicator.stop();
        super.onDetachedFromWindow();
    }
}
