// Stand-in for the unserved library BadgeView (q.rorbin.badgeview): holds only the members this app calls.
package q.rorbin.badgeview;

import android.view.View;

/**
 * A count badge drawn over a target view.
 */
public interface Badge {

    Badge bindTarget(View targetView);

    Badge setShowShadow(boolean showShadow);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    Badge setBadgeGravity(int gravity);

    /** Offsets from the target's edges on the gravity side, in dp when isDpValue, else px. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** 0 hides the badge, a negative number shows a dot, more than 99 shows "99+". */
    Badge setBadgeNumber(int badgeNumber);

    void hide(boolean animate);

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
