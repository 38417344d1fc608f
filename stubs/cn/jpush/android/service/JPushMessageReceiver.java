// Stand-in for the unserved library JPush (cn.jpush.android): holds only the members this app calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Receives pushes as broadcasts. Intent convention of this stand-in (action free, e.g.
 * ACTION_RECEIVE below):
 *   extra "type" = "message"      -> onMessage(context, CustomMessage{message = extra "message",
 *                                    extra = extra "extra"})
 *   extra "type" = "notification" -> onNotifyMessageArrived(context, NotificationMessage{appId =
 *                                    extra "appId", or the package name when absent})
 * A test delivers a push with sendBroadcast(intent) (or by calling onReceive directly).
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_EXTRA = "extra";
    public static final String EXTRA_APP_ID = "appId";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_MESSAGE.equals(type)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(EXTRA_EXTRA);
            onMessage(context, message);
        } else if (TYPE_NOTIFICATION.equals(type)) {
            NotificationMessage notification = new NotificationMessage();
            String appId = intent.getStringExtra(EXTRA_APP_ID);
            notification.appId = appId != null ? appId : context.getPackageName();
            onNotifyMessageArrived(context, notification);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }
}
