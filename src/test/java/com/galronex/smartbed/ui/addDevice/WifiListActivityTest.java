/*
 * Checks that WifiListActivity lists the host's scan results. The WifiManager shadow returns five
 * networks, yet only two rows appear: Home once and Cafe. The 5 GHz entry and the one with an
 * empty SSID are left out. Tapping the first row sets RESULT_OK, with the chosen WifiInfoBean in
 * the result extra.
 */
package com.galronex.smartbed.ui.addDevice;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static com.galronex.smartbed.ui.addDevice.ScanDeviceActivityTest.tap;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.recyclerview.widget.RecyclerView;

import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.WifiInfoBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;

/** WifiListActivity, started by its intent (nothing in the app routes to it). */
@RunWith(RobolectricTestRunner.class)
public class WifiListActivityTest {

    @Test
    public void listsTheHostsTwoPointFourGigahertzNetworksOnceEachAndHandsBackTheChosenOne() {
        Context app = RuntimeEnvironment.getApplication();
        // Frequencies are in MHz: 2412 to 2462 lie in the 2.4 GHz band and 5180 in the 5 GHz band;
        // the two Home entries differ only in channel and signal.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                scan("Home", 2412, -75),
                scan("Cafe", 2462, -80),
                scan("Home", 2437, -45),
                scan("Office-5G", 5180, -40),
                scan("", 2412, -30)));
        ActivityController<WifiListActivity> controller = Robolectric.buildActivity(WifiListActivity.class,
                new Intent(app, WifiListActivity.class)).setup();
        WifiListActivity list = controller.get();

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The adapter binds rows asynchronously, so the test waits until both are laid out.
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("Home", text(rows.getChildAt(0), R.id.item_name_tv));
        assertEquals("Cafe", text(rows.getChildAt(1), R.id.item_name_tv));

        // Tapping the Home row returns that network as the screen's result.
        tap(rows.getChildAt(0).findViewById(R.id.item_ll));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        WifiInfoBean chosen = (WifiInfoBean) shadowOf(list).getResultIntent()
                .getSerializableExtra(WifiListActivity.INTENT_WIFI_INFO_BEAN);
        assertEquals("Home", chosen.getWifiName());
        // The controller is local, so the test tears it down itself.
        controller.pause().stop().destroy();
    }

    private static ScanResult scan(String ssid, int frequency, int level) {
        // The BSSID ends with the low byte of the level, which gives each entry a distinct one
        // here; for example, -75 & 0xff = 181.
        return ShadowScanResult.newInstance(ssid, "00:11:22:33:44:" + (level & 0xff), "[WPA2-PSK-CCMP][ESS]", level, frequency);
    }
}
