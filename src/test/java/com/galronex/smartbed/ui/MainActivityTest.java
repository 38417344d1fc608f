/*
 * Each test signs a fresh user in against the backend from AppTestSupport and starts MainActivity
 * through start() or its own controller. It acts by clicks, broadcasts, MQTT publishes or key
 * events. It then checks views, toasts, dialogs, started intents, the user cache and the EventBus
 * events collected by Events. Posted work runs by idling the main looper in fake time; replies
 * from other threads are awaited in real time with AppTestSupport.idleUntil.
 */
package com.galronex.smartbed.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galronex.modulesrc.R.string;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.AppUpgradeContentDialog;
import com.galronex.smartbed.dialog.AppUpgradeDownloadDialog;
import com.galronex.smartbed.eventbus.MainBottomActionEventBus;
import com.galronex.smartbed.eventbus.MqttMessageEventBus;
import com.galronex.smartbed.ui.fragment.DeviceFragment;
import com.galronex.smartbed.ui.fragment.MyFragment;
import com.galronex.smartbed.ui.fragment.ShopFragment;
import com.galronex.smartbed.ui.fragment.SleepFragment;
import com.galronex.smartbed.ui.fragment.SmartFragment;
import com.galronex.smartbed.ui.login.LoginActivity;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.service.JPushMessageReceiver;
import q.rorbin.badgeview.QBadgeView;
import standin.BackendStandIn;

/** The main screen, logged in against the stand-in: tabs, session expiry, push badge, upgrade, MQTT, exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String PHONE = "13800000001";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Events events = new Events();
    private BackendStandIn backend;
    /**
     * The signed-in user's id as text; it names the user's MQTT topic and the test client's id.
     */
    private String userId;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** What the app posts on EventBus. */
    public static class Events {
        /**
         * Synchronized because onMqtt runs on whichever thread posts the event (EventBus's default
         * POSTING mode), which for MQTT messages need not be the test thread.
         */
        final List<String> mqtt = Collections.synchronizedList(new ArrayList<String>());
        final List<Integer> bottom = new ArrayList<>();

        @Subscribe
        public void onMqtt(MqttMessageEventBus event) {
            mqtt.add(event.getMsg());
        }

        @Subscribe
        public void onBottom(MainBottomActionEventBus event) {
            bottom.add(event.getAction());
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        userId = AppTestSupport.signIn(PHONE, "secret1").getUserId() + "";
        // Registered last: backend() unregisters every EventBus subscriber present, so registering
        // earlier would undo this.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // controller is checked first because main is only set once a controller exists; an
        // activity the test already destroyed is not destroyed again.
        if (controller != null && !main.isDestroyed()) {
            controller.destroy();
        }
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        // Idling after the click lets work the handler posted, such as fragment transactions,
        // finish before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment tab(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private QBadgeView badge() {
        ViewGroup container = (ViewGroup) main.findViewById(R.id.my_ll).getParent();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof QBadgeView) {
                return (QBadgeView) container.getChildAt(i);
            }
        }
        throw new AssertionError("no badge on the My tab");
    }

    @Test
    public void eachTabShowsItsFragmentAndMarksItsItem() {
        start();
        // The shop item is hidden, and ShopFragment is expected to stay invisible whatever is
        // tapped.
        assertEquals(View.GONE, main.findViewById(R.id.shop_ll).getVisibility());
        int selected = main.getResources().getColor(R.color.text_color_08);
        int[][] items = {{R.id.smart_ll, R.id.smart_tv}, {R.id.sleep_ll, R.id.sleep_tv}, {R.id.my_ll, R.id.my_tv},
                {R.id.device_list_ll, R.id.device_list_tv}};
        List<Class<? extends Fragment>> types = Arrays.asList(SmartFragment.class, SleepFragment.class,
                MyFragment.class, DeviceFragment.class);
        // Taps follow the order of items (Smart, Sleep, My, Device), which fixes the order of the
        // expected bottom-action events; My posts none.
        for (int i = 0; i < items.length; i++) {
            tap(items[i][0]);
            for (int j = 0; j < items.length; j++) {
                assertEquals(i == j, tab(types.get(j)).isVisible());
                assertEquals(i == j, ((TextView) main.findViewById(items[j][1])).getCurrentTextColor() == selected);
            }
            assertFalse(tab(ShopFragment.class).isVisible());
        }
        // only Device, Smart and Sleep tell their lists about the tap
        assertEquals(Arrays.asList(MainBottomActionEventBus.MAIN_BOTTOM_ACTION_SMART,
                MainBottomActionEventBus.MAIN_BOTTOM_ACTION_SLEEP, MainBottomActionEventBus.MAIN_BOTTOM_ACTION_DEVICE),
                events.bottom);
    }

    @Test
    public void tabsNeverOpenedStillOpenAfterTheScreenIsRecreated() {
        start();
        // recreate() destroys this activity and builds a new one, so main must be fetched again
        // from the controller.
        controller.recreate();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.smart_ll);
        assertTrue(tab(SmartFragment.class).isVisible());
        tap(R.id.sleep_ll);
        assertTrue(tab(SleepFragment.class).isVisible());
    }

    @Test
    public void expiredSessionSendsTheUserBackToLogin() {
        start();
        // Tapping My then leads to a request that fails with the expired session, shown as the
        // error_code_413 toast.
        backend.expireTokens(PHONE);
        tap(R.id.my_ll);
        AppTestSupport.idleUntil(() -> app.getString(string.error_code_413).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Nothing is started when the toast appears; the login screen opens only after one more
        // second of fake time, and the main screen finishes.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void profilePromptComesAfterThreeSecondsAndNotAfterLeaving() {
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.INTENT_SHOW_COMPLETE_DIALOG, true);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        controller.pause().stop().destroy();

        ShadowDialog.reset();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        // Destroyed before three seconds pass: four more seconds of fake time must bring up no
        // dialog, so the delayed prompt does not outlive the screen.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushNotificationRefreshesTheBadgeFromTheServer() {
        // The badge starts from the count cached before the screen opens.
        UserCache.getInstance().setExceptionMessageNumber(3);
        start();
        assertEquals(3, badge().getBadgeNumber());
        // Two seeded messages of type 1 make the server's count 2, which the notification below
        // brings into the badge and the cache.
        backend.seedMessage(PHONE, 1, "Bed", "left the bed at night");
        backend.seedMessage(PHONE, 1, "Bed", "no breath detected");

        // a custom message is only logged
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE).putExtra("type", "message")
                .putExtra("message", "hello").putExtra("extra", "{}"));
        // Receivers run when the main looper idles; the badge keeps 3 for a custom message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, badge().getBadgeNumber());

        // a notification makes the app ask the server for the count
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE).putExtra("type", "notification"));
        // The count comes back from the server on another thread, so the test polls in real time
        // rather than idling once.
        AppTestSupport.idleUntil(() -> badge().getBadgeNumber() == 2);
        assertEquals(View.VISIBLE, badge().getVisibility());
        assertEquals(2, UserCache.getInstance().getExceptionMessageNumber());
    }

    @Test
    public void noAbnormalMessageHidesTheBadge() {
        UserCache.getInstance().setExceptionMessageNumber(4);
        start();
        // Nothing is seeded, so the server's count is 0: the cached 4 is replaced and the badge is
        // hidden.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE).putExtra("type", "notification"));
        AppTestSupport.idleUntil(() -> UserCache.getInstance().getExceptionMessageNumber() == 0);
        assertEquals(View.GONE, badge().getVisibility());
    }

    @Test
    public void newerVersionOffersTheUpgradeAndDownloadsTheApk() throws Exception {
        // 300 * 1024 = 307200 bytes, shown as 300.00 KB below; the fixed seed makes the content
        // the same on every run.
        byte[] apk = new byte[300 * 1024];
        new Random(7).nextBytes(apk);
        backend.seedAppVersion("1.1", "smartbed-1.1.apk", apk, Arrays.asList("Faster sync"));
        start();
        // Opening My checks the version; the red dot shows because 1.1 is newer than the app's
        // version, which is treated as 1.0.
        tap(R.id.my_ll);
        View redDot = main.findViewById(R.id.red_dot_iv);
        AppTestSupport.idleUntil(() -> redDot.getVisibility() == View.VISIBLE);

        tap(R.id.version_ll);
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AppUpgradeContentDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AppUpgradeContentDialog offer = (AppUpgradeContentDialog) ShadowDialog.getLatestDialog();
        // The offer text is v plus the version, a blank line, then the release notes.
        assertEquals("v1.1\n\nFaster sync", offer.mContentTv.getText().toString());

        // The right button accepts the offer and replaces it with the download progress dialog.
        offer.findViewById(R.id.right_btn).performClick();
        AppUpgradeDownloadDialog progress = (AppUpgradeDownloadDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        List<String> shown = new ArrayList<>();
        // The progress text changes several times during the download, so every value is recorded
        // to check the first and the last.
        progress.mContentTv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        String completed = app.getString(string.download_completed) + "(300.00 KB/300.00 KB)";
        AppTestSupport.idleUntil(() -> shown.contains(completed));
        // The first recorded text is a downloading one, so progress was shown before completion;
        // the whole list is the failure message.
        assertTrue(shown.toString(), shown.get(0).startsWith(app.getString(string.downloading) + "("));
        File file = new File(Environment.getExternalStorageDirectory(), "Download/smartbed-1.1.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        // a second later the progress closes and the installer gets the file
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(progress.isShowing());
        // Read from the application's shadow; the intent views the saved APK with the
        // package-archive type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/smartbed-1.1.apk"));
    }

    @Test
    public void sameVersionOffersNoUpgrade() {
        // Seeding the same version as the app, with no release notes, must end in the
        // latest-version toast instead of an offer.
        backend.seedAppVersion("1.0", "smartbed-1.0.apk", new byte[16], null);
        start();
        tap(R.id.my_ll);
        tap(R.id.version_ll);
        String latest = app.getString(string.currently_the_latest_version);
        AppTestSupport.idleUntil(() -> latest.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, main.findViewById(R.id.red_dot_iv).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppUpgradeContentDialog);
    }

    @Test
    public void mqttMessageOnTheUsersTopicReachesTheApp() throws Exception {
        start();
        String topic = "galronex_topics/deviceListInfo/" + userId;
        MqttClient bed = new MqttClient("tcp://127.0.0.1:1883", "bed-" + userId, new MemoryPersistence());
        bed.connect();
        try {
            // the app connects and subscribes on its own time: the bed reports until it is heard
            String first = "{\"bizCode\":\"deviceListInfo\",\"deviceId\":1,\"data\":\"{\\\"isOnline\\\":1}\"}";
            // publish() returns true, so each poll republishes the report until one arrives; QoS 0
            // messages sent before the app subscribes are lost.
            AppTestSupport.idleUntil(() -> publish(bed, topic, first) && !events.mqtt.isEmpty());
            assertEquals(first, events.mqtt.get(0));

            // sub-topics reach the app too; other users and "Hello, World" greetings are dropped
            events.mqtt.clear();
            publish(bed, topic + "/sub", "{\"bizCode\":\"sub\"}");
            publish(bed, "galronex_topics/deviceListInfo/other" + userId, "{\"bizCode\":\"other\"}");
            publish(bed, topic, "Hello, World");
            publish(bed, topic, "{\"bizCode\":\"last\"}");
            AppTestSupport.idleUntil(() -> events.mqtt.contains("{\"bizCode\":\"last\"}"));
            // Copies of the first report still in flight after clear() are removed, leaving only
            // the later messages in arrival order.
            events.mqtt.removeAll(Collections.singleton(first));
            // Only the sub-topic message and the last one remain: the other user's topic and the
            // plain-text greeting produce no event.
            assertEquals(Arrays.asList("{\"bizCode\":\"sub\"}", "{\"bizCode\":\"last\"}"), events.mqtt);
        } finally {
            bed.disconnect();
            bed.close();
        }
    }

    /**
     * QoS 0, not retained. MqttException becomes an AssertionError so the call fits inside an
     * idleUntil lambda, and the true result lets it sit in a && condition.
     */
    private static boolean publish(MqttClient bed, String topic, String payload) {
        try {
            bed.publish(topic, payload.getBytes(), 0, false);
            return true;
        } catch (MqttException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void backOnceToastsAndTwiceExits() throws InterruptedException {
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals(app.getString(string.press_again_to_exit_the_program), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // more than 3 s later (wall clock) it is a first press again
        Thread.sleep(3100);
        // Clears the first toast, so the assertion below sees a toast shown by the second press.
        ShadowToast.reset();
        main.dispatchKeyEvent(back);
        assertEquals(app.getString(string.press_again_to_exit_the_program), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The previous manager is kept and restored in finally, so later tests run without NoExit.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            // Pressed right after the previous press, so within the 3 s window: the app finishes
            // before calling System.exit, which NoExit turns into ExitCalled.
            main.dispatchKeyEvent(back);
            fail("a second back press ends the process");
        } catch (ExitCalled expected) {
            // System.exit(0) was called
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
    }

    /**
     * A SecurityException, the type checkExit throws, but with its own class so the test catches
     * only the exit.
     */
    private static class ExitCalled extends SecurityException {
    }

    /** Turns the app's System.exit into an exception, so the test JVM lives on. */
    private static class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            throw new ExitCalled();
        }
    }
}
