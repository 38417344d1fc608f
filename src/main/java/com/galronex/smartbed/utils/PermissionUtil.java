/*
 * Checks one runtime permission, write access to external storage.
 */
package com.galronex.smartbed.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class PermissionUtil {

    public static boolean isHasSDCardWritePermission(Context context) {
        // Returns false unless the permission is granted. This only checks and never shows a
        // request dialog.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
