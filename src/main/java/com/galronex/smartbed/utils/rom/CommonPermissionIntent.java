/*
 * Builds an intent that opens the system screen showing this app's details, where its permissions
 * can be changed, and picks the route by SDK level.
 */
package com.galronex.smartbed.utils.rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class CommonPermissionIntent extends Intent {

    private static final String action = "android.settings.APPLICATION_DETAILS_SETTINGS";
    private static final String SCHEME_PACKAGE = "package";
    private static final String EXTRA_PACKAGE_NAME = "com.android.settings.ApplicationPkgName";
    private static final String packageName = "com.android.settings";
    private static final String className = "com.android.settings.InstalledAppDetails";

    public CommonPermissionIntent(Context context) {
        // NEW_TASK allows starting the intent from a non-activity context.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            setAction(action);
            // For package a.b, the data URI becomes package:a.b.
            setData(Uri.fromParts(SCHEME_PACKAGE, context.getPackageName(), null));
        } else {
            // Older releases instead get an explicit settings component, with the package name
            // passed as an extra.
            setAction(Intent.ACTION_VIEW);
            putExtra(EXTRA_PACKAGE_NAME, context.getPackageName());
            setClassName(packageName, className);
        }
    }
}
