// Stand-in for the unserved library Mob SMSSDK (cn.smssdk): holds only the members this app calls.
package cn.smssdk;

/**
 * Receives SMSSDK results (on the main thread).
 */
public abstract class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
