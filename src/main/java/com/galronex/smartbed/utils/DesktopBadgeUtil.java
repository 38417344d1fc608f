package com.galronex.smartbed.utils;

import android.content.Context;

/**
 * Keeps what a launcher badge needs: the package, the launcher activity class and the
 * application context.
 */
public class DesktopBadgeUtil {

    private static String mPackageName;
    private static String mLauncherClassName;
    private static Context mContext;

    public static void init(String packageName, String launcherClassName, Context context) {
        mPackageName = packageName;
        mLauncherClassName = launcherClassName;
        mContext = context.getApplicationContext();
    }
}
