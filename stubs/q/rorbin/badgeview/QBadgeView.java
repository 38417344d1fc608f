// Stand-in for the unserved library BadgeView (q.rorbin.badgeview): holds only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A small view drawn over its target. bindTarget puts the target into a FrameLayout (same place
 * and layout params in the target's parent) together with this view, which draws a red circle with
 * the count at the chosen gravity corner of the target.
 */
public class QBadgeView extends View implements Badge {
    private int mBadgeNumber;
    private boolean mShowShadow = true;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private OnDragStateChangedListener mDragListener;
    private final float mDensity;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QBadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11f * mDensity);
        mOffsetX = 1f * mDensity;
        mOffsetY = 1f * mDensity;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyShadow();
    }

    @Override
    public Badge bindTarget(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent == null) {
            throw new IllegalStateException("the badge target must have a parent");
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (parent instanceof BadgeContainer) {
            parent.addView(this);
        } else {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            container.addView(targetView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        applyShadow();
        invalidate();
        return this;
    }

    private void applyShadow() {
        if (mShowShadow) {
            mBackgroundPaint.setShadowLayer(mDensity, 0f, mDensity / 2f, 0x55000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        // The listener is only stored and never called, since this stub has no dragging, unlike
        // BadgeView, where setting a drag listener makes the badge draggable and reports its drag
        // states.
        mDragListener = listener;
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    private String getBadgeText() {
        if (mBadgeNumber < 0) {
            return "";
        }
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored, so the badge always disappears at once, unlike BadgeView,
        // where hide(true) plays an explosion animation before hiding.
        setBadgeNumber(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeNumber == 0) {
            return;
        }
        String text = getBadgeText();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float radius = text.isEmpty() ? 4f * mDensity : textHeight / 2f + 2f * mDensity;
        float halfWidth = Math.max(radius, mTextPaint.measureText(text) / 2f + 4f * mDensity);

        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float cx;
        if (horizontal == Gravity.LEFT) {
            cx = mOffsetX + halfWidth;
        } else if (horizontal == Gravity.RIGHT) {
            cx = getWidth() - mOffsetX - halfWidth;
        } else {
            cx = getWidth() / 2f;
        }
        float cy;
        if (vertical == Gravity.TOP) {
            cy = mOffsetY + radius;
        } else if (vertical == Gravity.BOTTOM) {
            cy = getHeight() - mOffsetY - radius;
        } else {
            cy = getHeight() / 2f;
        }
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, mBackgroundPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }

    /** Holds a target and its badges; as big as the target, the badges laid over it. */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View target = null;
            for (int i = 0; i < getChildCount() && target == null; i++) {
                if (!(getChildAt(i) instanceof QBadgeView)) {
                    target = getChildAt(i);
                }
            }
            if (target == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            target.measure(widthMeasureSpec, heightMeasureSpec);
            int width = target.getMeasuredWidth();
            int height = target.getMeasuredHeight();
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != target) {
                    getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
