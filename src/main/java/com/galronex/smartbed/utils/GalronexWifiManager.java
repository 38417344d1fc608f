/*
 * Lazily creates a single shared instance that can start a Wi-Fi scan and holds one receiver
 * callback object, which other code sets and reads back through the getter and setter.
 */
package com.galronex.smartbed.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.galronex.smartbed.listener.GalronexWifiReceiverAbs;

public class GalronexWifiManager {
    private static GalronexWifiManager mWifiManager;
    private GalronexWifiManager() {
    }

    public static GalronexWifiManager getInstance() {
        if (mWifiManager == null) {
            synchronized (GalronexWifiManager.class) {
                mWifiManager = new GalronexWifiManager();
            }
        }
        return mWifiManager;
    }

    public void startWifiScan(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched on first when it is off, and then the scan is requested; this method
        // does not wait for the results.
        if (!wm.isWifiEnabled()) {
            wm.setWifiEnabled(true);
        }
        wm.startScan();
    }

    private GalronexWifiReceiverAbs mWifiReceiverAbs;

    public GalronexWifiReceiverAbs getGalronexWifiReceiverAbs() {
        return mWifiReceiverAbs;
    }

    public void setGalronexWifiReceiverAbs(GalronexWifiReceiverAbs mWifiReceiverAbs) {
        this.mWifiReceiverAbs = mWifiReceiverAbs;
    }
}
