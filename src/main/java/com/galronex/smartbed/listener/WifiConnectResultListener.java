/*
 * One callback with no arguments; any detail about the connection must come from elsewhere.
 */
package com.galronex.smartbed.listener;

/**
 * 用来回调WiFi连接结果给Activity
 */

public interface WifiConnectResultListener {

    void connectWifiResultCallback();
}
