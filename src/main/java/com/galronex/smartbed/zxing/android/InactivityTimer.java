package com.galronex.smartbed.zxing.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner after five minutes without a scan, so the camera is not left running.
 * onResume() and onActivity() start the count again; onPause() and shutdown() stop it.
 */
final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinishTask = new Runnable() {
        @Override
        public void run() {
            mActivity.finish();
        }
    };

    InactivityTimer(Activity activity) {
        mActivity = activity;
    }

    void onActivity() {
        mHandler.removeCallbacks(mFinishTask);
        mHandler.postDelayed(mFinishTask, INACTIVITY_DELAY_MS);
    }

    void onPause() {
        mHandler.removeCallbacks(mFinishTask);
    }

    void onResume() {
        onActivity();
    }

    void shutdown() {
        mHandler.removeCallbacks(mFinishTask);
    }
}
