/*
 * Covers adding a bed through ScanDeviceActivity. The host is put on a Wi-Fi network, the user
 * picks Wi-Fi in WifiConfigurationActivity, SmartLink provisioning runs, and the bind screen names
 * the bed and chooses its room. Further tests cover the timeout dialog under a virtual RxJava
 * clock, the remembered password for each network, and a bed that is already bound. Screens open
 * through start or follow, results come back through giveResult, and every tap idles the main
 * looper; several of these helpers are package-visible and used by the other add-device tests.
 * tearDown clears the linker MAC, destroys screens newest first and resets the RxJava plugins so a
 * swapped scheduler cannot leak into later tests.
 */
package com.galronex.smartbed.ui.addDevice;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.addRoom;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.api;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.deviceTab;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.showPage;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.signature;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.text;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.tile;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.fragment.DeviceFragmentTest;
import com.galronex.smartbed.ui.room.RoomManageActivity;
import com.hiflying.smartlink.v7.MulticastSmartLinker;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.BackendStandIn;

/** Adding a bed from the device tab: Wi-Fi choice, SmartLink provisioning, the bind screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanDeviceActivityTest {

    /**
     * MAC shared by the seeded bed and the SmartLink linker; other add-device tests import it.
     */
    static final String BED_MAC = "AC:CF:23:00:00:01";

    private BackendStandIn backend;
    /**
     * Started controllers in order; tearDown walks the list backwards so that child screens close
     * before their callers.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn("13800000061", "secret61");
    }

    @After
    public void tearDown() {
        MulticastSmartLinker.setBedMac(null);
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        // Undoes the computation scheduler swap made by the timeout test; without the reset, later
        // tests would run on its clock, which never advances.
        RxJavaPlugins.reset();
    }

    @Test
    public void addABedByWifiProvisioningAndItAppearsOnTheDeviceTab() {
        // addRoom returns the new room's id, which is compared later with the added device's room
        // id.
        long bedroom = addRoom("Bedroom");
        backend.seedDevice("GX-N1", BED_MAC, "Smart bed", null, "1.0");
        MulticastSmartLinker.setBedMac(BED_MAC);
        hostOnWifi("Home");
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class));

        tap(main.findViewById(R.id.add_iv));
        // follow checks that the next started intent targets ScanDeviceActivity and then builds
        // the screen from that intent.
        ScanDeviceActivity scan = follow(main, ScanDeviceActivity.class);
        assertEquals("Please enter wifi configuration", text(scan.getWindow().getDecorView(), R.id.enter_wifi_btn));
        WifiConfigurationActivity config = chooseWifi(scan);
        assertEquals("Home", text(config.getWindow().getDecorView(), R.id.ssid_tv));
        View next = config.findViewById(R.id.next_btn);
        typePassword(config, "secret123");
        // The next button follows the password field: a non-empty password enables it and an empty
        // one disables it.
        assertTrue(next.isEnabled());
        typePassword(config, "");
        assertFalse(next.isEnabled());
        // an open network needs no password
        tap(config.findViewById(R.id.no_pass_ll));
        assertTrue(next.isEnabled());
        // Toggling no-password a second time returns to the empty-password state, so next is
        // disabled again.
        tap(config.findViewById(R.id.no_pass_ll));
        assertFalse(next.isEnabled());
        typePassword(config, "secret123");
        tap(next);
        // The configuration screen finished when next was tapped; its result goes back to the scan
        // screen, which then provisions with that SSID and password.
        giveResult(scan, config);

        // the bed answers SmartLink, the server knows its MAC: the button turns to "next"
        idleUntil(() -> "Next step".equals(text(scan.getWindow().getDecorView(), R.id.enter_wifi_btn)));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.device_iv).getVisibility());
        tap(scan.findViewById(R.id.enter_wifi_btn));
        AddDeviceBindServerActivity bind = follow(scan, AddDeviceBindServerActivity.class);
        View bindView = bind.getWindow().getDecorView();
        assertEquals("GX-N1", text(bindView, R.id.device_code_tv));
        assertEquals("Smart bed", text(bindView, R.id.device_nick_name_et));
        ((EditText) bind.findViewById(R.id.device_nick_name_et)).setText("Master bed");

        tap(bind.findViewById(R.id.place_ll));
        RoomManageActivity rooms = follow(bind, RoomManageActivity.class);
        RecyclerView list = rooms.findViewById(R.id.recycler_view);
        // The room list fills asynchronously, so the test waits until the single room row is
        // bound.
        idleUntil(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.item_ll));
        // Choosing a room finishes the room screen at once, and its result is then delivered to
        // the bind screen.
        assertTrue(rooms.isFinishing());
        giveResult(bind, rooms);
        assertEquals("Bedroom", text(bindView, R.id.place_tv));

        tap(bind.findViewById(R.id.add_btn));
        // Adding the bed finishes both the bind screen and the scan screen that led to it.
        idleUntil(() -> scan.isFinishing() && bind.isFinishing());
        // Only this bed exists for the account, so get(0) is the device just bound.
        DeviceInfoBean added = api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData().get(0);
        assertEquals("Master bed", added.getNickName());
        assertEquals(Long.valueOf(bedroom), added.getRoomId());
        ViewPager pager = deviceTab(main).findViewById(R.id.view_pager);
        // The device tab in MainActivity shows the renamed bed with the name of the chosen room.
        assertEquals("Bedroom", text(tile(showPage(pager, 0, "Master bed"), "Master bed"), R.id.room_tv));
    }

    @Test
    public void provisioningThatFindsNoBedShowsTheTimeoutWhenTheCodesTimeIsUp() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now gets the test clock, so timed Rx work
        // moves only with advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        hostOnWifi("Home");
        ScanDeviceActivity scan = start(Robolectric.buildActivity(ScanDeviceActivity.class));
        WifiConfigurationActivity config = chooseWifi(scan);
        typePassword(config, "secret123");
        tap(config.findViewById(R.id.next_btn));
        giveResult(scan, config);

        // no bed answers; the presenter's 59 s run out
        idleUntil(() -> MulticastSmartLinker.getInstance().isSmartLinking());
        // At 58 of the 59 seconds no timeout dialog may appear; one more second crosses the limit.
        clock.advanceTimeBy(58, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommonDialog);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Search timeout reconfigure wifi\nLocation permission open",
                ((CommonDialog) ShadowDialog.getLatestDialog()).contentTv.getText().toString());
        // The timeout also stops linking and hides the device image.
        assertFalse(MulticastSmartLinker.getInstance().isSmartLinking());
        assertEquals(View.GONE, scan.findViewById(R.id.device_iv).getVisibility());
    }

    @Test
    public void theLinkedWifiIsRememberedAndProvisioningRestartsOnItByItself() {
        backend.seedDevice("GX-N1", BED_MAC, "Smart bed", null, "1.0");
        MulticastSmartLinker.setBedMac(BED_MAC);
        hostOnWifi("Home");
        ScanDeviceActivity first = start(Robolectric.buildActivity(ScanDeviceActivity.class));
        WifiConfigurationActivity config = chooseWifi(first);
        typePassword(config, "secret123");
        tap(config.findViewById(R.id.next_btn));
        giveResult(first, config);
        idleUntil(() -> "Next step".equals(text(first.getWindow().getDecorView(), R.id.enter_wifi_btn)));

        // on another network nothing starts; the remembered password comes back only for its own network
        hostOnWifi("Office");
        ScanDeviceActivity other = start(Robolectric.buildActivity(ScanDeviceActivity.class));
        assertEquals("Modify wifi configuration", text(other.getWindow().getDecorView(), R.id.enter_wifi_btn));
        assertFalse(MulticastSmartLinker.getInstance().isSmartLinking());
        assertEquals("", text(chooseWifi(other).getWindow().getDecorView(), R.id.wifi_password_edt));

        // Back on Home, the stored password is filled in, and a fresh scan screen restarts
        // provisioning without any tap.
        hostOnWifi("Home");
        assertEquals("secret123", text(chooseWifi(other).getWindow().getDecorView(), R.id.wifi_password_edt));
        ScanDeviceActivity again = start(Robolectric.buildActivity(ScanDeviceActivity.class));
        idleUntil(() -> "Next step".equals(text(again.getWindow().getDecorView(), R.id.enter_wifi_btn)));
    }

    @Test
    public void aBedAlreadyBoundIsRefusedWithTheServersCode() {
        DeviceFragmentTest.addBed(backend, "GX-N1", "Smart bed", 0);
        MulticastSmartLinker.setBedMac("mac-GX-N1");
        hostOnWifi("Home");
        ScanDeviceActivity scan = start(Robolectric.buildActivity(ScanDeviceActivity.class));
        WifiConfigurationActivity config = chooseWifi(scan);
        typePassword(config, "secret123");
        tap(config.findViewById(R.id.next_btn));
        giveResult(scan, config);

        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        // The dialog shows the server's code and message joined by a comma, and the button goes
        // back to its first label.
        assertEquals("1107,this device is already bound to an account",
                ((CommonDialog) ShadowDialog.getLatestDialog()).contentTv.getText().toString());
        assertEquals("Please enter wifi configuration", text(scan.getWindow().getDecorView(), R.id.enter_wifi_btn));
    }

    // ---- the host's part and taps ----

    /** The phone is connected to this Wi-Fi: the host's WifiManager and its sticky connectivity broadcast. */
    static void hostOnWifi(String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set on a WifiInfo that the WifiManager shadow then returns as its connection
        // info.
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // The active network is reported as a connected Wi-Fi network, as the screens would see it
        // on a real phone.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // A sticky broadcast also reaches receivers registered later, so screens started after
        // this call still learn the connection state.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private WifiConfigurationActivity chooseWifi(ScanDeviceActivity scan) {
        tap(scan.findViewById(R.id.enter_wifi_btn));
        return follow(scan, WifiConfigurationActivity.class);
    }

    private static void typePassword(WifiConfigurationActivity config, String password) {
        ((EditText) config.findViewById(R.id.wifi_password_edt)).setText(password);
    }

    <T extends Activity> T start(ActivityController<T> controller) {
        // setup runs create, start and resume; the idle lets posted work finish before the test
        // reads the screen.
        screens.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the screen the app asked for. */
    <T extends Activity> T follow(Activity from, Class<T> type) {
        // The oldest pending started intent is removed from the queue, so each call follows
        // exactly one launch.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(Robolectric.buildActivity(type, intent));
    }

    /** Hands the finished screen's result back to the screen that started it for one. */
    static void giveResult(Activity caller, Activity finished) {
        // Only a finishing screen has a final result to hand back.
        assertTrue(finished.isFinishing());
        // receiveResult matches the finished screen's intent against the caller's pending requests
        // and passes the result code and data to its onActivityResult.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the looper runs on, as between two taps of a user. */
    static void tap(View view) {
        // performClick runs the click listener synchronously, and the idle then runs whatever the
        // listener posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
