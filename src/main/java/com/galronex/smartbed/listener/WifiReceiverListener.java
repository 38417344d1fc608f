package com.galronex.smartbed.listener;

import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

/**
 * Wi-Fi broadcast callbacks, as WifiEventReceiver hands them on.
 */
public interface WifiReceiverListener {

    /**
     * Connectivity changed; wifiInfo is the current connection.
     */
    void getCurrentConnectedWifi(Intent intent, WifiInfo wifiInfo);

    void onWifiConnected(Intent intent, NetworkInfo info);

    void onWifiDisconnected(Intent intent, NetworkInfo info);

    void onWifiConnecting(Intent intent, NetworkInfo info);

    void onWifiDisconnecting(Intent intent, NetworkInfo info);

    /**
     * New scan results are available.
     */
    void onWifiScan(Intent intent);

    /**
     * Any other network state.
     */
    void onWifiDefault(Intent intent, NetworkInfo info);

    void onWifiFailed(Intent intent, NetworkInfo info);

    /**
     * The Wi-Fi password was refused.
     */
    void onErrorAuthenticating();
}
