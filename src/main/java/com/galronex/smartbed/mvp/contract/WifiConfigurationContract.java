/*
 * Contract for showing the connected Wi-Fi: the Model turns either a bare SSID or an Android
 * WifiInfo into a WifiInfoBean, the Presenter registers and unregisters a receiver, and the View
 * receives the bean through updateCurrentWifi.
 */
package com.galronex.smartbed.mvp.contract;

import android.net.wifi.WifiInfo;

import com.galronex.smartbed.pojo.WifiInfoBean;

/**
 * 获取当前WIFI信息
 */
public interface WifiConfigurationContract {
    interface Model extends BaseContract.BaseModel {
        WifiInfoBean handleWifiInfoBean(String ssid);
        WifiInfoBean handleWifiInfoBean(WifiInfo wifiInfo);
    }

    interface View extends BaseContract.BaseView {
        void updateCurrentWifi(WifiInfoBean infoBean);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void registerCurrentWifiReceiver();
        void unregisterCurrentWifiReceiver();
    }
}
