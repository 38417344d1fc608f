/*
 * Runs Wi-Fi provisioning for a new device: it sends network credentials through a multicast
 * smart-link library, then checks the linked device's MAC with the server so the view can move on
 * to binding. A 60-second RxJava timer runs alongside; when it completes it reports a timeout and
 * stops linking, and each new link attempt restarts it. The linker runs on a worker thread with
 * its own Looper, so mLooper, mIsDisposed and mIsSmartLinkerConnecting are shared between that
 * thread and the caller. The library callbacks onLinked, onCompleted and onTimeOut each call
 * stopSmartLinker, which also stops the timer.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;
import com.hiflying.smartlink.v7.MulticastSmartLinker;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.ScanDeviceContract;
import com.galronex.smartbed.mvp.model.ScanDeviceModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.pojo.WifiInfoBean;
import com.galronex.smartbed.utils.WifiUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * function: 配网界面
 */

public class ScanDevicePresenter implements ScanDeviceContract.Presenter, OnSmartLinkListener {
    private static final String TAG = ScanDevicePresenter.class.getCanonicalName();
    /**
     * Last tick index of the timer; intervalRange emits OVER_TIME + 1 = 60 ticks.
     */
    private static final int OVER_TIME = 59;

    private Context mContext;
    private Activity mActivity;
    private ScanDeviceContract.View mView;
    private ScanDeviceContract.Model mModel;
    private FindNewDeviceInfoBean mFindNewDeviceInfoBean;

    private ScanDeviceBroadcastReceiver mLocalReceiver;
    private UserCache mUserCache;

    private ISmartLinker mSmartLinker;
    private String mSsid;
    private String mPassword;
    private WifiInfoBean mWifiInfoBean;
    private List<String> mDeviceCodeList;
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    private Disposable mDisposable;

    /**
     * Chooses the target screen in startAct; it is set only through setNextStep.
     */
    private boolean mIsNextStep;
    private boolean mIsSmartLinkerConnecting;
    /**
     * Volatile because the worker thread in startSmartLinker reads it after its one-second sleep,
     * while dispose writes it from another thread.
     */
    private volatile boolean mIsDisposed;
    /**
     * Written on the worker thread and read by stopSmartLinker from whichever thread calls it.
     */
    private volatile Looper mLooper;
    public ScanDevicePresenter(Activity activity, Context context, ScanDeviceContract.View view) {
        this.mContext = context;
        this.mActivity = activity;
        this.mView = view;

        this.mModel = new ScanDeviceModel();
        mUserCache = UserCache.getInstance();
        mDeviceCodeList = new ArrayList<>();
        mLocalReceiver = new ScanDeviceBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_update_device");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mLocalReceiver, intentFilter);
        // The timer starts before any link attempt, so the 60 s countdown runs even when no
        // credentials are cached.
        startTimer();
        if (!mUserCache.getUserWifiSsid().isEmpty()) {
            // Linking starts on its own only when a cached SSID exists and matches the network the
            // phone is on now; the button text depends only on whether an SSID is cached.
            if (isConnectedBeforeWifi(mUserCache.getUserWifiSsid())) {
                startSmartLinker(mContext, mUserCache.getUserWifiSsid(), mUserCache.getUserWifiPassword());
            }
            mView.updateEnterButtonText(mContext.getResources().getString(SrcStringManager.SRC_modify_wifi_configuration));
        } else {
            mView.updateEnterButtonText(mContext.getResources().getString(SrcStringManager.SRC_please_enter_wifi_configuration));
        }
    }

    @Override
    public void resetWifi2Connect(WifiInfoBean wifiInfoBean) {
        this.mWifiInfoBean = wifiInfoBean;
        // A running link is stopped first, and the flag is then cleared so the guard in
        // startSmartLinker does not skip the new attempt.
        if (mSmartLinker != null && mSmartLinker.isSmartLinking()) {
            stopSmartLinker();
        }
        mIsSmartLinkerConnecting = false;
        startSmartLinker(mContext, mWifiInfoBean.getWifiName(), mWifiInfoBean.getWifiPwd());
    }

    /**
     * 校验设备码，离线提示，在线跳转下一步
     *
     * @param deviceCodeList 设备码列表
     */
    @Override
    public void findNewDevice(List<String> deviceCodeList) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.findNewDevice(deviceCodeList), new RxObserverListener<List<FindNewDeviceInfoBean>>(mView) {
            @Override
            public void onSuccess(List<FindNewDeviceInfoBean> findNewDeviceInfoBeanList) {
                //设备在线逻辑
                if (findNewDeviceInfoBeanList != null && findNewDeviceInfoBeanList.size() > 0) {
                    // Only the first result is used; a null or empty list leaves the view and
                    // mFindNewDeviceInfoBean unchanged.
                    mView.findDeviceSuccess(findNewDeviceInfoBeanList.get(0));
                    mFindNewDeviceInfoBean = findNewDeviceInfoBeanList.get(0);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showBusinessError(e.getMessage());
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // Business errors are shown as "code,message".
                mView.showBusinessError(errorBean.getCode() + "," + errorBean.getMsg());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void dispose() {
        // Set first so a worker still sleeping in startSmartLinker returns instead of starting the
        // linker after teardown.
        mIsDisposed = true;
        stopTimer();
        if (mSmartLinker != null) {
            stopSmartLinker();
            // Cleared here because stopSmartLinker itself does not null the linker.
            mSmartLinker = null;
        }
        if (mLocalReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalReceiver);
        }
    }

    @Override
    public void startAct() {
        if (!mIsNextStep) {
            mView.startWifiConfigurationAct();
        } else {
            // mFindNewDeviceInfoBean stays null until findNewDevice has succeeded.
            mView.startBindDeviceAct(mFindNewDeviceInfoBean);
        }
    }

    @Override
    public void setNextStep(boolean flag) {
        mIsNextStep = flag;
    }

    /**
     * 获取wifi SSID
     */
    private String getSSid() {
        String ssid = "";
        WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            WifiInfo winfo = wm.getConnectionInfo();
            if (winfo != null) {
                ssid = winfo.getSSID();
                if (ssid.length() > 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
            }
        }
        return ssid;
    }

    /**
     * 开始配网
     */
    @Override
    public void startSmartLinker(final Context context, final String ssid, final String password) {
        // Skipped entirely while an attempt is marked in progress; resetWifi2Connect clears the
        // flag to force a new attempt.
        if (!mIsSmartLinkerConnecting) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Stopping the timer and restarting it after the one-second pause gives
                        // each attempt a fresh 60 s window.
                        mIsSmartLinkerConnecting = true;
                        stopTimer();
                        Thread.sleep(1000);
                        if (mIsDisposed) {
                            return;
                        }
                        startTimer();
                        Log.i(TAG, "onStart: -----> smartLink  ssid:" + ssid);
                        mSsid = ssid;
                        mPassword = password;
                        // The linker runs on this background thread with its own Looper.
                        // Looper.loop() blocks here, so the thread keeps running after start()
                        // until stopSmartLinker() quits the Looper.
                        Looper.prepare();
                        mLooper = Looper.myLooper();
                        mSmartLinker = MulticastSmartLinker.getInstance();
                        ((MulticastSmartLinker) mSmartLinker).setMixType(2);
                        mSmartLinker.setOnSmartLinkListener(ScanDevicePresenter.this);
                        mSmartLinker.start(context, mPassword, mSsid);
                        Looper.loop();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        Log.i(TAG, "onException: -----> smartLink " + "error:" + e.getMessage());
                        e.printStackTrace();
                        mView.showBusinessError(e.getMessage());
                    }
                }
            }).start();
        }
    }

    @Override
    public void stopSmartLinker() {
        Log.i(TAG, "stopSmartLinker: ----->" + mIsSmartLinkerConnecting + " ");
        if (mSmartLinker != null) {
            // The listener is detached before stop so no further callbacks reach this presenter.
            mSmartLinker.setOnSmartLinkListener(null);
            mSmartLinker.stop();
        }
        // Read into a local so the null check and quit act on the same Looper even if mLooper
        // changes on another thread.
        Looper looper = mLooper;
        if (looper != null) {
            // Quitting makes Looper.loop() on the worker return, which lets that thread end.
            looper.quit();
            mLooper = null;
        }
        // Clearing the flag lets the next startSmartLinker call through.
        mIsSmartLinkerConnecting = false;
        stopTimer();
    }

    @Override
    public void onLinked(SmartLinkedModule module) {
        Log.i(TAG, "onLinked: -----> smartLink");
        stopSmartLinker();
        //添加通过验证的wifi信息
        mUserCache.setUserWifiSsid(mSsid);
        mUserCache.setUserWifiPassword(mPassword);

        mDeviceCodeList.clear();
        // The list is cleared first, so exactly one code is sent: the linked module's MAC.
        mDeviceCodeList.add(module.getMac());
        findNewDevice(mDeviceCodeList);
    }

    @Override
    public void onCompleted() {
        Log.i(TAG, "onCompleted: -----> smartLink");
        stopSmartLinker();
    }

    @Override
    public void onTimeOut() {
        Log.i(TAG, "onTimeOut: -----> smartLink");
        mView.showBusinessError(mContext.getResources().getString(SrcStringManager.SRC_search_timeout_reconfigure_wifi));
        stopSmartLinker();
    }

    private void startTimer() {
        // intervalRange(0, 60, 0, 1 s) emits values 0 through 59, the first at once and the last
        // after 59 s; completion then shows the timeout message and stops linking, while disposing
        // mDisposable earlier cancels it without reaching doOnComplete.
        mDisposable = Flowable.intervalRange(0, OVER_TIME + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        //配网时间超时未找到设备
                        mView.showBusinessError(mContext.getResources().getString(SrcStringManager.SRC_search_timeout_reconfigure_wifi)
                                + "\n" + mContext.getResources().getString(SrcStringManager.SRC_location_permission_open));
                        // Stopping the linker here also disposes this timer's own subscription and
                        // resets the linking flag.
                        stopSmartLinker();
                    }
                })
                .subscribe();
    }

    private void stopTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    private boolean isConnectedBeforeWifi(String ssid) {
        Object[] wifiInfo = WifiUtils.getCurrentConnectWifi(mContext);
        // Returns false when no current network is reported or the SSID is blank; otherwise the
        // first array element, cast to String, must equal ssid exactly.
        return wifiInfo != null && !ssid.trim().isEmpty() && ((String) wifiInfo[0]).contentEquals(ssid);
    }

    private class ScanDeviceBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // RoomManagePresenter.deleteRoom sends this same action, so any sender of it, not only
            // a binding, triggers deviceBindServiceSuccess while this receiver is registered.
            if ("action_update_device".equals(intent.getAction())) {
                //设备绑定成功
                mView.deviceBindServiceSuccess();
            }
        }
    }
}
