// Stand-in for Tencent's X5 browser SDK (TBS): the X5 core is an outside download that can't be had
// here, so this holds only the members the app calls and reports that no X5 core is loaded.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {

    private static final Map<String, Object> sSettings = new HashMap<>();
    private static boolean sDownloadWithoutWifi;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
        sSettings.putAll(settings);
    }

    public static void setDownloadWithoutWifi(boolean allow) {
        sDownloadWithoutWifi = allow;
    }

    /** No core is downloaded: the callback hears that the system WebView stays in use. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
