/*
 * Keeps the WiFi configuration view showing the network the phone is on.
 * registerCurrentWifiReceiver builds a CurrentWifiResult listener, attaches it to a
 * WifiEventReceiver and registers that receiver for connectivity broadcasts. The listener's
 * callbacks pass the current network through mModel and hand the result to
 * mView.updateCurrentWifi. unregisterCurrentWifiReceiver detaches the listener and unregisters, so
 * the two calls are meant to be paired over the view's lifetime.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import com.galronex.smartbed.mvp.contract.WifiConfigurationContract;
import com.galronex.smartbed.mvp.model.WifiConfigurationModel;
import com.galronex.smartbed.receiver.WifiConnectReceive;
import com.galronex.smartbed.receiver.WifiEventReceiver;

/**
 * @name WifiConfigurationPresenter
 * @describe WiFi配置界面逻辑层
 */
public class WifiConfigurationPresenter implements WifiConfigurationContract.Presenter {

    private Context mContext;
    private WifiEventReceiver mReceiver;
    private CurrentWifiResult mCurrentWifiResult;
    private WifiConfigurationContract.View mView;
    private WifiConfigurationContract.Model mModel;

    public WifiConfigurationPresenter(Context context, WifiConfigurationContract.View view) {
        mContext = context;
        mView = view;
        mModel = new WifiConfigurationModel();
    }

    /**
     * Inner, non-static class: its callbacks read mView and mModel of the enclosing presenter, so
     * it keeps that presenter reachable while it is attached to a registered receiver.
     */
    public class CurrentWifiResult extends WifiConnectReceive {

        public CurrentWifiResult(Context context) {
            super(context);
        }

        @Override
        public void onWifiConnected(Intent intent, NetworkInfo networkInfo) {
            // Connecting, disconnecting and other states are ignored, so the view changes only
            // once a connection is complete.
            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                WifiInfo wifiInfo = getWifiManager().getConnectionInfo();
                // Passed to the model exactly as WifiInfo returns it, which on Android may wrap
                // the name in double quotes.
                String wifiName = wifiInfo.getSSID();
                mView.updateCurrentWifi(mModel.handleWifiInfoBean(wifiName));
            }
        }

        @Override
        public void getCurrentConnectedWifi(Intent intent, WifiInfo network) {
            mView.updateCurrentWifi(mModel.handleWifiInfoBean(network));
        }
    }

    @Override
    public void registerCurrentWifiReceiver() {
        mCurrentWifiResult = new CurrentWifiResult(mContext);
        mReceiver = new WifiEventReceiver();
        mReceiver.setListener(mCurrentWifiResult);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void unregisterCurrentWifiReceiver() {
        if (mReceiver != null) {
            mReceiver.setListener(null);
            mContext.unregisterReceiver(mReceiver);
        }
    }
}
