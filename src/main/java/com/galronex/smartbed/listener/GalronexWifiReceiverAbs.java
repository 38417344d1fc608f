/*
 * Gives each of these WifiReceiverListener callbacks an empty body, so a subclass overrides only
 * the events it needs and ignores the rest. Being abstract, it must be subclassed before use.
 */
package com.galronex.smartbed.listener;

import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

/**
 * 自定义的WifiReceiverListener抽象实现，需要获取到的成功回调
 */

public abstract class GalronexWifiReceiverAbs implements WifiReceiverListener {
    /**
     * Every override below does nothing, so any event not overridden in a subclass is silently
     * dropped.
     */
    @Override
    public void getCurrentConnectedWifi(Intent intent, WifiInfo wifiInfo) {

    }

    @Override
    public void onWifiConnected(Intent intent, NetworkInfo info) {

    }

    @Override
    public void onWifiDisconnected(Intent intent, NetworkInfo info) {

    }

    @Override
    public void onWifiConnecting(Intent intent, NetworkInfo info) {

    }

    @Override
    public void onWifiDisconnecting(Intent intent, NetworkInfo info) {

    }

    @Override
    public void onWifiScan(Intent intent) {

    }

    @Override
    public void onWifiDefault(Intent intent, NetworkInfo info) {

    }

    @Override
    public void onWifiFailed(Intent intent, NetworkInfo info) {

    }

    @Override
    public void onErrorAuthenticating() {

    }
}
