// Stand-in for the unserved library JPush (cn.jpush.android): holds only the members this app calls.
package cn.jpush.android.api;

/**
 * A notification push.
 */
public class NotificationMessage {
    public String appId;
}
