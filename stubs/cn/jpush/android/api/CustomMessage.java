// Stand-in for the unserved library JPush (cn.jpush.android): holds only the members this app calls.
package cn.jpush.android.api;

/**
 * A custom (in-app) push message.
 */
public class CustomMessage {
    public String message;
    public String extra;
}
