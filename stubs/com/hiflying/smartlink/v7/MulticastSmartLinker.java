// Stand-in for the unserved library HiFlying SmartLink (com.hiflying.smartlink, vendor jar): holds only the members this app calls.
package com.hiflying.smartlink.v7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;

/**
 * No radio work is done: the bed that answers is configured by the run.
 * The answering MAC is the one given to setBedMac(String), else the system property
 * "smartlink.mac"; with neither set no bed answers. After start(), once a MAC is configured (it
 * is checked again every 200 ms, the first time after 1 s), onLinked(module with that MAC) and
 * onCompleted() follow; with none by the end of the 60 s timeout, onTimeOut(). Callbacks run on
 * the Looper of the thread that called start() (directly on the worker thread when it has none),
 * and go to the listener set at that moment.
 */
public class MulticastSmartLinker implements ISmartLinker {
    public static final String PROPERTY_MAC = "smartlink.mac";
    private static final String TAG = "MulticastSmartLinker";
    private static final long FIRST_CHECK_MS = 1000L;
    private static final long CHECK_INTERVAL_MS = 200L;
    private static final long TIMEOUT_MS = 60000L;

    private static volatile String sBedMac;
    private static MulticastSmartLinker sInstance;

    private volatile OnSmartLinkListener mListener;
    private volatile boolean mLinking;
    private Thread mWorker;
    private int mMixType;

    private MulticastSmartLinker() {
    }

    public static synchronized MulticastSmartLinker getInstance() {
        if (sInstance == null) {
            sInstance = new MulticastSmartLinker();
        }
        return sInstance;
    }

    /** The MAC the configured bed answers with; null for no bed. */
    public static void setBedMac(String mac) {
        sBedMac = mac;
    }

    private static String configuredMac() {
        String mac = sBedMac;
        if (TextUtils.isEmpty(mac)) {
            mac = System.getProperty(PROPERTY_MAC);
        }
        return TextUtils.isEmpty(mac) ? null : mac;
    }

    public void setMixType(int mixType) {
        mMixType = mixType;
    }

    @Override
    public boolean isSmartLinking() {
        return mLinking;
    }

    @Override
    public void setOnSmartLinkListener(OnSmartLinkListener listener) {
        mListener = listener;
    }

    @Override
    public synchronized void start(Context context, String password, String ssid) throws Exception {
        if (TextUtils.isEmpty(ssid)) {
            throw new IllegalArgumentException("ssid is empty");
        }
        if (mLinking) {
            throw new IllegalStateException("smart link is already running");
        }
        Log.i(TAG, "start: ssid=" + ssid + " mixType=" + mMixType);
        mLinking = true;
        Looper looper = Looper.myLooper();
        final Handler handler = looper != null ? new Handler(looper) : null;
        mWorker = new Thread(new Runnable() {
            @Override
            public void run() {
                long deadline = System.currentTimeMillis() + TIMEOUT_MS;
                try {
                    Thread.sleep(FIRST_CHECK_MS);
                    while (mLinking && System.currentTimeMillis() < deadline) {
                        final String mac = configuredMac();
                        if (mac != null) {
                            mLinking = false;
                            deliver(handler, new Runnable() {
                                @Override
                                public void run() {
                                    OnSmartLinkListener listener = mListener;
                                    if (listener != null) {
                                        listener.onLinked(new SmartLinkedModule(mac));
                                    }
                                    listener = mListener;
                                    if (listener != null) {
                                        listener.onCompleted();
                                    }
                                }
                            });
                            return;
                        }
                        Thread.sleep(CHECK_INTERVAL_MS);
                    }
                } catch (InterruptedException e) {
                    return;
                }
                if (mLinking) {
                    mLinking = false;
                    deliver(handler, new Runnable() {
                        @Override
                        public void run() {
                            OnSmartLinkListener listener = mListener;
                            if (listener != null) {
                                listener.onTimeOut();
                            }
                        }
                    });
                }
            }
        }, "smartlink");
        mWorker.start();
    }

    private static void deliver(Handler handler, Runnable callback) {
        if (handler != null) {
            handler.post(callback);
        } else {
            callback.run();
        }
    }

    @Override
    public synchronized void stop() {
        mLinking = false;
        if (mWorker != null && mWorker != Thread.currentThread()) {
            mWorker.interrupt();
        }
        mWorker = null;
    }
}
