/*
 * Builds an intent for a vendor permission editor that sends this app's package name as
 * extra_pkgname.
 */
package com.galronex.smartbed.utils.rom;

import android.content.Context;
import android.content.Intent;

public class MiUIPermissionIntent extends Intent {

    private static final String action = "miui.intent.action.APP_PERM_EDITOR";
    private static final String packageName = "com.miui.securitycenter";
    private static final String className = "com.miui.permcenter.permissions.AppPermissionsEditorActivity";
    private static final String name = "extra_pkgname";

    public MiUIPermissionIntent(Context context) {
        setAction(action);
        putExtra(name, context.getPackageName());
        // Setting a class name makes the intent explicit, so the action string travels with the
        // intent but does not pick the target.
        setClassName(packageName, className);
    }
}
