// Stand-in for the unserved library MobSDK / SecVerify (com.mob): holds only the members this app calls.
package com.mob.secverify.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Opens the agreement given by the intent extra "extra_agreement_url" in a browser.
 */
public class AgreementPage {
    public static final String EXTRA_URL = "extra_agreement_url";

    public void show(Context context, Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException e) {
            Log.w("AgreementPage", "no browser for " + url);
        }
    }
}
