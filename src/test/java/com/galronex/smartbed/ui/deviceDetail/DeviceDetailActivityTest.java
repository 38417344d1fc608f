/*
 * One test walks the bed settings screen, opened from the panel's more button, through a rename,
 * the audio switch, zeroing the scale and removing the bed. Each change is checked against the
 * server through getDeviceDetailInfo, endWeight or the device list, not only on screen. setUp
 * leaves 3.5 on the empty bed so the scale reset has a visible effect. The panel is reached with
 * DeviceControllerActivity2Test.openFromTile, and tearDown closes every screen Screens opened.
 */
package com.galronex.smartbed.ui.deviceDetail;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.addBed;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.addRoom;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.api;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.signature;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.token;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.fragment.DeviceFragmentTest;
import com.galronex.smartbed.ui.my.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** The bed settings screen, opened from the panel's "more": rename, sound upload, zero the scale, remove. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {

    private static final String CODE = "GX-S1";

    private BackendStandIn backend;
    private long bed;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn("13800000027", "secret27");
        bed = addBed(backend, CODE, "Big bed", addRoom("Bedroom"));
        // a topper lies on the empty bed
        backend.seedDeviceState(CODE, 1, 0, 3.5f, 0);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void settingsRenameSwitchSoundZeroTheScaleAndRemoveTheBed() {
        MainActivity main = Screens.start(MainActivity.class, null);
        DeviceControllerActivity2 panel = DeviceControllerActivity2Test.openFromTile(main, "Big bed");
        // The butler text fills in only once the panel's detail has loaded, and settings are
        // opened after that.
        idleUntil(() -> !Screens.text(panel, R.id.tv_switch_butler).isEmpty());
        Screens.tap(panel, R.id.right_fl_2);
        DeviceDetailActivity settings = Screens.follow(panel, DeviceDetailActivity.class);
        assertEquals("Big bed", Screens.text(settings, R.id.device_nick_name_tv));
        assertEquals(CODE, Screens.text(settings, R.id.device_code_tv));
        assertEquals("Online", Screens.text(settings, R.id.status_tv));
        assertEquals("Bedroom", Screens.text(settings, R.id.room_name_tv));

        // an empty name is refused, the same name is not sent
        rename(settings, "  ");
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.content_tv) != null);
        assertEquals("deviceName is missing", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // Sending the current name again only shows a toast, and the server keeps the name as it
        // was.
        rename(settings, "Big bed");
        assertEquals("Same device name", ShadowToast.getTextOfLatestToast());
        assertEquals("Big bed", detail().getName());

        rename(settings, "Guest bed");
        idleUntil(() -> "Guest bed".equals(Screens.text(settings, R.id.device_nick_name_tv)));
        // The new name also reaches the panel's title while the panel sits under the settings
        // screen.
        assertEquals("Guest bed", Screens.text(panel, R.id.title_tv));
        assertEquals("Guest bed", detail().getName());

        Screens.tap(settings, R.id.audio_capture_switch_btn);
        // The audio flag is a string on the server and becomes "1" after the switch.
        idleUntil(() -> "1".equals(detail().getIsAudio()));

        assertEquals("3.5", api().endWeight(token(), signature(), bed).blockingFirst().body().getData().getWeight());
        Screens.tap(settings, R.id.emptyWeight_ll);
        // Zeroing goes through a confirm dialog, and its right_btn accepts.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_btn));
        idleUntil(() -> "Weight reset".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", api().endWeight(token(), signature(), bed).blockingFirst().body().getData().getWeight());

        Screens.tap(settings, R.id.delete_btn);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_btn));
        // Removing the bed finishes both the settings screen and the panel beneath it.
        idleUntil(() -> settings.isFinishing() && panel.isFinishing());
        ViewPager pager = DeviceFragmentTest.deviceTab(main).findViewById(R.id.view_pager);
        // Page 0 of the device tab is shown again before the server's list is checked for zero
        // devices.
        DeviceFragmentTest.showPage(pager, 0);
        assertEquals(0, api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData().size());
    }

    /** Taps the name row, types the name and confirms. */
    private void rename(DeviceDetailActivity settings, String name) {
        Screens.tap(settings, R.id.device_nick_name_ll);
        // The latest dialog is the rename dialog the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(name);
        Screens.tap(dialog.findViewById(R.id.right_btn));
    }

    private DeviceDetailInfoBean detail() {
        return api().getDeviceDetailInfo(token(), signature(), bed).blockingFirst().body().getData();
    }
}
