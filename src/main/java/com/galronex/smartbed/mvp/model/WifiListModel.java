/*
 * Turns a raw Wi-Fi scan into display items. It drops duplicate names through the utility, then
 * keeps networks that have a non-empty SSID and a 2.4 GHz frequency. Each kept network becomes a
 * bean with name, capabilities, cipher type and signal level, and the result is sorted by the
 * bean's own ordering.
 */
package com.galronex.smartbed.mvp.model;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.galronex.smartbed.mvp.contract.WifiListContract;
import com.galronex.smartbed.pojo.WifiInfoBean;
import com.galronex.smartbed.utils.WifiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiListModel implements WifiListContract.Model {

    private final static String TAG = "WifiInfoList";
    /**
     * Reused across calls and returned directly, so the caller holds the same list that the next
     * call clears and refills.
     */
    private List<WifiInfoBean> mWifiInfoList = new ArrayList<>();

    @Override
    public List<WifiInfoBean> handleWifiInfoBeanData(List<ScanResult> list) {
        //去掉SSID 相同的WiFi
        List<ScanResult> resultList = WifiUtils.noSameName(list);

        //只显示2.4GHz 的WiFi
        if (resultList != null && resultList.size() > 0) {
            // Clearing happens only inside this branch, so a null or empty scan leaves the earlier
            // results in place and returns them again.
            mWifiInfoList.clear();
            WifiInfoBean wifiInfoBean;
            for (ScanResult result :
                    resultList) {
                Log.i(TAG, "All Wifi: ---->" + result.SSID);
                if (!TextUtils.isEmpty(result.SSID)
                        && WifiUtils.is24GHz(result.frequency)) {
                    Log.i(TAG, "2.4GHz Wifi: ----->" + result.SSID + "-->" + result.capabilities + "---->" + WifiUtils.getWifiCipher(result.capabilities));
                    wifiInfoBean = new WifiInfoBean();
                    wifiInfoBean.setWifiName(result.SSID);
                    wifiInfoBean.setCapabilities(result.capabilities);
                    wifiInfoBean.setCipherType(WifiUtils.getWifiCipher(result.capabilities));
                    // With 4 levels, calculateSignalLevel maps the RSSI in dBm to a bucket from 0
                    // to 3, and stronger networks get a higher level.
                    wifiInfoBean.setLevel(WifiManager.calculateSignalLevel(result.level, 4));
                    wifiInfoBean.setItemType(1);
                    mWifiInfoList.add(wifiInfoBean);
                }
            }
            Collections.sort(mWifiInfoList);
        }
        return mWifiInfoList;
    }
}
