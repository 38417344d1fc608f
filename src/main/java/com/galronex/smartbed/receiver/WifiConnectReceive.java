package com.galronex.smartbed.receiver;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.galronex.smartbed.listener.GalronexWifiReceiverAbs;

/**
 * Wi-Fi callback base that also gives its subclasses the WifiManager and a way to start a scan.
 */
public abstract class WifiConnectReceive extends GalronexWifiReceiverAbs {

    private Context mContext;
    private WifiManager mWifiManager;

    public WifiConnectReceive(Context context) {
        mContext = context.getApplicationContext();
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    public WifiManager getWifiManager() {
        return mWifiManager;
    }

    /**
     * Turns Wi-Fi on if needed and asks for a scan; results arrive as onWifiScan.
     */
    public void startScan() {
        if (mWifiManager == null) {
            return;
        }
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
        mWifiManager.startScan();
    }
}
