/*
 * These Robolectric tests drive the bed panel DeviceControllerActivity2 against the backend from
 * AppTestSupport. Each test signs in, adds a room and a bed, seeds the bed's state, then opens the
 * panel by tapping its tile on the device tab. Live values reach the panel in two ways: state
 * changes seeded with backend.seedDeviceState, and MQTT messages published straight to the bed's
 * topic, each wrapped by envelope. Replies arrive asynchronously, so every check waits with
 * idleUntil rather than a fixed delay. openFromTile is public and static so the settings and audio
 * tests reach the panel the same way.
 */
package com.galronex.smartbed.ui.deviceDetail;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.addBed;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.addRoom;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.api;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.device;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.signature;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.BindDeviceUserInfoBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.FamilyInfoBean;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.pojo.UserIdentifyInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.addDevice.UserIdentifyActivity;
import com.galronex.smartbed.ui.family.FamilyActivity;
import com.galronex.smartbed.ui.fragment.DeviceFragmentTest;
import com.galronex.smartbed.ui.my.Screens;
import com.galronex.smartbed.ui.smart.SmartActiveTimeActivity;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;
import com.galronex.smartbed.widget.GalronexSeekBar;
import com.google.gson.JsonObject;
import com.zyyoona7.wheel.WheelView;

import java.io.InputStream;
import java.net.URL;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** The live bed panel, opened from its tile: what the server and the bed report, the lamp, binding sleepers, the sleep butler. */
@RunWith(RobolectricTestRunner.class)
public class DeviceControllerActivity2Test {

    /**
     * The bed code also names the MQTT topic and the test client's id.
     */
    private static final String PHONE = "13800000017";
    private static final String CODE = "GX-P1";

    private BackendStandIn backend;
    private long me;
    private long bedroom;
    private long bed;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        me = AppTestSupport.signIn(PHONE, "secret77").getUserId();
        bedroom = addRoom("Bedroom");
        bed = addBed(backend, CODE, "Big bed", bedroom);
        // The bed starts online, empty and with a zero weight; a first argument of 2 is what
        // awaitSubscribed uses for offline.
        backend.seedDeviceState(CODE, 1, 0, 0f, 0);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void panelOpensFromTheTileAndFollowsTheBedsReports() throws Exception {
        // The member's profile weight of 58.4 is the value the identify screen later shows.
        long anna = addMember("Anna", "13800000018", 58.4);
        // Binding two sleepers to indexes 0 and 1 fills the bed. Index 0 goes to the member, so
        // their chip comes first.
        bind(bed, anna, 58f, 0);
        bind(bed, me, 75f, 1);
        // a socket of the user's Tuya account, linked, synced and put in the bedroom
        backend.seedTuyaDevice(PHONE, "tuya-cz", "Bedside socket", "cz", null,
                new String[][]{{"switch_1", "Socket", null}}, new String[][]{{"switch_1", "true"}});
        // Opening the callback with the user's token as state links the account. The body is read
        // to the end so the request completes before the sync.
        try (InputStream page = new URL("http://127.0.0.1:8010/ty/tuYaCallBack?code=ok&state=" + token()).openStream()) {
            page.readAllBytes();
        }
        // The sync copies the seeded socket into the device list. Putting it in the bedroom is
        // what makes it appear as a tile on the bed's panel.
        api().syncTuyaDeviceList(token(), signature()).blockingFirst();
        api().addDeviceToRoom(token(), signature(), deviceId("Bedside socket"), bedroom).blockingFirst();

        DeviceControllerActivity2 panel = openFromTile("Big bed", "Bedside socket");
        assertEquals("Big bed", Screens.text(panel, R.id.title_tv));
        assertEquals("Online", Screens.text(panel, R.id.content_tv));
        RecyclerView users = panel.findViewById(R.id.recycler_view_user_item);
        // The chip list fills after the panel's own request, so its size is polled.
        idleUntil(() -> users.getChildCount() == 2);
        assertEquals("Anna", DeviceFragmentTest.text(users.getChildAt(0), R.id.tv_name));
        // bound, and nobody on the bed yet
        assertEquals("Out of bed", DeviceFragmentTest.text(users.getChildAt(0), R.id.tv_sleepStatus));
        // two sleepers: the bed takes no more, the add icon is gone
        assertEquals(View.GONE, panel.findViewById(R.id.right_fl).getVisibility());
        RecyclerView tiles = panel.findViewById(R.id.recycler_view_device_item);
        // The bed lamp tile always comes first, followed by the room's other devices. The socket
        // reads "Open" because its seeded switch_1 is true.
        idleUntil(() -> tiles.getChildCount() == 2);
        assertEquals("Bed lamp", DeviceFragmentTest.text(tiles.getChildAt(0), R.id.item_name_tv));
        assertEquals("Bedside socket", DeviceFragmentTest.text(tiles.getChildAt(1), R.id.item_name_tv));
        assertEquals("Open", DeviceFragmentTest.text(tiles.getChildAt(1), R.id.item_content_tv));

        // MemoryPersistence keeps the client's state off disk, so no files outlive the test.
        MqttClient bedClient = new MqttClient("tcp://127.0.0.1:1883", "bed-" + CODE, new MemoryPersistence());
        bedClient.connect();
        try {
            String topic = "galronex_topics/deviceInfo/" + CODE;
            // data is added as a string, so the reading travels as escaped JSON inside the outer
            // object rather than as a nested object.
            String reading = envelope("deviceInfo", bed, "{\"weight\":61.25,\"temp\":24.5,\"humi\":55.0,\"lumi\":300}");
            // the chips hold a tv_weight too: the panel's own is its field
            idleUntil(() -> publish(bedClient, topic, reading) && "61.25".equals(panel.tvWeight.getText().toString()));
            assertEquals("24.5", Screens.text(panel, R.id.tv_temp));
            assertEquals("55.0", Screens.text(panel, R.id.tv_humidity));
            // The light level arrives as a number (300) but the panel shows it as a word.
            assertEquals("Bright", Screens.text(panel, R.id.tv_lux));

            // homeListInfo carries an array keyed by userId, so only the member's chip changes.
            publish(bedClient, topic, envelope("homeListInfo", bed, "[{\"userId\":" + anna
                    + ",\"respiration\":14,\"latestWeight\":61.3,\"sleepStatus\":0,\"sleepType\":\"0\",\"upTime\":\"24-05-01 22:10:30\"}]"));
            idleUntil(() -> "Deep sleep".equals(DeviceFragmentTest.text(users.getChildAt(0), R.id.tv_sleepStatus)));
            assertEquals("14", DeviceFragmentTest.text(users.getChildAt(0), R.id.tv_breath));
            // Only the time part of upTime reaches the chip.
            assertEquals("22:10:30", DeviceFragmentTest.text(users.getChildAt(0), R.id.tv_inBedTime));

            // An isOnline of 2 means offline, the same code seedDeviceState takes.
            publish(bedClient, topic, envelope("isOnline", bed, "{\"isOnline\":2}"));
            idleUntil(() -> "Off line".equals(Screens.text(panel, R.id.content_tv)));
        } finally {
            // Disconnecting and closing in finally frees the client id, even when an assertion
            // above fails.
            bedClient.disconnect();
            bedClient.close();
        }
    }

    @Test
    public void bedLampTileSwitchesTheLamp() {
        DeviceControllerActivity2 panel = openFromTile("Big bed");
        RecyclerView tiles = panel.findViewById(R.id.recycler_view_device_item);
        // The lamp's state is read back from the tile, so the test first makes sure the panel is
        // hearing the bed's reports.
        awaitSubscribed(panel);
        tiles.getChildAt(0).findViewById(R.id.item_ll).performClick();
        idleUntil(() -> "Open".equals(DeviceFragmentTest.text(tiles.getChildAt(0), R.id.item_content_tv)));
        // The first click turns the lamp on and the second turns it off, and each state is
        // confirmed on the server's device record.
        assertEquals(1, device(bed).getIsLight());
        tiles.getChildAt(0).findViewById(R.id.item_ll).performClick();
        idleUntil(() -> "Close".equals(DeviceFragmentTest.text(tiles.getChildAt(0), R.id.item_content_tv)));
        assertEquals(0, device(bed).getIsLight());
    }

    @Test
    public void aFamilyMemberIsBoundOnceTheBedIsEmptyAndUnboundFromTheChip() {
        long anna = addMember("Anna", "13800000018", 58.4);
        // Someone weighing 70 is lying on the bed. With no sleepers bound, the add icon is
        // visible.
        backend.seedDeviceState(CODE, null, 1, 70f, null);
        DeviceControllerActivity2 panel = openFromTile("Big bed");
        idleUntil(() -> panel.findViewById(R.id.right_fl).getVisibility() == View.VISIBLE);
        Screens.tap(panel, R.id.right_fl);
        FamilyActivity family = Screens.follow(panel, FamilyActivity.class);
        RecyclerView people = family.findViewById(R.id.recycler_view);
        // The family list holds the signed-in user and the added member, so the member is row 1.
        idleUntil(() -> people.getChildCount() == 2);
        Screens.tap(people.getChildAt(1).findViewById(R.id.item_cardView));
        UserIdentifyActivity identify = Screens.follow(family, UserIdentifyActivity.class);
        assertEquals("Anna", Screens.text(identify, R.id.user_name_tv));

        // someone is still lying on the bed: the first step is refused
        Screens.tap(identify, R.id.confirm_btn);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please make sure the current bed is empty",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Emptying the bed lets the same confirm go on to the weight step.
        backend.seedDeviceState(CODE, null, 0, 0f, null);
        Screens.tap(identify, R.id.confirm_btn);
        idleUntil(() -> identify.findViewById(R.id.wheel_view).getVisibility() == View.VISIBLE);
        // The profile weight of 58.4 is shown as 58.0.
        assertEquals("58.0Gram", Screens.text(identify, R.id.weight_tv));
        ((WheelView<?>) identify.findViewById(R.id.wheel_view)).setSelectedItemPosition(40);
        Screens.tap(identify, R.id.women_ll);
        Screens.tap(identify, R.id.right_tv_fl);
        idleUntil(identify::isFinishing);
        assertEquals("Bind success", ShadowToast.getTextOfLatestToast());
        // Binding also finishes the family screen, which returns the user to the panel.
        assertTrue(family.isFinishing());
        RecyclerView users = panel.findViewById(R.id.recycler_view_user_item);
        idleUntil(() -> users.getChildCount() == 1 && "Anna".equals(DeviceFragmentTest.text(users.getChildAt(0), R.id.tv_name)));
        BindDeviceUserInfoBean bound = api().getDeviceBindUserInfoList(token(), signature(), bed).blockingFirst().body().getData().get(0);
        assertEquals(anna, bound.getId());
        assertEquals(60f, bound.getLastWeight(), 0f);

        // a long press shows the chip's delete; confirming unbinds
        users.getChildAt(0).findViewById(R.id.cardView_item).performLongClick();
        // The long press only reveals iv_delete once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(users.getChildAt(0).findViewById(R.id.iv_delete));
        // right_btn confirms the unbind in the dialog.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_btn));
        idleUntil(() -> users.getChildCount() == 0);
        assertTrue(api().getDeviceBindUserInfoList(token(), signature(), bed).blockingFirst().body().getData().isEmpty());
    }

    @Test
    public void sleepButlerChangesAreSavedAndShownOnReopening() {
        DeviceControllerActivity2 panel = openFromTile("Big bed");
        idleUntil(() -> "Close".equals(Screens.text(panel, R.id.tv_switch_butler)));
        SleepButlerActivity butler = openButler(panel);
        // These are the butler's defaults: the sleep period, a temperature mode, and a first bar
        // at 26.
        assertEquals("22:00-07:00 The next day", Screens.text(butler, R.id.tv_sleep_period_value));
        assertEquals("The status quo", Screens.text(butler, R.id.tv_temp_content));
        assertEquals(26.0, butler.seekBarTemp.getEntryList().get(0).getValue(), 0);

        Screens.tap(butler, R.id.switchBtn_butler_mode);
        Screens.tap(butler, R.id.cl_temp);
        RecyclerView options = Screens.bottomDialog(butler, "temp").findViewById(R.id.recycler_view);
        // Option 0 in the temp sheet is "Close".
        Screens.tap(options.getChildAt(0).findViewById(R.id.item_ll));
        assertEquals("Close", Screens.text(butler, R.id.tv_temp_content));
        // Two drag steps raise the first bar from 26 to 28. The reopened screen confirms this,
        // while bar 1 stays at 26.
        dragUp(butler.seekBarTemp, 2);
        Screens.tap(butler, R.id.bottom_btn);
        idleUntil(butler::isFinishing);
        // Saving turns the butler on, which the panel shows and the server stores as
        // managerKeeping 1.
        assertEquals("Open", Screens.text(panel, R.id.tv_switch_butler));
        assertEquals(1, api().getDeviceDetailInfo(token(), signature(), bed).blockingFirst().body().getData().getManagerKeeping());

        SleepButlerActivity again = openButler(panel);
        assertEquals("Close", Screens.text(again, R.id.tv_temp_content));
        assertEquals(28.0, again.seekBarTemp.getEntryList().get(0).getValue(), 0);
        assertEquals(26.0, again.seekBarTemp.getEntryList().get(1).getValue(), 0);

        // the period screen opens on the butler's days
        Screens.tap(again, R.id.ll_sleep_period);
        RecyclerView rows = Screens.follow(again, SmartActiveTimeActivity.class).findViewById(R.id.recycler_view);
        // The row must be scrolled into view, or findViewHolderForAdapterPosition(6) returns null.
        rows.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Every day", DeviceFragmentTest.text(rows.findViewHolderForAdapterPosition(6).itemView, R.id.item_value_tv));
    }

    private static DeviceControllerActivity2 openFromTile(String... tiles) {
        // A fresh MainActivity is started for each panel.
        return openFromTile(Screens.start(MainActivity.class, null), tiles);
    }

    /** Waits for the device tab to show these tiles, taps the first and opens the panel it starts (the other bed screens' tests use it too). */
    public static DeviceControllerActivity2 openFromTile(MainActivity main, String... tiles) {
        ViewPager pager = DeviceFragmentTest.deviceTab(main).findViewById(R.id.view_pager);
        // showPage waits until page 0 shows all the named tiles. Only the first name is tapped.
        RecyclerView grid = DeviceFragmentTest.showPage(pager, 0, tiles);
        Screens.tap(DeviceFragmentTest.tile(grid, tiles[0]).findViewById(R.id.device_card_view));
        return Screens.follow(main, DeviceControllerActivity2.class);
    }

    private static SleepButlerActivity openButler(DeviceControllerActivity2 panel) {
        Screens.tap(panel, R.id.cardView_sleep_butler);
        SleepButlerActivity butler = Screens.follow(panel, SleepButlerActivity.class);
        // The six temperature bars are filled asynchronously, and dragUp needs them to exist.
        idleUntil(() -> butler.seekBarTemp.getEntryList().size() == 6);
        return butler;
    }

    /** The screen is drawn (the bars learn where they are), then a finger drags the first bar up, a step per move. */
    private static void dragUp(GalronexSeekBar bar, int steps) {
        // Drawing onto a bitmap of the bar's size gives each entry its coordinates.
        // Bitmap.createBitmap throws if the bar is laid out with a zero width or height.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        GalronexSeekBar.Entry first = bar.getEntryList().get(0);
        // The touch lands at the horizontal middle of the first bar, on its top edge.
        float x = (float) (first.getxStart() + first.getxEnd()) / 2;
        float y = (float) first.getyStart();
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps; i++) {
            // Each move is 10 ms and 20 px above the one before it. With steps = 2, the finger
            // goes to y-20, then y-40, and is lifted at y-40.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - steps * 20, 0));
    }

    /** The bed's online report reaches the panel once its MQTT topic is subscribed. */
    private void awaitSubscribed(DeviceControllerActivity2 panel) {
        // Each poll toggles the state to online and back to offline. Because a report is published
        // only on a change, the panel keeps getting new messages until its subscription catches
        // one.
        idleUntil(() -> {
            // the stand-in publishes a change only: online, then offline, until one is heard
            backend.seedDeviceState(CODE, 1, null, null, null);
            backend.seedDeviceState(CODE, 2, null, null, null);
            return "Off line".equals(Screens.text(panel, R.id.content_tv));
        });
        // The bed is returned to online, and the test waits until the panel shows it, so later
        // checks start from a known state.
        backend.seedDeviceState(CODE, 1, null, null, null);
        idleUntil(() -> "Online".equals(Screens.text(panel, R.id.content_tv)));
    }

    /** A person with an account and a weight of their own, added to my family by phone. */
    private static long addMember(String name, String phone, double weight) {
        // The password is encoded the way the login call expects it.
        String password = EncryptionUtil.encode("secret00".getBytes());
        api().register(phone, password, "test-device", "0").blockingFirst();
        // Logging in as the member gives the token needed to set their own profile. Their
        // signature is the encoded token bytes.
        LoginInfoBean member = api().loginWithPassword("test-device", 1, phone, password, 0).blockingFirst().body().getData();
        MyInfoBean profile = new MyInfoBean();
        profile.setName(name);
        profile.setWeight(weight);
        api().updateMyInfo(member.getToken(), EncryptionUtil.encode(member.getToken().getBytes()), profile).blockingFirst();
        FamilyInfoBean info = new FamilyInfoBean();
        info.setNickName(name);
        info.setPhone(phone);
        // addHomer uses the signed-in user's token, so the member joins that user's family, found
        // by phone.
        api().addHomer(token(), signature(), info).blockingFirst();
        return member.getUserId();
    }

    private static long deviceId(String name) {
        // Room id 0L is passed to getDeviceList. A missing name fails the test right there, which
        // stops a failed sync from surfacing as a confusing failure later.
        for (DeviceInfoBean device : api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData()) {
            if (name.equals(device.getNickName())) {
                return device.getDeviceId();
            }
        }
        throw new AssertionError("no device " + name);
    }

    private static void bind(long deviceId, long userId, float weight, int side) {
        UserIdentifyInfoBean request = new UserIdentifyInfoBean();
        request.setDeviceId(deviceId);
        request.setUserId(userId);
        request.setWeight(weight);
        // The index is the side of the bed the sleeper is bound to, 0 or 1.
        request.setIndex(side);
        api().deviceIdentifyUser(token(), signature(), request).blockingFirst();
    }

    private static String envelope(String bizCode, long deviceId, String data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("bizCode", bizCode);
        envelope.addProperty("deviceId", deviceId);
        envelope.addProperty("data", data);
        return envelope.toString();
    }

    private static boolean publish(MqttClient client, String topic, String payload) {
        try {
            // The message is QoS 0 and not retained, so the broker keeps nothing for subscribers
            // that join later.
            client.publish(topic, payload.getBytes(), 0, false);
            return true;
        } catch (MqttException e) {
            // The checked MqttException is rethrown as an AssertionError so publish can be called
            // inside idleUntil lambdas.
            throw new AssertionError(e);
        }
    }
}
