/*
 * Runs on the thread that created it and drives the preview and decode loop of CaptureActivity.
 * The constructor starts a DecodeThread and the camera preview, then requests the first frame.
 * PROC_DECODE_FAILED requests another frame at once, PROC_DECODE_SUCCEEDED unpacks the optional
 * bitmap and passes the result to the activity, and PROC_RESTART_PREVIEW requests a frame again.
 * mState is PREVIEW while a frame is pending, SUCCESS after a result and DONE after
 * quitSynchronously, which must run before the camera driver is closed.
 */
package com.galronex.smartbed.zxing.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.galronex.smartbed.zxing.camera.CameraManager;
import com.galronex.smartbed.zxing.decode.DecodeThread;

import java.util.Collection;
import java.util.Map;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
public final class CaptureHandler extends Handler {
    
    private static final String TAG = "CaptureHandler";
    
    /**
     * Values of Message.what that handleMessage acts on.
     */
    public static final int PROC_DECODE_FAILED = 1;

    public static final int PROC_DECODE_SUCCEEDED = 2;

    public static final int PROC_RESTART_PREVIEW = 3;


    private final CaptureActivity mActivity;
    private final DecodeThread mDecodeThread;
    private final CameraManager mCameraManager;
    /**
     * Gates restartPreviewAndDecode so that only one frame request is outstanding at a time.
     */
    private State mState;
    
    
    public CaptureHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                          Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        
        mActivity = activity;
        mDecodeThread = new DecodeThread(activity, decodeFormats, baseHints, characterSet);
        mDecodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its guard and
        // request the first frame.
        mState = State.SUCCESS;
        
        // Start camera preview
        mCameraManager = cameraManager;
        
        cameraManager.startPreview();
        restartPreviewAndDecode();
        
    }
    
    
    @Override
    public void handleMessage(Message message) {
        
        Log.d(TAG, "handleMessage: message what = " + message.what);
        switch (message.what) {
            
            case PROC_DECODE_FAILED: // We're decoding as fast as possible, so when one decode fails, start another.
                mState = State.PREVIEW;
                // Asks the camera for the next frame, to be sent to the decode thread's handler.
                mCameraManager.requestPreviewFrame(mDecodeThread.getHandler(), 0);
                break;
            case PROC_DECODE_SUCCEEDED:

                mState = State.SUCCESS;
                Bundle bundle = message.getData();
                Bitmap barcode = null;
                float scaleFactor = 1.0f;
                if (bundle != null) {
                    byte[] compressedBitmap = bundle.getByteArray("barcode_bitmap");
                    if (compressedBitmap != null) {
                        barcode = BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.length, null);
                        // Mutable copy:
                        barcode = barcode.copy(Bitmap.Config.ARGB_8888, true);
                    }
                    // Bundle.getFloat gives 0 when the key is absent, so the 1.0 default holds
                    // only when there is no bundle at all.
                    scaleFactor = bundle.getFloat("barcode_scaled_factor");
                }
                // Passes true as fromLiveScan, since the result came from a preview frame.
                mActivity.handleDecode((Result) message.obj, barcode, scaleFactor, true);
            
                //已经解析成功
            
                break;
            case PROC_RESTART_PREVIEW:
                restartPreviewAndDecode();
                break;
        }
        
    }
    
    
    public void quitSynchronously() {
        mState = State.DONE;
        mCameraManager.stopPreview();
        // Ask the decode thread to quit
        Message quit = Message.obtain(mDecodeThread.getHandler(), 1);
        quit.sendToTarget();
        try {
            // Wait at most half a second
            mDecodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        
        // Be absolutely sure we don't send any queued up messages
        removeMessages(PROC_DECODE_SUCCEEDED);
        // Dropping queued results keeps the activity from receiving a decode after the loop has
        // stopped.
        removeMessages(PROC_DECODE_FAILED);
    }
    
    
    /**
     * Does nothing in PREVIEW, where a frame is already pending, or in DONE, after quitting.
     */
    public void restartPreviewAndDecode() {
        if (mState == State.SUCCESS) {
            mState = State.PREVIEW;
            mCameraManager.requestPreviewFrame(mDecodeThread.getHandler(), 0);
            mActivity.drawViewfinder();
        }
    }
    
    
    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }
    
    
}
