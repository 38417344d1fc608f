/*
 * Turns system Wi-Fi and connectivity broadcasts into calls on one GalronexWifiReceiverAbs
 * listener. onReceive sorts each intent by action: a connectivity change reports the current
 * WifiInfo, a scan result is passed on, and a network-state change is split further by its
 * NetworkInfo detailed state. A supplicant-state change reaches the listener only when it carries
 * an authentication error. Broadcasts that arrive while no listener is set are only logged.
 */
package com.galronex.smartbed.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.galronex.smartbed.listener.GalronexWifiReceiverAbs;

public class WifiEventReceiver extends BroadcastReceiver {

    private static final String TAG = "WifiEventReceiver";

    /**
     * Replaced by each setListener call; only the latest listener receives events.
     */
    private GalronexWifiReceiverAbs mListener;

    public void setListener(GalronexWifiReceiverAbs listener) {
        mListener = listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive: ------->" + intent.getAction());
        // Events received before setListener are lost rather than queued.
        if (mListener == null) {
            return;
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // The WifiInfo is read from the system WifiManager when the broadcast is handled, not
            // taken from the intent.
            mListener.getCurrentConnectedWifi(intent, ((WifiManager) (context.getSystemService(Context.WIFI_SERVICE))).getConnectionInfo());
        } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            mListener.onWifiScan(intent);
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            final NetworkInfo networkInfo = intent
                    .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();
            switch (detailedState) {
                case CONNECTED:
                    mListener.onWifiConnected(intent, networkInfo);
                    break;
                case CONNECTING:
                    mListener.onWifiConnecting(intent, networkInfo);
                    break;
                case FAILED:
                    mListener.onWifiFailed(intent, networkInfo);
                    break;
                case DISCONNECTED:
                    mListener.onWifiDisconnected(intent, networkInfo);
                    break;
                case DISCONNECTING:
                    mListener.onWifiDisconnecting(intent, networkInfo);
                    break;

                // Every other detailed state, such as SCANNING, AUTHENTICATING or
                // OBTAINING_IPADDR, goes to onWifiDefault.
                default:
                    mListener.onWifiDefault(intent, networkInfo);
                    break;
            }
        } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // A missing extra yields -1, which never equals ERROR_AUTHENTICATING, so only
            // broadcasts that carry that error code notify the listener.
            int supl_error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
            if (supl_error == WifiManager.ERROR_AUTHENTICATING) {
                mListener.onErrorAuthenticating();
            }
        }
    }
}
