/*
 * Slides RecyclerView rows sideways. On down it finds the swipeable row under the finger. On move
 * it decides whether the gesture is a horizontal drag and, if so, takes the event stream. On up or
 * cancel it snaps the row fully open or closed. Rows left open are held in mOpened, which the
 * single-open mode, the release logic and the detach listener all update. attachToRecyclerView
 * must run first, since it sets the list, the touch slop and both listeners.
 */
package com.galronex.smartbed.widget.swipe;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch handling behind WeSwipe. A horizontal drag on a row moves the row's needSwipeLayout()
 * to the left by at most getSwipeWidth(); on release the row snaps open when dragged past half of
 * that width, else closed. A row that leaves the screen is closed, so a recycled view never
 * comes back shifted.
 */
public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {

    private static final long SNAP_DURATION = 150;

    private RecyclerView mRecyclerView;
    private int mType = WeSwipe.TYPE_MULTI_OPEN;
    private int mTouchSlop;

    private SwipeLayoutTypeCallBack mTouched;
    private float mDownX;
    private float mDownY;
    /**
     * Translation of the row when the finger went down. A drag on an already open row continues
     * from where it sits instead of jumping back to zero.
     */
    private float mStartTranslation;
    private boolean mDragging;
    /**
     * Rows left open after a release, without duplicates. Single-open mode closes them, and the
     * detach listener prunes them.
     */
    private final List<SwipeLayoutTypeCallBack> mOpened = new ArrayList<>();

    void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A detached view may be recycled for another position, so its holder is removed
                // from mOpened and its row reset to closed before it can reappear.
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
                if (holder instanceof SwipeLayoutTypeCallBack) {
                    SwipeLayoutTypeCallBack callBack = (SwipeLayoutTypeCallBack) holder;
                    mOpened.remove(callBack);
                    if (callBack.needSwipeLayout() != null) {
                        // The cancel comes first because a snap animation still running would
                        // otherwise move the view again after the reset.
                        callBack.needSwipeLayout().animate().cancel();
                        callBack.needSwipeLayout().setTranslationX(0);
                    }
                }
            }
        });
    }

    void setType(int type) {
        mType = type;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                SwipeLayoutTypeCallBack row = findRow(rv, e.getX(), e.getY());
                if (mType == WeSwipe.TYPE_SINGLE_OPEN) {
                    // This also runs when the touch hits no swipeable row (row is null), so
                    // touching elsewhere closes every open row.
                    closeOpenedExcept(row);
                }
                // A drag can start only from the on-screen view. Touches on the rest of the row,
                // such as a revealed button, leave mTouched null and pass through.
                mTouched = row != null && isOnScreenView(rv, row, e.getX(), e.getY()) ? row : null;
                if (mTouched != null && mTouched.needSwipeLayout() != null) {
                    mStartTranslation = mTouched.needSwipeLayout().getTranslationX();
                }
                // Down is never intercepted, so child views still see the start of a tap.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mTouched == null || mTouched.needSwipeLayout() == null) {
                    return false;
                }
                float dx = e.getX() - mDownX;
                float dy = e.getY() - mDownY;
                // Example with a 16 px slop: moving 20 px right and 5 px down starts a drag, while
                // 20 right and 30 down leaves the list to scroll vertically.
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    // Once the row owns the gesture, this stops ancestors such as a pager from
                    // taking it.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true routes the rest of the gesture to onTouchEvent, and the children
                // then receive a cancel.
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Seeing up or cancel here means no drag was taken, so the state is cleared for
                // the next gesture.
                mTouched = null;
                mDragging = false;
                return false;
            default:
                return mDragging;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (mTouched == null || mTouched.needSwipeLayout() == null) {
            return;
        }
        View swipeView = mTouched.needSwipeLayout();
        float swipeWidth = mTouched.getSwipeWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The offset from the start translation is clamped to -swipeWidth..0. For example,
                // a row open at -200 with width 200, dragged 50 px right, ends at -150. Dragging
                // right of closed stays at 0.
                float translation = mStartTranslation + e.getX() - mDownX;
                swipeView.setTranslationX(Math.max(-swipeWidth, Math.min(0, translation)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row opens when more than half is revealed. With width 200, a release at -120
                // snaps to -200 and one at -90 snaps back to 0. A width of 0 or less always
                // closes.
                if (swipeWidth > 0 && -swipeView.getTranslationX() > swipeWidth / 2f) {
                    swipeView.animate().translationX(-swipeWidth).setDuration(SNAP_DURATION).start();
                    // The contains check keeps mOpened free of duplicates when an open row is
                    // dragged and released open again.
                    if (!mOpened.contains(mTouched)) {
                        mOpened.add(mTouched);
                    }
                } else {
                    swipeView.animate().translationX(0).setDuration(SNAP_DURATION).start();
                    mOpened.remove(mTouched);
                }
                mTouched = null;
                mDragging = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void closeOpenedExcept(SwipeLayoutTypeCallBack keep) {
        // Walking backwards means removing by index does not skip the next entry.
        for (int i = mOpened.size() - 1; i >= 0; i--) {
            SwipeLayoutTypeCallBack callBack = mOpened.get(i);
            // This is an identity comparison. keep may be null, in which case every open row
            // closes.
            if (callBack != keep) {
                if (callBack.needSwipeLayout() != null) {
                    callBack.needSwipeLayout().animate().translationX(0).setDuration(SNAP_DURATION).start();
                }
                mOpened.remove(i);
            }
        }
    }

    /**
     * The swipeable row under the point, or null.
     */
    private SwipeLayoutTypeCallBack findRow(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        if (child == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        return holder instanceof SwipeLayoutTypeCallBack ? (SwipeLayoutTypeCallBack) holder : null;
    }

    /**
     * Whether the point (in the list's coordinates) lies on the row's on-screen view.
     */
    private boolean isOnScreenView(RecyclerView rv, SwipeLayoutTypeCallBack row, float x, float y) {
        View screenView = row.onScreenView();
        // Without a View parent there is no frame to convert the point into, so the touch counts
        // as off the row.
        if (screenView == null || !(screenView.getParent() instanceof View)) {
            return false;
        }
        // The hit rect is in the parent's coordinates, so the point is moved there first.
        Rect rect = new Rect();
        screenView.getHitRect(rect);
        int[] rvPos = new int[2];
        int[] parentPos = new int[2];
        rv.getLocationInWindow(rvPos);
        ((View) screenView.getParent()).getLocationInWindow(parentPos);
        // The difference of the two window positions shifts the list-relative point into the
        // parent's frame. With the list at x 0 and the parent at x 30, x 100 becomes 70.
        return rect.contains((int) (x + rvPos[0] - parentPos[0]), (int) (y + rvPos[1] - parentPos[1]));
    }

    /**
     * Implemented by view holders whose row can be swiped.
     */
    public interface SwipeLayoutTypeCallBack {
        /**
         * How far the row may move to the left, in px.
         */
        float getSwipeWidth();

        /**
         * The view the user touches to start a swipe.
         */
        View onScreenView();

        /**
         * The view that moves.
         */
        View needSwipeLayout();
    }
}
