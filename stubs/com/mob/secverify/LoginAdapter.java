// Stand-in for the unserved library MobSDK / SecVerify (com.mob): holds only the members this app calls.
package com.mob.secverify;

import android.app.Activity;

/**
 * Base of the app's authorization-page adapter (SecVerify.setAdapterClass). SecVerify makes one
 * with the public no-argument constructor: onCreate() when the page opens in verify(),
 * onDestroy() when it closes (finishOAuthPage, or after the token when auto-finish is on).
 * This stand-in shows no page, so getActivity() is null.
 */
public class LoginAdapter {

    public void onCreate() {
    }

    public void onDestroy() {
    }

    /** The activity of the authorization page; none here. */
    public Activity getActivity() {
        return null;
    }
}
