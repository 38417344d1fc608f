/*
 * Reads the app's display label and version name from the PackageManager. A null result becomes
 * "", so callers can show the value without a null check.
 */
package com.galronex.smartbed.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Name and version of this app from the package manager.
 */
public class AppVersionUtil {

    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence label = packageManager.getApplicationLabel(applicationInfo);
        return label == null ? "" : label.toString();
    }

    /**
     * "" when the package cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 asks for no extra data, because versionName is part of the basic
            // PackageInfo.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
