/*
 * Exercises MainActivity's device tab under Robolectric against the backend from
 * AppTestSupport.backend(), whose seed methods set weather, devices and device states. Tests add
 * rooms and beds through the same Retrofit API the app uses, open MainActivity, and poll with
 * idleUntil until the pager's room tabs and the tiles in each page's grid match. The test
 * registers itself on the default EventBus and counts every MqttMessageEventBus event, so a test
 * can wait until the app's MQTT session is live before acting. The public static helpers are
 * shared with the room screens' tests and need a signed-in token in UserCache.
 */
package com.galronex.smartbed.ui.fragment;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.eventbus.MqttMessageEventBus;
import com.galronex.smartbed.network.api.GalronexApi;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.AddDeviceInfoRequestBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.pojo.UserIdentifyInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.BackendStandIn;

/** The device tab of MainActivity against the stand-in: weather, room pages, tiles, night light, MQTT, pull. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFragmentTest {

    /**
     * Kept so tests can seed weather and device states after the screen is open.
     */
    private BackendStandIn backend;
    private long userId;
    /**
     * Set only by openDeviceTab, so tearDown can drive the activity through destruction; it stays
     * null in tests that never open the tab.
     */
    private ActivityController<MainActivity> main;
    /**
     * With the default posting thread mode, events arrive on whatever thread posted them, so the
     * counter is atomic.
     */
    private final AtomicInteger mqttHeard = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        userId = AppTestSupport.signIn("13800000005", "secret55").getUserId();
        // Registered per test and unregistered in tearDown, so one instance never hears a later
        // test's events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Subscribe
    public void onMqtt(MqttMessageEventBus event) {
        mqttHeard.incrementAndGet();
    }

    @Test
    public void headerShowsTheWeatherForTheLocation() {
        // The seeded coordinates differ slightly from the simulated fix below.
        backend.seedWeather(31.23, 121.47, "Sunny", "25", "60", "East wind", "3", null);
        View tab = openDeviceTab();
        TextView condition = tab.findViewById(R.id.condition_tv);
        // Before any location fix, the condition text is empty.
        assertEquals("", condition.getText().toString());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(here);

        idleUntil(() -> condition.getText().length() > 0);
        // The temperature follows the condition after a space, with ℃ appended; the wind level
        // follows the direction with no space and ends in 级.
        assertEquals("Sunny 25℃", condition.getText().toString());
        assertEquals("Humidity 60%", text(tab, R.id.humidify_tv));
        assertEquals("East wind3级", text(tab, R.id.wind_tv));
    }

    @Test
    public void roomPagesListEachRoomsDevicesAsTheServerReportsThem() {
        // The seed calls map to the shown statuses: first argument 1 with second 1 is In bed, 1
        // with 0 is Out of bed, 2 is Off line, 3 is Abnormal, and last argument 1 shows the light
        // on. Room id 0 binds a bed to no room.
        long bedroom = addRoom("Bedroom");
        addRoom("Study");
        long bed = addBed(backend, "GX-A1", "Big bed", bedroom);
        addBed(backend, "GX-B2", "Guest bed", 0);
        backend.seedDeviceState("GX-A1", 1, 1, 62f, 1);
        backend.seedDeviceState("GX-B2", 2, 0, 0f, 0);
        // Identifying the signed-in user on the big bed is what makes its tile read "Number: 1".
        UserIdentifyInfoBean me = new UserIdentifyInfoBean();
        me.setDeviceId(bed);
        me.setUserId(userId);
        me.setWeight(60f);
        api().deviceIdentifyUser(token(), signature(), me).blockingFirst();

        View tab = openDeviceTab();
        ViewPager pager = tab.findViewById(R.id.view_pager);
        SlidingTabLayout tabs = tab.findViewById(R.id.tab_layout);
        // Three tabs: All devices first, then one per room.
        idleUntil(() -> tabs.getTabCount() == 3);
        assertEquals("All devices", tabs.getTitleView(0).getText().toString());
        assertEquals("Bedroom", tabs.getTitleView(1).getText().toString());
        assertEquals("Study", tabs.getTitleView(2).getText().toString());

        RecyclerView all = showPage(pager, 0, "Big bed", "Guest bed");
        View bigBed = tile(all, "Big bed");
        assertEquals("In bed", text(bigBed, R.id.device_status_tv));
        assertEquals("Bedroom", text(bigBed, R.id.room_tv));
        assertEquals(R.mipmap.icon_light_on, lightIcon(bigBed));
        assertEquals("Number: 1", text(bigBed, R.id.number_tv));
        assertEquals("Off line", text(tile(all, "Guest bed"), R.id.device_status_tv));

        showPage(pager, 1, "Big bed");
        // No tile names given, so this waits for the Study page to show an empty grid.
        showPage(pager, 2);
    }

    @Test
    public void tappingTheLightSwitchesItOnTheServerAndTheTile() {
        long bed = addBed(backend, "GX-A1", "Big bed", 0);
        backend.seedDeviceState("GX-A1", 1, 0, 0f, 1);
        ViewPager pager = openDeviceTab().findViewById(R.id.view_pager);
        RecyclerView grid = showPage(pager, 0, "Big bed");
        // Waits until the app's MQTT session is live, because the tile only changes when the
        // server's report arrives over MQTT.
        awaitMqtt("GX-A1");

        // the tile changes when the server's deviceListInfo comes back over MQTT
        tile(grid, "Big bed").findViewById(R.id.light_iv).performClick();
        idleUntil(() -> lightIcon(tile(grid, "Big bed")) == R.mipmap.icon_light_off);
        // The server's device record flips as well, read fresh through device().
        assertEquals(0, device(bed).getIsLight());

        tile(grid, "Big bed").findViewById(R.id.light_iv).performClick();
        idleUntil(() -> lightIcon(tile(grid, "Big bed")) == R.mipmap.icon_light_on);
        assertEquals(1, device(bed).getIsLight());
    }

    @Test
    public void deviceListInfoFromMqttUpdatesTheTile() {
        addBed(backend, "GX-A1", "Big bed", 0);
        backend.seedDeviceState("GX-A1", 1, 1, 62f, 0);
        ViewPager pager = openDeviceTab().findViewById(R.id.view_pager);
        RecyclerView grid = showPage(pager, 0, "Big bed");
        assertEquals("In bed", text(tile(grid, "Big bed"), R.id.device_status_tv));

        // the bed reports (the stand-in publishes it) until the app has subscribed and heard it
        idleUntil(() -> {
            backend.seedDeviceState("GX-A1", 1, 0, 0f, 1);
            return "Out of bed".equals(text(tile(grid, "Big bed"), R.id.device_status_tv));
        });
        // The last seeded value 1 turned the light icon on in the same report.
        assertEquals(R.mipmap.icon_light_on, lightIcon(tile(grid, "Big bed")));

        // Status 2 shows Off line and status 3 shows Abnormal, with the other fields left null.
        backend.seedDeviceState("GX-A1", 2, null, null, null);
        idleUntil(() -> "Off line".equals(text(tile(grid, "Big bed"), R.id.device_status_tv)));
        backend.seedDeviceState("GX-A1", 3, null, null, null);
        idleUntil(() -> "Abnormal".equals(text(tile(grid, "Big bed"), R.id.device_status_tv)));
    }

    @Test
    public void pullingDownReloadsRoomsAndDevices() {
        addBed(backend, "GX-A1", "Big bed", 0);
        View tab = openDeviceTab();
        ViewPager pager = tab.findViewById(R.id.view_pager);
        SlidingTabLayout tabs = tab.findViewById(R.id.tab_layout);
        // no rooms yet: the all-devices page only
        showPage(pager, 0, "Big bed");
        assertEquals(1, tabs.getTabCount());
        assertEquals("All devices", tabs.getTitleView(0).getText().toString());

        long study = addRoom("Study");
        addBed(backend, "GX-B2", "Guest bed", study);
        // The new room and bed exist only on the server until the pull reloads them.
        pullDown(tab.findViewById(R.id.swipe_refresh));

        idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("Study", tabs.getTitleView(1).getText().toString());
        showPage(pager, 0, "Big bed", "Guest bed");
        // The guest bed shows both under All devices and on its own room page.
        showPage(pager, 1, "Guest bed");
    }

    // ---- shared with the room screens' tests ----

    /** Starts MainActivity, whose first tab is the device tab (AppTestSupport.backend() bound MqttService). */
    public static ActivityController<MainActivity> startMain() {
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs the work it posted.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static View deviceTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DeviceFragment) {
                return fragment.getView();
            }
        }
        // Thrown when MainActivity holds no DeviceFragment at all.
        throw new AssertionError("no device tab");
    }

    private View openDeviceTab() {
        main = startMain();
        return deviceTab(main.get());
    }

    /** Turns to the page as a tab tap does and waits until its grid shows exactly these tiles. */
    public static RecyclerView showPage(ViewPager pager, int index, String... tiles) {
        // A one-element array lets the lambda hand the grid back out.
        RecyclerView[] grid = new RecyclerView[1];
        idleUntil(() -> {
            // a reload rebuilds the pages and turns back to the page the pull started on
            if (pager.getAdapter() == null || pager.getAdapter().getCount() <= index) {
                return false;
            }
            // The page is only turned when it differs from the current one, so polling does not
            // keep resetting it.
            if (pager.getCurrentItem() != index) {
                pager.setCurrentItem(index);
            }
            View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
            // A page that is not built yet has no view, which keeps the poll going.
            grid[0] = page == null ? null : page.findViewById(R.id.recycler_view);
            // Both the adapter count and the attached children must equal the number of names, and
            // each name must be present. A missing or extra tile keeps polling until idleUntil
            // gives up.
            if (grid[0] == null || grid[0].getAdapter() == null || grid[0].getAdapter().getItemCount() != tiles.length
                    || grid[0].getChildCount() != tiles.length) {
                return false;
            }
            for (String name : tiles) {
                if (findTile(grid[0], name) == null) {
                    return false;
                }
            }
            return true;
        });
        return grid[0];
    }

    /**
     * Matches on the device nickname and only scans attached children; returns null when none
     * matches.
     */
    private static View findTile(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.equals(text(grid.getChildAt(i), R.id.device_nick_name_tv))) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    public static View tile(RecyclerView grid, String name) {
        View tile = findTile(grid, name);
        if (tile == null) {
            // Fails the test at once rather than return null.
            throw new AssertionError("no tile " + name);
        }
        return tile;
    }

    public static String text(View parent, int id) {
        // Assumes the id names a TextView inside parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int lightIcon(View tile) {
        // Reads the resource id the light icon's drawable was created from, through Robolectric's
        // shadow, so it can be compared with R.mipmap constants.
        return shadowOf(((ImageView) tile.findViewById(R.id.light_iv)).getDrawable()).getCreatedFromResId();
    }

    /** The user's finger pulls the tab down far enough and lets go. */
    private static void pullDown(View refreshLayout) {
        // Every event shares down time t and is 10 ms after the last one. The finger goes down at
        // y 20, moves to 40 and then 300 (280 pixels in all) at the horizontal middle, and lifts
        // at 300.
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        float[] ys = {20f, 40f, 300f};
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, ys[1], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, ys[2], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, ys[2], 0));
    }

    /** Waits until the app's MQTT session hears the bed (its reports are published by the stand-in). */
    private void awaitMqtt(String deviceCode) {
        // Counts from a snapshot, so any event after this call passes, whichever device it came
        // from.
        int before = mqttHeard.get();
        idleUntil(() -> {
            // Seeds a state with every field null on each poll, so a report keeps coming until the
            // app has subscribed.
            backend.seedDeviceState(deviceCode, null, null, null, null);
            return mqttHeard.get() > before;
        });
    }

    public static GalronexApi api() {
        return GalronexRetrofitService.getService();
    }

    public static String token() {
        return UserCache.getInstance().getAccessToken();
    }

    /**
     * Every API call sends this encoded form of the access token alongside the token itself.
     */
    public static String signature() {
        return EncryptionUtil.encode(token().getBytes());
    }

    public static long addRoom(String name) {
        // The add response is not read; the id comes from the room list. Names must be unique,
        // since the first room with that name is returned.
        api().addRoom(token(), signature(), name).blockingFirst();
        for (RoomInfoBean room : api().getRoomList(token(), signature()).blockingFirst().body().getData()) {
            if (name.equals(room.getRoomName())) {
                return room.getRoomId();
            }
        }
        throw new AssertionError("room not added: " + name);
    }

    /** A bed the cloud has heard from, bound to the account in a room (0: none) as the add-device screen does. */
    public static long addBed(BackendStandIn backend, String code, String name, long roomId) {
        // The device is seeded first, with MAC "mac-" plus its code, so the add call has a known
        // device to bind.
        backend.seedDevice(code, "mac-" + code, name, null, "1.0");
        AddDeviceInfoRequestBean request = new AddDeviceInfoRequestBean();
        request.setDeviceCode(code);
        request.setName(name);
        request.setRoomId(roomId);
        api().addDevice(token(), signature(), request).blockingFirst();
        // The id is found by nickname, so beds in one test need distinct names.
        for (DeviceInfoBean device : api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData()) {
            if (name.equals(device.getNickName())) {
                return device.getDeviceId();
            }
        }
        throw new AssertionError("bed not added: " + code);
    }

    public static DeviceInfoBean device(long deviceId) {
        // Fetches the list again on each call, so it reflects server changes such as a light
        // toggle.
        for (DeviceInfoBean device : api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData()) {
            if (device.getDeviceId() == deviceId) {
                return device;
            }
        }
        // Thrown when no listed device has that id.
        throw new AssertionError("no device " + deviceId);
    }
}
