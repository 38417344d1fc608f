/*
 * Decodes camera preview frames with ZXing on a thread of its own that runs a looper. The
 * constructor merges the caller's hints, formats and character set into one hint map. run() builds
 * a DecodeHandler from that map and opens the latch that getHandler() waits on. Each MSG_DECODE
 * frame is turned upright in portrait, cropped to the framing rect when that rect fits, decoded,
 * and answered to the activity's CaptureHandler; MSG_QUIT stops the looper.
 */
package com.galronex.smartbed.zxing.decode;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.galronex.smartbed.zxing.android.CaptureActivity;
import com.galronex.smartbed.zxing.android.CaptureHandler;
import com.galronex.smartbed.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Thread that decodes preview frames with ZXing's MultiFormatReader, off the main thread.
 * Its handler takes message 0 (a frame: arg1 width, arg2 height, obj NV21 data, as
 * CameraManager.requestPreviewFrame sends it) and message 1 (quit). Each frame's outcome goes to
 * the activity's CaptureHandler: PROC_DECODE_SUCCEEDED with the Result and a thumbnail of the
 * scanned area, or PROC_DECODE_FAILED.
 */
public final class DecodeThread extends Thread {

    private static final String TAG = "DecodeThread";

    /**
     * Values of Message.what that DecodeHandler acts on; any other value is ignored.
     */
    public static final int MSG_DECODE = 0;
    public static final int MSG_QUIT = 1;

    public static final String BARCODE_BITMAP = "barcode_bitmap";
    public static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";

    private final CaptureActivity mActivity;
    private final Map<DecodeHintType, Object> mHints;
    /**
     * Opened once in run() after mHandler is set; the await in getHandler() also makes that write
     * visible to the calling thread.
     */
    private final CountDownLatch mHandlerInitLatch = new CountDownLatch(1);
    private Handler mHandler;

    public DecodeThread(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                        Map<DecodeHintType, ?> baseHints, String characterSet) {
        mActivity = activity;
        // The caller's hints go in first, so the entries put afterwards replace any of the same
        // keys in baseHints.
        mHints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            mHints.putAll(baseHints);
        }
        // A null or empty format collection adds no POSSIBLE_FORMATS hint, and MultiFormatReader
        // then tries its default set of formats.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            mHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            mHints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // ZXing calls the activity as its ResultPointCallback during decoding, on this decode
        // thread rather than the main thread.
        mHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, activity);
    }

    /**
     * Waits until the thread has started its looper.
     */
    public Handler getHandler() {
        // Blocks until run() counts the latch down, so a call before start() waits forever; if
        // interrupted, it returns mHandler as it is, possibly null.
        try {
            mHandlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue with whatever is there
        }
        return mHandler;
    }

    @Override
    public void run() {
        // The looper must exist before the Handler is built, because a Handler created with no
        // looper argument binds to the current thread's looper.
        Looper.prepare();
        mHandler = new DecodeHandler(mActivity, mHints);
        mHandlerInitLatch.countDown();
        Looper.loop();
    }

    private static final class DecodeHandler extends Handler {

        private final CaptureActivity mActivity;
        private final MultiFormatReader mReader;
        /**
         * Set false by MSG_QUIT; any message handled after that is ignored.
         */
        private boolean mRunning = true;

        DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
            mActivity = activity;
            mReader = new MultiFormatReader();
            // Hints are set once here; decode() uses decodeWithState, which keeps them, whereas
            // MultiFormatReader.decode(image) would clear them.
            mReader.setHints(hints);
        }

        @Override
        public void handleMessage(Message message) {
            if (!mRunning) {
                return;
            }
            switch (message.what) {
                case MSG_DECODE:
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                    break;
                case MSG_QUIT:
                    mRunning = false;
                    Looper.myLooper().quit();
                    break;
                default:
                    break;
            }
        }

        private void decode(byte[] data, int width, int height) {
            CameraManager cameraManager = mActivity.getCameraManager();
            // Frames come in the camera's landscape orientation; in portrait they are turned
            // upright first, so they match the framing rect in preview coordinates.
            if (cameraManager == null || cameraManager.getCameraOrientation() == CameraManager.ORIENTATION_PORTRAIT) {
                // Example: a 1920x1080 frame becomes 1080 wide and 1920 tall, and the swap below
                // matches width and height to the new buffer.
                data = rotateClockwise(data, width, height);
                int tmp = width;
                width = height;
                height = tmp;
            }
            Rect rect = cameraManager != null ? cameraManager.getFramingRectInPreview() : null;
            // A frame of another size than the preview (e.g. fed by a run) is read whole.
            if (rect == null || rect.left < 0 || rect.top < 0 || rect.right > width || rect.bottom > height
                    || rect.isEmpty()) {
                // Example: in a 1080x1920 upright frame, a rect whose right edge is 1200 does not
                // fit, so the whole frame is scanned instead.
                rect = new Rect(0, 0, width, height);
            }

            PlanarYUVLuminanceSource source = null;
            Result rawResult = null;
            try {
                source = new PlanarYUVLuminanceSource(data, width, height,
                        rect.left, rect.top, rect.width(), rect.height(), false);
                rawResult = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException re) {
                // nothing found in this frame
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "Bad preview frame " + width + "x" + height, e);
            } finally {
                // Runs whether or not decoding found anything, so no reader state carries over
                // into the next frame.
                mReader.reset();
            }

            Handler handler = mActivity.getCaptureHandler();
            if (handler == null) {
                // With no CaptureHandler the outcome is dropped, and no failure message is sent
                // either.
                return;
            }
            if (rawResult != null) {
                Message message = Message.obtain(handler, CaptureHandler.PROC_DECODE_SUCCEEDED, rawResult);
                Bundle bundle = new Bundle();
                bundleThumbnail(source, bundle);
                message.setData(bundle);
                message.sendToTarget();
            } else {
                Message.obtain(handler, CaptureHandler.PROC_DECODE_FAILED).sendToTarget();
            }
        }

        private static byte[] rotateClockwise(byte[] data, int width, int height) {
            // Only the luminance plane (the first width * height bytes) is used by the decoder.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) moves to row x, column height - 1 - y; with width 4 and height
                    // 2, (0,0) lands at index 1 and (0,1) at index 0.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            return rotated;
        }

        private static void bundleThumbnail(PlanarYUVLuminanceSource source, Bundle bundle) {
            int[] pixels = source.renderThumbnail();
            int width = source.getThumbnailWidth();
            int height = source.getThumbnailHeight();
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The thumbnail travels as JPEG bytes at quality 50.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            bundle.putByteArray(BARCODE_BITMAP, out.toByteArray());
            // Thumbnail width over crop width; for example a 300-pixel thumbnail of a 600-pixel
            // crop gives 0.5, which maps result point coordinates onto the thumbnail.
            bundle.putFloat(BARCODE_SCALED_FACTOR, (float) width / source.getWidth());
        }
    }
}
