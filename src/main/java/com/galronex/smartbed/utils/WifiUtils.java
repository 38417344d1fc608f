/*
 * Connectivity and Wi-Fi scan helpers. getCurrentConnectWifi asks the system services for the
 * active network and returns the connected SSID with its WifiInfo. getWifiCipher turns a scan
 * result's capabilities text into one of three security labels, is24GHz tests a frequency in MHz,
 * and noSameName reduces a scan list to one result per SSID. The methods share no state; each
 * depends only on its arguments and the given context.
 */
package com.galronex.smartbed.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wi-Fi helpers for the device provisioning screens.
 */
public class WifiUtils {

    private static final String CIPHER_WEP = "WEP";
    private static final String CIPHER_WPA = "WPA";
    private static final String CIPHER_NO_PASS = "NONE";

    /**
     * The Wi-Fi this phone is connected to, as {ssid without quotes, WifiInfo}; null when Wi-Fi is
     * not connected.
     */
    public static Object[] getCurrentConnectWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Null comes back when there is no network, when the network is not yet connected, or when
        // the active network is another type such as mobile data, so a non-null result means Wi-Fi
        // is the active connection.
        if (networkInfo == null || !networkInfo.isConnected() || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        return new Object[]{removeQuotes(wifiInfo.getSSID()), wifiInfo};
    }

    /**
     * Security type from a scan result's capabilities, e.g. "[WPA2-PSK-CCMP][ESS]" gives "WPA".
     */
    public static String getWifiCipher(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return CIPHER_NO_PASS;
        }
        // WEP is tested first, so text naming both WEP and a WPA keyword is labelled WEP. Text
        // with none of the keywords, such as "[ESS]" alone, falls through to the open label.
        if (capabilities.contains("WEP")) {
            return CIPHER_WEP;
        }
        if (capabilities.contains("PSK") || capabilities.contains("WPA") || capabilities.contains("SAE")
                || capabilities.contains("EAP")) {
            return CIPHER_WPA;
        }
        return CIPHER_NO_PASS;
    }

    /**
     * 2.4 GHz band channels (2412-2484 MHz).
     */
    public static boolean is24GHz(int frequency) {
        // Both bounds are exclusive: 2412 gives true and 5180 gives false.
        return frequency > 2400 && frequency < 2500;
    }

    /**
     * One entry per SSID, the one with the strongest signal; blank SSIDs are dropped.
     */
    public static List<ScanResult> noSameName(List<ScanResult> list) {
        List<ScanResult> resultList = new ArrayList<>();
        if (list == null) {
            return resultList;
        }
        Map<String, ScanResult> map = new LinkedHashMap<>();
        for (ScanResult result : list) {
            if (result == null || TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            // Order follows the first time each SSID is seen, because replacing a LinkedHashMap
            // value keeps its position. With levels -70 then -45 for one SSID, the -45 result
            // wins; on equal levels the earlier result stays.
            ScanResult old = map.get(result.SSID);
            if (old == null || result.level > old.level) {
                map.put(result.SSID, result);
            }
        }
        resultList.addAll(map.values());
        return resultList;
    }

    private static String removeQuotes(String ssid) {
        // The SSID may come wrapped in double quotes, which this strips, so "\"Home\"" becomes
        // Home. A lone quote character is too short and is returned unchanged.
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
