/*
 * Contract for the Wi-Fi scan list: the Presenter starts and stops scanning and has a dispose
 * hook, the Model converts Android ScanResult entries into WifiInfoBean items, and the View
 * receives the converted list.
 */
package com.galronex.smartbed.mvp.contract;

import android.net.wifi.ScanResult;

import com.galronex.smartbed.pojo.WifiInfoBean;

import java.util.List;

/**
 * 扫描获取WIFI列表
 */
public interface WifiListContract {

    interface Model extends BaseContract.BaseModel {
        List<WifiInfoBean> handleWifiInfoBeanData(List<ScanResult> scanResultList);
    }

    interface View extends BaseContract.BaseView {
        void updateWifiInfoList(List<WifiInfoBean> wifiInfoList);
    }

    interface Presenter extends BaseContract.BasePresenter {

        void startScan();

        void stopScan();

        void dispose();
    }
}
