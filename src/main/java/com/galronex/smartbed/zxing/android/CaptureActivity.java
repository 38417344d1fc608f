/*
 * Runs the default barcode scan screen, which subclasses extend by supplying onCameraError.
 * onCreate binds the views, creates the inactivity timer, fills the tip texts and hides the flash
 * button on devices without a flash. Each onResume builds a new CameraManager and opens the camera
 * either at once or from surfaceCreated, depending on whether the preview surface still exists.
 * initCamera opens the driver and creates a CaptureHandler, which starts the preview and the
 * decode loop. surfaceCreated also positions the prompt, the flash button and the button row
 * around the framing rectangle, and onPause stops the handler before closing the driver.
 */
package com.galronex.smartbed.zxing.android;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.zxing.camera.CameraManager;
import com.galronex.smartbed.zxing.decode.DecodeFormatManager;
import com.galronex.smartbed.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;

/**
 * 默认的扫码页面
 */
public abstract class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, ResultPointCallback, ViewfinderView.OnFrameTapListener {
    private final static String TAG = "CaptureActivity";
    @BindView( R.id.preview_sv )
    SurfaceView mSurface;
    @BindView( R.id.finder_vfv )
    ViewfinderView mFinderView;
    @BindView( R.id.light_iv )
    ImageView mLightIv;
    @BindView( R.id.prompt_tv )
    TextView mPromptTv;
    @BindView( R.id.function_btn_ll )
    LinearLayout mFunctionBtnLl;
    @BindView( R.id.capture_tip_content_tv )
    TextView mCaptureTipContentTv;
    @BindView( R.id.add_id_device_btn )
    Button mAddIdDeviceBtn;
    
    /**
     * Replaced on every onResume, and its driver is closed in onPause.
     */
    private CameraManager mCameraManager;
    /**
     * Null until initCamera creates it, and set back to null in onPause so the next initCamera
     * builds a fresh handler with a new decode thread.
     */
    private CaptureHandler mCaptureHandler;
    /**
     * True while the preview surface exists; onResume uses it to choose between opening the camera
     * now and waiting for surfaceCreated.
     */
    private boolean mIsSurfaceCreated;
    private InactivityTimer mInactivityTimer;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        initData();
        initView();
    }
    
    
    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        
        // A new manager is needed because onPause closed the driver of the previous one.
        mCameraManager = new CameraManager(getApplication());
        
        
        // A surface that survived the pause will not fire surfaceCreated again, so the camera has
        // to be opened directly here.
        if (mIsSurfaceCreated) {
            initCamera(mSurface.getHolder());
        } else {
            mSurface.getHolder().addCallback(this);
        }
        
        mInactivityTimer.onResume();
    }
    
    
    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        super.onPause();
        
        // The handler stops the preview and its decode thread before closeDriver runs below, so
        // decoding never touches a closed camera.
        if (mCaptureHandler != null) {
            mCaptureHandler.quitSynchronously();
            mCaptureHandler = null;
        }
        mInactivityTimer.onPause();
        mCameraManager.closeDriver();
        
        // The callback stays registered while the surface exists so that surfaceDestroyed can
        // still clear mIsSurfaceCreated.
        if (!mIsSurfaceCreated) {
            mSurface.getHolder().removeCallback(this);
        }
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInactivityTimer.shutdown();
        mFinderView.release();
    }
    
    
    private void initData() {
        mInactivityTimer = new InactivityTimer(this);
    }
    
    
    private void initView() {
        
        mCaptureTipContentTv.setText(getSourceString(SrcStringManager.SRC_scanning_code_tip_content));
        mAddIdDeviceBtn.setText(getSourceString((SrcStringManager.SRC_manual_addition)));
        
        // GONE here is permanent, because surfaceCreated only switches between VISIBLE and
        // INVISIBLE when the view is not GONE.
        if (!isSupportFlash()) {
            mLightIv.setVisibility(View.GONE);
        }
        
        mFinderView.setOnFrameTapListener(this);
    
    
        // The runnable runs later on the UI thread, after onResume has set mCameraManager, and
        // checks only once; a camera that failed to open by then triggers the subclass hook.
        mSurface.post(new Runnable() {
            @Override
            public void run() {
    
                if (!mCameraManager.isOpen()) {
                    onCameraError();
                }
            }
        });
    
    }
    
    
    /**
     * Called by CaptureHandler.restartPreviewAndDecode each time a new frame is requested; it does
     * nothing here.
     */
    public void drawViewfinder() {
        
    }
    
    
    @Override
    public void onFrameTap(Point touchPoint) {
        Log.d(TAG, "onFrameTap() called with: touchPoint = [" + touchPoint + "]");
    }
    
    
    /**
     * Returns true when the camera is already open or opens without error, and false after logging
     * an IOException or RuntimeException; a null holder throws instead.
     */
    private boolean initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Guards against opening the driver twice when both onResume and surfaceCreated reach this
        // method.
        if (mCameraManager.isOpen()) {
            return true;
        }
        try {
            // For example, a default_padding of 16 px and a bottom padding of 0 give a topOffset
            // of 32.
            int topOffset = getResources().getDimensionPixelSize(R.dimen.default_padding) * 2 + mSurface.getPaddingBottom();
            mCameraManager.openDriver(surfaceHolder, topOffset);
            // Creating the mCaptureHandler starts the preview, which can also throw a RuntimeException.
            // 0 in portrait, 1 otherwise
            mCameraManager.setCameraOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                                                        ?
                                                        0 : 1
            );
            
            
            //new a handler
            if (mCaptureHandler == null) {
                // An EnumSet merges the industrial and QR sets, so a format that appears in both
                // is kept once.
                Collection<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
                decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
                decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
                // Building the handler starts the decode thread and the preview and requests the
                // first frame, with no extra hints and no character set.
                mCaptureHandler = new CaptureHandler(this, decodeFormats, null, null, mCameraManager);
            }
            
            return true;
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            return false;
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            return false;
        }
    }
    
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated: ");
        // Runs the layout work once per surface lifetime, until surfaceDestroyed clears the flag.
        if (!mIsSurfaceCreated) {
            mIsSurfaceCreated = true;
            
            //init camera
            boolean isInitSuccess = initCamera(holder);
            
            //set the size of the scan window
            Rect frame = mCameraManager.getFramingRect(true);
            // The frame in preview coordinates goes to the finder view together with the on-screen
            // frame.
            Rect previewFrame = mCameraManager.getFramingRectInPreview();
            int frameTopOffset = getResources().getDimensionPixelSize(R.dimen.default_padding);
            
            //set the position of the prompt text view
            FrameLayout.LayoutParams promptParam = (FrameLayout.LayoutParams) mPromptTv.getLayoutParams();
            // The prompt sits above the frame. With frame.top 200 and a padding of 16, landscape
            // gives 200 - 42 = 158 and portrait gives 200 - 64 = 136.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                promptParam.topMargin = frame.top - (frameTopOffset * 2 + 10);
            } else {
                promptParam.topMargin = frame.top - (frameTopOffset * 4);
            }
            
            mPromptTv.setLayoutParams(promptParam);
            
            //set the position of the flash light button, and its visibility if it is not gone
            FrameLayout.LayoutParams lightParam = (FrameLayout.LayoutParams) mLightIv.getLayoutParams();
            // Places the flash icon inside the bottom edge of the frame, one padding unit above
            // frame.bottom.
            lightParam.topMargin = frame.bottom - mLightIv.getHeight() - frameTopOffset;
            mLightIv.setLayoutParams(lightParam);
            
            if (mLightIv.getVisibility() != View.GONE) {
                // INVISIBLE keeps the icon's space in the layout when the camera failed to open.
                mLightIv.setVisibility(isInitSuccess ? View.VISIBLE : View.INVISIBLE);
            }
            
            FrameLayout.LayoutParams funcBtnParams = (FrameLayout.LayoutParams) mFunctionBtnLl.getLayoutParams();
            // For example, frame.bottom 600 with a padding of 16 puts the row at 632.
            funcBtnParams.topMargin = frame.bottom + frameTopOffset * 2;
            mFunctionBtnLl.setLayoutParams(funcBtnParams);
            
            mFinderView.setFrame(frame);
            mFinderView.setPreviewFrame(previewFrame);
        }
    }
    
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    
    }
    
    
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed: ");
        // Clearing the flag makes the next onResume register the callback and wait for a new
        // surface.
        mIsSurfaceCreated = false;
    }
    
    
    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
    
    }
    
    
    /**
     * Called when the camera is not open once the preview surface has been laid out.
     */
    protected abstract void onCameraError();
    
    
    /**
     * The base behaviour ignores the result: it asks for the next frame and resets the inactivity
     * timer.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor, boolean fromLiveScan) {
        // The handler acts on this only in SUCCESS state, which PROC_DECODE_SUCCEEDED sets just
        // before calling here.
        mCaptureHandler.restartPreviewAndDecode();
        mInactivityTimer.onActivity();
    }
    
    
    protected void restartPreviewAndDecode() {
        if (mCaptureHandler != null) {
            // Posts PROC_RESTART_PREVIEW after 4000 ms, and the handler then requests a new frame;
            // nothing happens when no handler exists.
            mCaptureHandler.sendEmptyMessageDelayed(CaptureHandler.PROC_RESTART_PREVIEW, 4000);
        }
    }
    
    
    protected void toggleFlash() {
        // The manager is null before the first onResume.
        if (mCameraManager != null) {
            mCameraManager.toggleFlash();
        }
    }
    
    
    //============================== getter ===============================
    
    public CameraManager getCameraManager() {
        return mCameraManager;
    }
    
    
    /**
     * Returns null between onPause and the next successful initCamera.
     */
    public CaptureHandler getCaptureHandler() {
        return mCaptureHandler;
    }
    
    
    private boolean isSupportFlash() {
        // Reports whether the device declares the camera flash system feature.
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
