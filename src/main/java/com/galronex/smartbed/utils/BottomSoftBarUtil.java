/*
 * Pads the bottom of a given view by the height of the on-screen navigation bar, and redoes this
 * after each layout pass in which the display height has changed. assistActivity builds an
 * instance that registers a global-layout listener on the view. The listener calls
 * resetLayoutByUsableHeight, which compares the default display height with the cached
 * usableHeightPrevious. On a change it sets the bottom padding from getHasVirtualKey, which is the
 * real screen height minus the usable height.
 */
package com.galronex.smartbed.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class BottomSoftBarUtil {
    private View mViewObserved;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;
    private BottomSoftBarUtil(View viewObserving,Activity activity) {
        mViewObserved = viewObserving;
        mViewObserved.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resetLayoutByUsableHeight(activity);
            }
        });
        frameLayoutParams = mViewObserved.getLayoutParams();
    }

    public static void assistActivity(View viewObserving,Activity activity) {
        // The new instance is not stored; the anonymous listener holds a reference to it, so it
        // stays alive as long as the view's tree observer keeps the listener.
        new BottomSoftBarUtil(viewObserving,activity);
    }
    private void resetLayoutByUsableHeight(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height=wm.getDefaultDisplay().getHeight();
        // usableHeightPrevious starts at 0, so the first layout pass with a nonzero height always
        // applies the padding; later passes apply it only when the height differs.
        if (height != usableHeightPrevious) {
            mViewObserved.setPadding(0,0,0,getHasVirtualKey(activity));
            mViewObserved.requestLayout();
            usableHeightPrevious = height;
        }
    }

    /**
     * 获取NavigationBar的高度（真实屏幕高度与可用高度之差）
     */
    public static int getHasVirtualKey(Activity context) {
        int dpi = 0;
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class<?> c;
        try {
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            // getRealMetrics is called by reflection and fills dm with the full screen size,
            // including the bar; if the call throws, dpi stays 0 and the result becomes the
            // negative usable height.
            method.invoke(display, dm);
            dpi = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a real height of 2340 and a usable height of 2214 give 126 px of bottom
        // padding.
        return  dpi-context.getWindowManager().getDefaultDisplay().getHeight();
    }
}
