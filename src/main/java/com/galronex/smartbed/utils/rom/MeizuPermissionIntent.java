/*
 * Builds an implicit intent, matched by its action and the default category, that passes this
 * app's package name to a vendor app-security screen.
 */
package com.galronex.smartbed.utils.rom;

import android.content.Context;
import android.content.Intent;

public class MeizuPermissionIntent extends Intent {

    private static final String action = "com.meizu.safe.security.SHOW_APPSEC";
    private static final String name = "packageName";

    public MeizuPermissionIntent(Context context) {
        setAction(action);
        addCategory(Intent.CATEGORY_DEFAULT);
        putExtra(name, context.getPackageName());
    }
}
