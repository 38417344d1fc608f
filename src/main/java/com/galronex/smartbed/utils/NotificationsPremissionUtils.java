/*
 * Holds two reflection-name strings and a private check that returns false once the app-ops
 * service is fetched, and true if fetching it throws.
 */
package com.galronex.smartbed.utils;

import android.app.AppOpsManager;
import android.content.Context;

public class NotificationsPremissionUtils {
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    private boolean isEnable19(Context context) {
        AppOpsManager mAppOps = null;
        try {
            mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
