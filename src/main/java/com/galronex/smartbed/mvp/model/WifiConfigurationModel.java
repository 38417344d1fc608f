package com.galronex.smartbed.mvp.model;

import android.net.wifi.WifiInfo;

import com.galronex.smartbed.mvp.contract.WifiConfigurationContract;
import com.galronex.smartbed.pojo.WifiInfoBean;

/**
 * Builds the bean of the Wi-Fi the phone is connected to.
 */
public class WifiConfigurationModel implements WifiConfigurationContract.Model {

    /**
     * What the platform reports when the SSID cannot be read (no location permission, not connected).
     */
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    @Override
    public WifiInfoBean handleWifiInfoBean(String ssid) {
        WifiInfoBean wifiInfoBean = new WifiInfoBean();
        wifiInfoBean.setWifiName(getWifiName(ssid));
        return wifiInfoBean;
    }

    @Override
    public WifiInfoBean handleWifiInfoBean(WifiInfo wifiInfo) {
        return handleWifiInfoBean(wifiInfo == null ? null : wifiInfo.getSSID());
    }

    /**
     * The SSID without the quotes the platform puts around it; "" when unknown.
     */
    private String getWifiName(String ssid) {
        if (ssid == null || UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
