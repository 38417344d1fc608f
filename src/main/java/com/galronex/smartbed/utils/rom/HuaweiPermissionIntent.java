/*
 * Builds an explicit intent to a vendor permission-manager activity, passing this app's package
 * name as the packageName extra, with no action or flags set.
 */
package com.galronex.smartbed.utils.rom;

import android.content.Context;
import android.content.Intent;

public class HuaweiPermissionIntent extends Intent {

    private static final String packageName = "com.huawei.systemmanager";
    private static final String className  = "com.huawei.permissionmanager.ui.MainActivity";
    private static final String name = "packageName";

    public HuaweiPermissionIntent(Context context){
        putExtra(name, context.getPackageName());
        setClassName(packageName, className);
    }
}
