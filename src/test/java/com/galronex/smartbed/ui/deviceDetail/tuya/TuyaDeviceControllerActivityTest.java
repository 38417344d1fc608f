/*
 * These tests open TuyaDeviceControllerActivity for devices synced from the user's linked account.
 * The activity gets the device through an intent extra and puts the fragment for its category into
 * controller_fl, after fading out a loading view. setUp seeds eight devices, links the account
 * through its callback and syncs them into the app's device list. Tests tap the fragment's views
 * and then read the server's status with status to confirm each command. Only one activity is
 * alive at a time: start destroys the previous one and tearDown the last. Loading and refetches
 * run on a delayed clock, so waits go through advanceUntil, which moves the looper's time forward.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya;

import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.api;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.signature;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.text;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaAcControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaClControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaCzControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaDjControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaJsqControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaKgControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaKjControllerFragment;
import com.galronex.smartbed.dialog.EditDialog;
import com.galronex.smartbed.ui.fragment.DeviceFragmentTest;
import com.galronex.smartbed.ui.my.Screens;
import com.galronex.smartbed.ui.room.RoomManageActivity;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** A Tuya device's controller: the screen of its category with its status, and commands sent to it. */
@RunWith(RobolectricTestRunner.class)
public class TuyaDeviceControllerActivityTest {

    /**
     * This field is package-visible, like the static helpers, so other tests in the package can
     * seed and open the same account.
     */
    static final String PHONE = "13800000008";

    /**
     * The controller is kept so start and tearDown can destroy the activity it built.
     */
    private ActivityController<TuyaDeviceControllerActivity> controller;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn(PHONE, "secret88");
        // The devices are seeded before the link and sync so the sync brings in all of them.
        seedTuyaAccount(backend, PHONE);
        // the user linked the Tuya account (Tuya's login page redirects to the callback) and synced it
        try (InputStream page = new URL("http://127.0.0.1:8010/ty/tuYaCallBack?code=ok&state=" + token()).openStream()) {
            page.readAllBytes();
        }
        api().syncTuyaDeviceList(token(), signature()).blockingFirst();
    }

    @After
    public void tearDown() {
        // The controller is null when a test fails before start.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void eachCategoryShowsItsControllerWithTheCurrentStatus() {
        View ac = open("Air conditioner", TuyaAcControllerFragment.class);
        // Status uses the codes wind and power, not fan and switch. Mode 0 and wind 1 show as cold
        // and Low speed, which are entries 0 and 1 of the mode and fan ranges.
        assertEquals("26℃", text(ac, R.id.temp_tv));
        assertEquals("cold", text(ac, R.id.mode_content_tv));
        assertEquals("Low speed", text(ac, R.id.fan_content_tv));
        // Full alpha on the add control means the power is on. When it is off, the alpha drops to
        // 0.5.
        assertEquals(1f, ac.findViewById(R.id.action_add_ll).getAlpha(), 0f);

        View cl = open("Curtain", TuyaClControllerFragment.class);
        assertEquals(30, ((SeekBar) cl.findViewById(R.id.left_sb)).getProgress());
        // The position is 30, and the right bar shows the other side, 100 - 30 = 70.
        assertEquals(70, ((SeekBar) cl.findViewById(R.id.right_sb)).getProgress());

        View cz = open("Socket", TuyaCzControllerFragment.class);
        assertEquals(R.mipmap.icon_cz_switch_on, icon(cz, R.id.switch_iv));

        View dj = open("Lamp", TuyaDjControllerFragment.class);
        assertEquals(View.VISIBLE, dj.findViewById(R.id.switch_on_fl).getVisibility());
        assertEquals(50, ((SeekBar) dj.findViewById(R.id.seek1)).getProgress());
        // Saturation 500 and value 800 on a 0..1000 scale become 50 and 80 on the bars.
        assertEquals(80, ((SeekBar) dj.findViewById(R.id.seek2)).getProgress());

        View jsq = open("Humidifier", TuyaJsqControllerFragment.class);
        assertEquals("Continuous", text(jsq, R.id.mode_tv));
        assertEquals(View.GONE, jsq.findViewById(R.id.shade_view).getVisibility());

        View kg = open("Wall switch", TuyaKgControllerFragment.class);
        RecyclerView gangs = kg.findViewById(R.id.recycler_view);
        // The two gangs come from the functions switch_1 and switch_2, and each icon follows its
        // own status.
        assertEquals(2, gangs.getChildCount());
        assertEquals("Bedside", text(gangs.getChildAt(0), R.id.item_tv));
        assertEquals(R.mipmap.icon_switch_on, icon(gangs.getChildAt(0), R.id.item_iv));
        assertEquals("Ceiling", text(gangs.getChildAt(1), R.id.item_tv));
        assertEquals(R.mipmap.icon_switch_off, icon(gangs.getChildAt(1), R.id.item_iv));

        View kj = open("Purifier", TuyaKjControllerFragment.class);
        assertEquals("12", text(kj, R.id.pm25_value_tv));
        assertEquals("Auto mode", text(kj, R.id.mode_value_tv));
        assertEquals("Wind speed：Medium speed", text(kj, R.id.fan_speed_value_tv));
        // PM2.5, mode, speed and filter come straight from the seeded status: 12, auto, mid and
        // 80.
        assertEquals("Filter 80 %", text(kj, R.id.filter_tv));

        // a category without a controller screen: the loading view stays (the others' were gone by now)
        start("Thermometer");
        // The counter makes the condition true on its 40th call, so this waits about 4 s of looper
        // time. The one-element array gives the lambda a value it can change.
        int[] steps = {0};
        advanceUntil(() -> ++steps[0] == 40);
        // Thermometer's category wsdcg has no fragment, so controller_fl stays empty.
        assertNull(controller.get().getSupportFragmentManager().findFragmentById(R.id.controller_fl));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.load_rl).getVisibility());
    }

    @Test
    public void switchModeAndLevelAreSentAndTheScreenFollowsTheReportedStatus() {
        View ac = open("Air conditioner", TuyaAcControllerFragment.class);
        tap(ac, R.id.switch_btn);
        advanceUntil(() -> ac.findViewById(R.id.action_add_ll).getAlpha() == 0.5f);
        // The switch is sent as the power code with the value "false".
        assertEquals("false", status("Air conditioner", "power").getValue());
        tap(ac, R.id.switch_btn);
        advanceUntil(() -> ac.findViewById(R.id.action_add_ll).getAlpha() == 1f);

        tap(ac, R.id.mode_content_tv);
        advanceUntil(() -> "heat".equals(text(ac, R.id.mode_content_tv)));
        // A tap moves the mode from cold to heat, which is sent as index "1".
        assertEquals("1", status("Air conditioner", "mode").getValue());
        tap(ac, R.id.action_add_ll);
        // The add control raises the temperature one step, from 26 to 27.
        advanceUntil(() -> "27℃".equals(text(ac, R.id.temp_tv)));
        tap(ac, R.id.fan_content_tv);
        advanceUntil(() -> "Medium speed".equals(text(ac, R.id.fan_content_tv)));
        // The fan moves from low to mid, which is sent as "2".
        assertEquals("2", status("Air conditioner", "wind").getValue());
    }

    @Test
    public void purifierModeIsPickedInItsDialogAndEachGangOfASwitchIsItsOwnCommand() {
        View kj = open("Purifier", TuyaKjControllerFragment.class);
        tap(kj, R.id.mode_ll);
        RecyclerView modes = Screens.bottomDialog(controller.get(), "mode").findViewById(R.id.recycler_view);
        // The dialog lists three modes, one for each entry of the seeded range. Row 2 is sleep.
        assertEquals(3, modes.getChildCount());
        assertEquals("Sleep mode", text(modes.getChildAt(2), R.id.item_title_tv));
        tap(modes.getChildAt(2), R.id.item_ll);
        advanceUntil(() -> "Sleep mode".equals(text(kj, R.id.mode_value_tv)));
        assertEquals("sleep", status("Purifier", "mode").getValue());

        // switching off also puts it in manual mode; the mode and speed rows are shaded
        tap(kj, R.id.switch_ll);
        advanceUntil(() -> kj.findViewById(R.id.shade_view).getVisibility() == View.VISIBLE);
        // After switching off, the mode row shows Manual mode.
        assertEquals("Manual mode", text(kj, R.id.mode_value_tv));

        View kg = open("Wall switch", TuyaKgControllerFragment.class);
        RecyclerView gangs = kg.findViewById(R.id.recycler_view);
        tap(gangs.getChildAt(1), R.id.item_ll);
        advanceUntil(() -> "true".equals(status("Wall switch", "switch_2").getValue()));
        // Tapping gang 2 sends only switch_2, so switch_1 stays true.
        assertEquals("true", status("Wall switch", "switch_1").getValue());
        advanceUntil(() -> icon(gangs.getChildAt(1), R.id.item_iv) == R.mipmap.icon_switch_on);
    }

    @Test
    public void moreOpensTheDetailWhereTheDeviceIsRenamedAndMovedToARoom() {
        long bedroom = DeviceFragmentTest.addRoom("Bedroom");
        open("Socket", TuyaCzControllerFragment.class);
        Screens.tap(controller.get(), R.id.right_tv_fl);
        TuyaDeviceDetailActivity detail = Screens.follow(controller.get(), TuyaDeviceDetailActivity.class);
        assertEquals("Socket", Screens.text(detail, R.id.device_nick_name_tv));

        // an empty name is refused; a new one is saved and shown here and in the controller's title
        Screens.tap(detail, R.id.device_nick_name_ll);
        EditDialog edit = (EditDialog) ShadowDialog.getLatestDialog();
        // A single space is refused on the phone with a toast, and no dialog appears.
        edit.editText.setText(" ");
        Screens.tap(edit.rightBtn);
        assertEquals("Nickname cannot be empty", ShadowToast.getTextOfLatestToast());
        edit.editText.setText("Bedside socket");
        Screens.tap(edit.rightBtn);
        AppTestSupport.idleUntil(() -> "Bedside socket".equals(Screens.text(detail, R.id.device_nick_name_tv)));
        assertEquals("Bedside socket", Screens.text(controller.get(), R.id.title_tv));
        // device throws if no device has the new name, so this checks the rename reached the
        // server.
        device("Bedside socket");

        Screens.tap(detail, R.id.room_name_ll);
        RoomManageActivity rooms = Screens.follow(detail, RoomManageActivity.class);
        RecyclerView list = rooms.findViewById(R.id.recycler_view);
        // The only room is the one added at the start of the test.
        AppTestSupport.idleUntil(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0), R.id.item_ll);
        Screens.tap(rooms, R.id.right_tv_fl);
        AppTestSupport.idleUntil(rooms::isFinishing);
        assertEquals("Bedroom", Screens.text(detail, R.id.room_name_tv));
        assertEquals(Long.valueOf(bedroom), device("Bedside socket").getRoomId());
    }

    @Test
    public void devicesReportingPartOfTheirStatusStillOpen() {
        backend.seedTuyaDevice(PHONE, "tuya-jsq2", "Humidifier 2", "jsq", null,
                new String[][]{{"switch", "Power", null}, {"switch_spray", "Spray", null}},
                new String[][]{{"switch", "true"}, {"switch_spray", "true"}});
        backend.seedTuyaDevice(PHONE, "tuya-kg2", "Switch 2", "kg", null,
                new String[][]{{"switch_1", "Left", null}, {"switch_2", "Right", null}}, new String[][]{{"switch_1", "true"}});
        api().syncTuyaDeviceList(token(), signature()).blockingFirst();

        View jsq = open("Humidifier 2", TuyaJsqControllerFragment.class);
        // With no mode reported, the humidifier shows Interval.
        assertEquals("Interval", text(jsq, R.id.mode_tv));
        View kg = open("Switch 2", TuyaKgControllerFragment.class);
        // Gangs follow the reported status, not the functions, so one row appears.
        assertEquals(1, ((RecyclerView) kg.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void controllerComesBackWhenTheScreenIsRecreated() {
        open("Socket", TuyaCzControllerFragment.class);
        // recreate destroys and rebuilds the activity, and the fragment manager must restore the
        // same controller class.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TuyaCzControllerFragment.class,
                controller.get().getSupportFragmentManager().findFragmentById(R.id.controller_fl).getClass());
    }

    /** Seven devices in the Tuya account of the user with this phone, one of each controller's category. */
    static void seedTuyaAccount(BackendStandIn backend, String phone) {
        backend.seedTuyaDevice(phone, "tuya-kt", "Air conditioner", "kt", null,
                new String[][]{{"switch", "Power", null}, {"mode", "Mode", "{\"range\":[\"cold\",\"heat\",\"auto\",\"wind_dry\",\"dehumidification\"]}"},
                        {"temp", "Temperature", "{\"min\":16,\"max\":30,\"unit\":\"℃\",\"step\":1}"}, {"fan", "Fan", "{\"range\":[\"auto\",\"low\",\"mid\",\"high\"]}"}},
                new String[][]{{"mode", "0"}, {"temp", "26"}, {"wind", "1"}, {"power", "true"}});
        backend.seedTuyaDevice(phone, "tuya-cl", "Curtain", "cl", null,
                new String[][]{{"control", "Control", "{\"range\":[\"open\",\"stop\",\"close\"]}"}, {"percent_control", "Position", "{\"min\":0,\"max\":100,\"unit\":\"%\"}"}},
                new String[][]{{"control", "stop"}, {"percent_control", "30"}});
        backend.seedTuyaDevice(phone, "tuya-cz", "Socket", "cz", null,
                new String[][]{{"switch_1", "Socket", null}, {"countdown_1", "Timer", "{\"min\":0,\"max\":86400}"}},
                new String[][]{{"switch_1", "true"}, {"countdown_1", "0"}});
        backend.seedTuyaDevice(phone, "tuya-dj", "Lamp", "dj", null,
                new String[][]{{"switch_led", "Light", null}, {"colour_data_v2", "Colour", "{\"h\":{\"min\":0,\"max\":360},\"s\":{\"min\":0,\"max\":1000},\"v\":{\"min\":0,\"max\":1000}}"}},
                new String[][]{{"switch_led", "true"}, {"colour_data_v2", "{\"hue\":120,\"saturation\":500,\"value\":800}"}});
        backend.seedTuyaDevice(phone, "tuya-jsq", "Humidifier", "jsq", null,
                new String[][]{{"switch", "Power", null}, {"switch_spray", "Spray", null}, {"mode", "Spray mode", "{\"range\":[\"continuous\",\"interval\"]}"},
                        {"countdown", "Timer", "{\"range\":[\"cancel\",\"1\",\"2\"]}"}},
                new String[][]{{"switch", "true"}, {"mode", "continuous"}, {"switch_spray", "true"}});
        backend.seedTuyaDevice(phone, "tuya-kg", "Wall switch", "kg", null,
                new String[][]{{"switch_1", "Bedside", null}, {"switch_2", "Ceiling", null}},
                new String[][]{{"switch_1", "true"}, {"switch_2", "false"}});
        backend.seedTuyaDevice(phone, "tuya-kj", "Purifier", "kj", null,
                new String[][]{{"switch", "Power", null}, {"mode", "Mode", "{\"range\":[\"auto\",\"manual\",\"sleep\"]}"}, {"speed", "Speed", "{\"range\":[\"low\",\"mid\",\"high\"]}"}},
                new String[][]{{"switch", "true"}, {"mode", "auto"}, {"speed", "mid"}, {"filter", "80"}, {"pm25", "12"}});
        backend.seedTuyaDevice(phone, "tuya-wsdcg", "Thermometer", "wsdcg", null,
                new String[][]{{"temp_unit_convert", "Unit", "{\"range\":[\"c\",\"f\"]}"}}, new String[][]{{"va_temperature", "215"}});
    }

    /** Opens the device as its tile does. */
    private TuyaDeviceControllerActivity start(String name) {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The extra under this key is the device bean from the list, the same one the tile passes.
        Intent intent = new Intent().putExtra("intent_device_info", device(name));
        // setup runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(TuyaDeviceControllerActivity.class, intent).setup();
        assertEquals(name, Screens.text(controller.get(), R.id.title_tv));
        return controller.get();
    }

    /** Opens the device and waits for its controller (the loading view fades out first). */
    private View open(String name, Class<? extends Fragment> type) {
        start(name);
        Fragment[] shown = new Fragment[1];
        // The array holds the fragment found inside the lambda. The wait ends only once the
        // fragment has a view and load_rl is gone.
        advanceUntil(() -> (shown[0] = controller.get().getSupportFragmentManager().findFragmentById(R.id.controller_fl)) != null
                && shown[0].getView() != null && controller.get().findViewById(R.id.load_rl).getVisibility() == View.GONE);
        assertEquals(type, shown[0].getClass());
        return shown[0].getView();
    }

    static DeviceInfoBean device(String name) {
        for (DeviceInfoBean device : api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData()) {
            if (name.equals(device.getNickName())) {
                return device;
            }
        }
        throw new AssertionError("no device " + name);
    }

    static TuyaDeviceDetailInfoBean.StatusBean status(String name, String code) {
        for (TuyaDeviceDetailInfoBean.StatusBean status : api().getTuyaDeviceDetailInfo(token(), signature(), device(name).getDeviceId())
                .blockingFirst().body().getData().getStatus()) {
            if (code.equals(status.getCode())) {
                return status;
            }
        }
        // It returns null when the device reports no status with that code.
        return null;
    }

    /** Runs the main looper with its clock moving on (animations, delayed refetches) until the condition holds. */
    static void advanceUntil(BooleanSupplier condition) {
        // Each of up to 200 rounds moves the looper clock 100 ms, which adds up to 20 s. The 50 ms
        // real sleep lets background network threads deliver their results.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop stops, so the call still ends in
                // fail.
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("condition not met");
    }

    static void tap(View parent, int id) {
        Screens.tap(parent.findViewById(id));
    }

    static int icon(View parent, int id) {
        // getCreatedFromResId gives the resource id the image's drawable was loaded from, so it
        // can be compared with R.mipmap ids.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
