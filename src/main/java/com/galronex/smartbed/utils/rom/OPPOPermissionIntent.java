/*
 * Builds an explicit intent to a vendor permission-manager activity that carries this app's
 * package name as the packageName extra, with no action, category or flags set.
 */
package com.galronex.smartbed.utils.rom;

import android.content.Context;
import android.content.Intent;

public class OPPOPermissionIntent extends Intent {

    private static final String packageName = "com.coloros.safecenter";
    private static final String className = "com.coloros.safecenter.permission.PermissionManagerActivity";
    private static final String name = "packageName";

    public OPPOPermissionIntent(Context context) {
        putExtra(name, context.getPackageName());
        setClassName(packageName, className);
    }
}
