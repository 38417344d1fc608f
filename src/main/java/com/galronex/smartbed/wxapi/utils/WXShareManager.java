package com.galronex.smartbed.wxapi.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

/**
 * Shares a link to WeChat. Without the WeChat OpenSDK this goes through the system share intent:
 * straight to WeChat's chat or moments share screen when WeChat is installed, else to the system
 * chooser. The thumbnail is not carried by a text share.
 */
public class WXShareManager {

    private static final String TAG = "WXShareManager";

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String WECHAT_SHARE_FRIENDS_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String WECHAT_SHARE_MOMENTS_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    private static WXShareManager mInstance;

    private Context mContext;

    private WXShareManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized WXShareManager getInstance(Context context) {
        if (mInstance == null || mInstance.mContext != context.getApplicationContext()) {
            mInstance = new WXShareManager(context);
        }
        return mInstance;
    }

    /**
     * @param isMoments   true: to the moments feed; false: to a chat
     * @param url         shared link
     * @param thumb       link thumbnail
     * @param title       link title
     * @param description link description
     */
    public void shareUrlToWX(boolean isMoments, String url, Bitmap thumb, String title, String description) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isWeChatInstalled()) {
            intent.setComponent(new ComponentName(WECHAT_PACKAGE, isMoments ? WECHAT_SHARE_MOMENTS_UI : WECHAT_SHARE_FRIENDS_UI));
            try {
                mContext.startActivity(intent);
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                Log.w(TAG, "WeChat share screen not reachable", e);
                intent.setComponent(null);
            }
        }
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app can share text", e);
        }
    }

    private boolean isWeChatInstalled() {
        try {
            mContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
