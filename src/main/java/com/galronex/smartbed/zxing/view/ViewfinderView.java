package com.galronex.smartbed.zxing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Overlay over the camera preview: darkens everything outside the scan frame, marks the frame's
 * corners and runs a scan line down the frame. A tap inside the frame is reported to the
 * OnFrameTapListener as a point in preview coordinates (in view coordinates while no preview
 * frame is known).
 */
public class ViewfinderView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = 0xFF3F6FD8;
    private static final long ANIMATION_DELAY = 16L;
    /**
     * Time the scan line takes from the top of the frame to the bottom.
     */
    private static final long SCAN_PERIOD = 2000L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mCornerLength;
    private final float mCornerWidth;

    private Rect mFrame;
    private Rect mPreviewFrame;
    private boolean mReleased;
    private OnFrameTapListener mTapListener;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mCornerLength = 16 * density;
        mCornerWidth = 4 * density;
    }

    /**
     * The scan frame in this view's coordinates (the screen frame of CameraManager).
     */
    public void setFrame(Rect frame) {
        mFrame = frame;
        invalidate();
    }

    /**
     * The same frame in preview coordinates, used to report taps.
     */
    public void setPreviewFrame(Rect previewFrame) {
        mPreviewFrame = previewFrame;
    }

    public void setOnFrameTapListener(OnFrameTapListener listener) {
        mTapListener = listener;
    }

    /**
     * Stops the scan line and drops the listener.
     */
    public void release() {
        mReleased = true;
        mTapListener = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect frame = mFrame;
        if (frame == null || !frame.contains((int) event.getX(), (int) event.getY())) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mTapListener != null) {
            mTapListener.onFrameTap(toPreviewPoint(frame, event.getX(), event.getY()));
        }
        return true;
    }

    private Point toPreviewPoint(Rect frame, float x, float y) {
        Rect preview = mPreviewFrame;
        if (preview == null || frame.width() == 0 || frame.height() == 0) {
            return new Point((int) x, (int) y);
        }
        int px = preview.left + (int) ((x - frame.left) * preview.width() / frame.width());
        int py = preview.top + (int) ((y - frame.top) * preview.height() / frame.height());
        return new Point(px, py);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = mFrame;
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        // Darken the four areas around the frame.
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        // Corner marks.
        mPaint.setColor(CORNER_COLOR);
        float l = frame.left;
        float t = frame.top;
        float r = frame.right;
        float b = frame.bottom;
        canvas.drawRect(l, t, l + mCornerLength, t + mCornerWidth, mPaint);
        canvas.drawRect(l, t, l + mCornerWidth, t + mCornerLength, mPaint);
        canvas.drawRect(r - mCornerLength, t, r, t + mCornerWidth, mPaint);
        canvas.drawRect(r - mCornerWidth, t, r, t + mCornerLength, mPaint);
        canvas.drawRect(l, b - mCornerWidth, l + mCornerLength, b, mPaint);
        canvas.drawRect(l, b - mCornerLength, l + mCornerWidth, b, mPaint);
        canvas.drawRect(r - mCornerLength, b - mCornerWidth, r, b, mPaint);
        canvas.drawRect(r - mCornerWidth, b - mCornerLength, r, b, mPaint);

        if (mReleased) {
            return;
        }
        // Scan line, its position taken from the clock.
        float fraction = (System.currentTimeMillis() % SCAN_PERIOD) / (float) SCAN_PERIOD;
        float lineY = t + (b - t - mCornerWidth) * fraction;
        canvas.drawRect(l + mCornerWidth, lineY, r - mCornerWidth, lineY + mCornerWidth / 2f, mPaint);
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    public interface OnFrameTapListener {
        void onFrameTap(Point touchPoint);
    }
}
