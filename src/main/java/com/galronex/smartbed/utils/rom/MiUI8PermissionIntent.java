/*
 * Builds an intent for a vendor permission editor that carries this app's package name in the
 * extra_pkgname extra.
 */
package com.galronex.smartbed.utils.rom;

import android.content.Context;
import android.content.Intent;

public class MiUI8PermissionIntent extends Intent {

    private static final String action = "miui.intent.action.APP_PERM_EDITOR";
    private static final String packageName = "com.miui.securitycenter";
    private static final String className = "com.miui.permcenter.permissions.PermissionsEditorActivity";
    private static final String name = "extra_pkgname";

    public MiUI8PermissionIntent(Context context) {
        setAction(action);
        putExtra(name, context.getPackageName());
        // The explicit component makes this exact activity the target; MiUIPermissionIntent
        // differs only in naming AppPermissionsEditorActivity.
        setClassName(packageName, className);
    }
}
