/*
 * Drives the SmartLink add screen from its own intent to the bind screen. The test signs in, seeds
 * a backend device with the bed MAC, gives the linker the same MAC, builds the activity, types an
 * SSID and password, and taps add. It then waits for the activity to start another screen and
 * checks that this is the bind screen, carrying the found device's code in its extra. tearDown
 * clears the linker's static MAC and shuts the controller down so later tests start clean.
 */
package com.galronex.smartbed.ui.addDevice;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static com.galronex.smartbed.ui.addDevice.ScanDeviceActivityTest.BED_MAC;
import static com.galronex.smartbed.ui.addDevice.ScanDeviceActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.hiflying.smartlink.v7.MulticastSmartLinker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.BackendStandIn;

/** AddDeviceBySmartLinkActivity, started by its intent (nothing in the app routes to it). */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceBySmartLinkActivityTest {

    private ActivityController<AddDeviceBySmartLinkActivity> controller;

    @After
    public void tearDown() {
        // The static MAC is cleared first, and it is cleared even when the test failed early,
        // because every test in the run shares it.
        MulticastSmartLinker.setBedMac(null);
        // controller stays null when building the activity threw, and the lifecycle teardown is
        // skipped then.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void typedWifiProvisionsTheBedAndOpensTheBindScreen() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn("13800000063", "secret63");
        backend.seedDevice("GX-N1", BED_MAC, "Smart bed", null, "1.0");
        // The linker reports the same MAC as the seeded device, so provisioning resolves to GX-N1.
        MulticastSmartLinker.setBedMac(BED_MAC);
        controller = Robolectric.buildActivity(AddDeviceBySmartLinkActivity.class).setup();
        AddDeviceBySmartLinkActivity activity = controller.get();

        ((EditText) activity.findViewById(R.id.ssid_et)).setText("Home");
        ((EditText) activity.findViewById(R.id.password_et)).setText("secret123");
        tap(activity.findViewById(R.id.add_btn));

        // A one-element array lets the lambda below store the intent, because a lambda can capture
        // only effectively final locals.
        Intent[] bind = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is kept on the first
        // non-null poll instead of being read again after the wait.
        idleUntil(() -> (bind[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(AddDeviceBindServerActivity.class.getName(), bind[0].getComponent().getClassName());
        // The extra is the serialized FindNewDeviceInfoBean, and its device code must be the one
        // seeded for the matching MAC.
        FindNewDeviceInfoBean found = (FindNewDeviceInfoBean) bind[0].getSerializableExtra(AddDeviceBindServerActivity.FIND_NEW_DEVICE_INFO_BEAN);
        assertEquals("GX-N1", found.getDeviceCode());
    }
}
