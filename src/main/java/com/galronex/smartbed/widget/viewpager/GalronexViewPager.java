package com.galronex.smartbed.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages are changed only by setCurrentItem (the tabs). A horizontal swipe does not
 * turn the page; it is reported to the listener instead, as left-to-right or right-to-left, so the
 * current page can step to its previous or next record. Children still get every touch.
 */
public class GalronexViewPager extends ViewPager {

    private onScrollEventListener mListener;
    private final int mMinSwipeDistance;
    private float mDownX;
    private float mDownY;

    public GalronexViewPager(Context context) {
        this(context, null);
    }

    public GalronexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMinSwipeDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    public void setOnScrollEventListener(onScrollEventListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Mostly sideways and long enough counts as a swipe.
                if (mListener != null && Math.abs(dx) >= mMinSwipeDistance && Math.abs(dx) > Math.abs(dy) * 2) {
                    if (dx > 0) {
                        mListener.onScrollLTR();
                    } else {
                        mListener.onScrollRTL();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Takes the gesture (so its end still reaches dispatchTouchEvent) without paging.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

    public interface onScrollEventListener {
        void onScrollLTR();

        void onScrollRTL();
    }
}
