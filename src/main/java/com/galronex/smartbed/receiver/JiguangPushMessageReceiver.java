/*
 * Receives push-service callbacks: custom messages are only logged and handed to the base class,
 * while each arriving notification is logged and then announced inside the app as a local
 * broadcast with action "action_request_badge_number".
 */
package com.galronex.smartbed.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JiguangPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.i("xxx", "onMessage: ----->" + customMessage.message+"--->"+customMessage.extra);
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.i("xxx", "onNotifyMessageArrived: ----->" + notificationMessage.appId);
        Intent updateIntent = new Intent("action_request_badge_number");
        // LocalBroadcastManager delivers only to receivers registered in this app's process for
        // that action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(updateIntent);
    }
}
