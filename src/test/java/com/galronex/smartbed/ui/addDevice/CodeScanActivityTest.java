/*
 * Tests the QR entry of the scan screen. With developer mode off, tapping the status text starts
 * nothing; with it on, the tap opens CodeScanActivity, and the test creates its preview surface by
 * hand. Each scan is a synthetic NV21 frame holding a ZXing-encoded code, fed to the activity's
 * camera manager. The test waits for the toast that each code should produce, then reads the
 * device list through the API to confirm that exactly the two known beds were added. Every started
 * controller goes into screens, which tearDown destroys newest first.
 */
package com.galronex.smartbed.ui.addDevice;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static com.galronex.smartbed.ui.addDevice.ScanDeviceActivityTest.tap;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.api;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.signature;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** Developer mode: the scan screen's QR entry decodes device codes from the camera and adds them. */
@RunWith(RobolectricTestRunner.class)
public class CodeScanActivityTest {

    /**
     * Preview frame size in pixels; show sizes its buffer and centres the code from these two
     * values.
     */
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    private BackendStandIn backend;
    /**
     * Controllers in start order, kept so that tearDown can close a screen before the screen that
     * opened it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn("13800000062", "secret62");
    }

    @After
    public void tearDown() {
        // Going backwards destroys the capture screen before the scan screen that launched it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void scannedDeviceCodesAreAddedOnceEach() throws Exception {
        backend.seedDevice("GX-Q1", "mac-q1", "Smart bed", null, "1.0");
        backend.seedDevice("GX-Q2", "mac-q2", "Guest bed", null, "1.0");
        ScanDeviceActivity scan = start(Robolectric.buildActivity(ScanDeviceActivity.class));

        // outside developer mode the QR entry does nothing
        tap(scan.findViewById(R.id.device_network_status_tv));
        assertNull(shadowOf(scan).getNextStartedActivity());
        // The developer flag lives in the UserCache singleton; after it is set, the same tap opens
        // the capture screen.
        UserCache.getInstance().setDeveloperMode(true);
        tap(scan.findViewById(R.id.device_network_status_tv));
        // The capture screen is built from the intent the scan screen started, so it receives that
        // intent's extras.
        CodeScanActivity capture = start(Robolectric.buildActivity(CodeScanActivity.class, shadowOf(scan).getNextStartedActivity()));
        surfaceCreated(capture);

        show(capture, "GX-Q1");
        idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same code a second time gives the already-exists toast instead of a second add.
        show(capture, "GX-Q1");
        idleUntil(() -> "该设备已经存在".equals(ShadowToast.getTextOfLatestToast()));
        // A code the backend does not know puts the server's 1106 error text in the toast.
        show(capture, "GX-ZZ");
        idleUntil(() -> "device GX-ZZ is unknown :1106".equals(ShadowToast.getTextOfLatestToast()));
        show(capture, "GX-Q2");
        idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        List<String> names = new ArrayList<>();
        // Reading through the API checks what the backend stored rather than what the UI shows;
        // blockingFirst waits for the single response.
        for (DeviceInfoBean device : api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData()) {
            names.add(device.getNickName());
        }
        // sort(null) uses natural String order, so the check does not depend on the order the
        // server returns.
        names.sort(null);
        assertEquals(Arrays.asList("Guest bed", "Smart bed"), names);
    }

    /**
     * setup runs create, start and resume; idling the main looper afterwards lets posted work
     * finish before the test touches the activity.
     */
    private <T extends android.app.Activity> T start(ActivityController<T> controller) {
        screens.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The host creates the preview surface. */
    private static void surfaceCreated(CodeScanActivity capture) {
        SurfaceView surface = capture.findViewById(R.id.preview_sv);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Iterating over a copy keeps the loop safe if a callback registers or removes callbacks
        // while it runs.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera sees a printed QR code: one NV21 preview frame with the code in the middle. */
    private static void show(CodeScanActivity capture, String text) throws Exception {
        // A 200 px code in a 640x480 frame leaves (640-200)/2 = 220 px at each side and
        // (480-200)/2 = 140 px above and below.
        int size = 200;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 holds a full-size Y plane followed by interleaved VU samples at quarter resolution
        // each, so 640*480*3/2 = 460800 bytes.
        byte[] frame = new byte[FRAME_WIDTH * FRAME_HEIGHT * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        // Every byte after the Y plane is set to 0x80, the neutral chroma value, so the frame is
        // pure grey-scale on a white (0xFF) luma background.
        Arrays.fill(frame, FRAME_WIDTH * FRAME_HEIGHT, frame.length, (byte) 0x80);
        int left = (FRAME_WIDTH - size) / 2;
        int top = (FRAME_HEIGHT - size) / 2;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Only dark modules are written, as luma 0; light modules stay white.
                if (qr.get(x, y)) {
                    // Row-major index into the Y plane: (top+y)*width + left+x, so module (0,0)
                    // lands at 140*640+220 = 89820.
                    frame[(top + y) * FRAME_WIDTH + left + x] = 0;
                }
            }
        }
        // The camera manager receives the buffer as a preview frame, with the width and height it
        // needs to read it.
        capture.getCameraManager().feedPreviewFrame(frame, FRAME_WIDTH, FRAME_HEIGHT);
    }
}
