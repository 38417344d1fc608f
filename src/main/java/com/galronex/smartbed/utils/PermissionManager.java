package com.galronex.smartbed.utils;

import android.Manifest;

/**
 * Permission groups the app requests at run time.
 */
public class PermissionManager {

    /**
     * Asked at start and before login: storage (files, avatar, APK download), phone state
     * (one-click login), location (Wi-Fi scan, device adding) and camera (code scan).
     */
    public static final String[] PERMISSION_ARRAY = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
    };

    /**
     * Asked before scanning for devices: Wi-Fi scan results and SSIDs need location.
     */
    public static final String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
