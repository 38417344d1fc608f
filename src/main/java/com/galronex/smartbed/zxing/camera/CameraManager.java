package com.galronex.smartbed.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Owns the camera (android.hardware.Camera) for the scanner: opens and closes it, runs the preview,
 * works out the scan frame on screen and in preview coordinates, and hands preview frames to the
 * decoder one at a time (requestPreviewFrame asks for the next frame).
 * <p>
 * A frame is NV21 / YUV420SP data in the camera's own (landscape) orientation, preview width x
 * height. Frames come from the camera's preview callback, or from feedPreviewFrame, which is how
 * a run without a camera device (e.g. on the Robolectric host) gives the scanner a picture. A frame
 * that arrives while no request is pending is kept as the last frame and handed to the next
 * request.
 */
public class CameraManager implements Camera.PreviewCallback {

    private static final String TAG = "CameraManager";

    /**
     * Side of the square scan frame as a part of the smaller screen side.
     */
    private static final float FRAME_RATIO = 5f / 8f;

    public static final int ORIENTATION_PORTRAIT = 0;
    public static final int ORIENTATION_LANDSCAPE = 1;

    private final Context mContext;
    private Camera mCamera;
    private boolean mPreviewing;
    private boolean mTorchOn;
    private int mTopOffset;
    private int mOrientation = ORIENTATION_PORTRAIT;

    /**
     * Preview size (camera orientation, width >= height); null until the camera is open.
     */
    private Point mCameraResolution;
    private Rect mFramingRect;

    private Handler mPreviewHandler;
    private int mPreviewMessage;

    private byte[] mLastFrame;
    private int mLastFrameWidth;
    private int mLastFrameHeight;

    public CameraManager(Context context) {
        mContext = context;
    }

    /**
     * Opens the back camera and shows its preview on the holder's surface.
     *
     * @param topOffset how far the scan frame is moved up from the screen centre, in px
     */
    public synchronized void openDriver(SurfaceHolder holder, int topOffset) throws IOException {
        mTopOffset = topOffset;
        mFramingRect = null;
        Camera camera = mCamera;
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("Camera could not be opened", e);
            }
            if (camera == null) {
                throw new IOException("No back camera");
            }
            mCamera = camera;
        }
        camera.setPreviewDisplay(holder);

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                Log.w(TAG, "Camera rejected preview size " + size.width + "x" + size.height, e);
            }
        }
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        mCameraResolution = previewSize != null
                ? new Point(previewSize.width, previewSize.height)
                : null;
    }

    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            stopPreview();
            mCamera.release();
            mCamera = null;
            mTorchOn = false;
        }
        mPreviewHandler = null;
        mLastFrame = null;
        mFramingRect = null;
    }

    /**
     * 0 for portrait, 1 for landscape; turns the preview to match the screen.
     */
    public synchronized void setCameraOrientation(int orientation) {
        mOrientation = orientation;
        if (mCamera != null) {
            mCamera.setDisplayOrientation(orientation == ORIENTATION_PORTRAIT ? 90 : 0);
        }
    }

    public synchronized int getCameraOrientation() {
        return mOrientation;
    }

    public synchronized void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
        mPreviewHandler = null;
    }

    /**
     * Asks for one preview frame. It is sent to the handler as message {@code what}, with arg1 =
     * width, arg2 = height and obj = the NV21 data.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        mPreviewHandler = handler;
        mPreviewMessage = what;
        if (mLastFrame != null) {
            deliverLastFrame();
            return;
        }
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point resolution = mCameraResolution;
        if (data == null || resolution == null) {
            return;
        }
        feedPreviewFrame(data, resolution.x, resolution.y);
    }

    /**
     * A preview frame arriving (from the camera, or fed by a run that has no camera device).
     */
    public synchronized void feedPreviewFrame(byte[] data, int width, int height) {
        mLastFrame = data;
        mLastFrameWidth = width;
        mLastFrameHeight = height;
        if (mPreviewHandler != null) {
            deliverLastFrame();
        }
    }

    private void deliverLastFrame() {
        Handler handler = mPreviewHandler;
        mPreviewHandler = null;
        byte[] frame = mLastFrame;
        mLastFrame = null;
        handler.obtainMessage(mPreviewMessage, mLastFrameWidth, mLastFrameHeight, frame).sendToTarget();
    }

    /**
     * Switches the torch on or off, where the camera has one.
     */
    public synchronized void toggleFlash() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = mTorchOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH;
        if (modes == null || !modes.contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        mCamera.setParameters(parameters);
        mTorchOn = !mTorchOn;
    }

    /**
     * The scan frame in screen pixels: a centred square, moved up by the top offset.
     *
     * @param recalculate work it out again from the current screen size
     */
    public synchronized Rect getFramingRect(boolean recalculate) {
        if (mFramingRect == null || recalculate) {
            Point screen = getScreenResolution();
            int size = (int) (Math.min(screen.x, screen.y) * FRAME_RATIO);
            int left = (screen.x - size) / 2;
            int top = Math.max(0, (screen.y - size) / 2 - mTopOffset);
            mFramingRect = new Rect(left, top, left + size, top + size);
        }
        return mFramingRect;
    }

    /**
     * The scan frame in the coordinates of a preview frame as the decoder sees it: turned upright
     * for portrait (so width and height of the camera frame swap), as is for landscape.
     */
    public synchronized Rect getFramingRectInPreview() {
        Rect rect = new Rect(getFramingRect(false));
        Point screen = getScreenResolution();
        Point camera = mCameraResolution != null ? mCameraResolution : screen;
        int previewW = mOrientation == ORIENTATION_PORTRAIT ? Math.min(camera.x, camera.y) : Math.max(camera.x, camera.y);
        int previewH = mOrientation == ORIENTATION_PORTRAIT ? Math.max(camera.x, camera.y) : Math.min(camera.x, camera.y);
        rect.left = rect.left * previewW / screen.x;
        rect.right = rect.right * previewW / screen.x;
        rect.top = rect.top * previewH / screen.y;
        rect.bottom = rect.bottom * previewH / screen.y;
        return rect;
    }

    private Point getScreenResolution() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The supported size closest to the screen's shape (in the camera's landscape sense), the
     * larger one on a tie.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Point screen = getScreenResolution();
        float screenRatio = (float) Math.max(screen.x, screen.y) / Math.max(1, Math.min(screen.x, screen.y));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float ratio = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
            float diff = Math.abs(ratio - screenRatio);
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
