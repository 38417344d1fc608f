/*
 * Exercises the login screen under Robolectric against the backend that AppTestSupport.backend()
 * sets up before each test: password, SMS-code and one-click carrier login, the recent-phone
 * picker, the hidden server switch and the token-timeout broadcast. Its static helpers are shared
 * with the other login and splash tests. They record every screen they start so closeAll can tear
 * it down, and they drain the main looper after each click so the click's effects are in place
 * before the next assertion. Because the opened screens, the SecVerify phone and the server IP are
 * all static, setUp and tearDown reset them around every test.
 */
package com.galronex.smartbed.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.smssdk.SMSSDK;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.network.host.SmartBedHostApi;
import com.galronex.smartbed.network.interceptor.MutiBaseUrlInterceptor;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;
import com.mob.secverify.SecVerify;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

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

/** The login screen against the stand-in: three ways in, the phone picker, the server switch. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Controllers of every screen started through start, across all test classes in this JVM, kept
     * until closeAll destroys them and empties the list.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        // No SIM phone for SecVerify, so opening the screen does not sign in by itself as it does
        // in oneClickCarrierLoginSignsInTheSimsPhone.
        SecVerify.setPhone(null);
    }

    @After
    public void tearDown() {
        closeAll();
        SecVerify.setPhone(null);
        // The fifteen-tap test changes the static server IP; restoring the local address keeps
        // later tests on the same host.
        SmartBedHostApi.setGalronexIp("127.0.0.1");
    }

    @Test
    public void passwordLoginOpensMainWithTheSessionCached() {
        registerOnServer("13800000001", "secret01");
        Intent next = logIn(open(), "13800000001", "secret01");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserCache cache = UserCache.getInstance();
        assertEquals(UserCache.LOGIN_MODE_PASSWORD, cache.getUserLoginMode());
        assertEquals("13800000001", cache.getUserPhone());
        // the cached token and user id are the server's
        String token = cache.getAccessToken();
        // Asks the server who owns the cached token; the second argument is the token's own bytes
        // run through EncryptionUtil.encode, the same pairing every token call here uses.
        MyInfoBean me = GalronexRetrofitService.getService()
                .queryMyInfo(token, EncryptionUtil.encode(token.getBytes())).blockingFirst().body().getData();
        assertEquals("13800000001", me.getPhone());
        assertFalse(cache.getUserId().isEmpty());
    }

    @Test
    public void passwordLoginRefusesAnEmptyPhoneLocallyAndShowsTheServersRefusal() {
        registerOnServer("13800000002", "secret02");
        LoginActivity login = open();
        // Switches to password mode by hand, as logIn does, but leaves the phone field empty.
        tap(login, R.id.password_tv);
        tap(login, R.id.iv_checkBox);
        type(login, R.id.password_et, "secret02");
        tap(login, R.id.login_btn);
        assertEquals(login.getString(com.galronex.modulesrc.R.string.mobile_number_is_not_empty),
                ShadowToast.getTextOfLatestToast());

        type(login, R.id.phone_et, "13800000002");
        type(login, R.id.password_et, "wrong-02");
        tap(login, R.id.login_btn);
        CommonDialog dialog = waitForDialog();
        // had the empty phone gone out too, its refusal ("phone is missing") would hold the one dialog
        assertEquals("wrong password", dialog.contentTv.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Neither refusal caches a session, so the token stays empty.
        assertEquals("", UserCache.getInstance().getAccessToken());
    }

    @Test
    public void smsLoginTakesOnlyTheCodeTheSmsServiceSent() {
        LoginActivity login = open();
        type(login, R.id.phone_et, "13800000003");
        // Requests a code; SMSSDK.getCode then returns the code issued for this phone.
        tap(login, R.id.get_verify_tv);
        String code = SMSSDK.getCode("13800000003");
        // the countdown runs: no second code until it ends
        AppTestSupport.idleUntil(() -> !login.findViewById(R.id.get_verify_tv).isEnabled());
        tap(login, R.id.iv_checkBox);

        // Picks a code that cannot match: if the real one is "0000" the test sends "1111",
        // otherwise "0000". No password_tv tap, so the password field takes the code in the
        // screen's starting mode.
        type(login, R.id.password_et, code.equals("0000") ? "1111" : "0000");
        tap(login, R.id.login_btn);
        CommonDialog dialog = waitForDialog();
        assertEquals("wrong verification code", dialog.contentTv.getText().toString());
        // Dismisses the error dialog through its right button and drains the looper so the
        // dismissal is complete before the second try.
        dialog.rightBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The same field, now holding the issued code.
        type(login, R.id.password_et, code);
        tap(login, R.id.login_btn);
        AppTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UserCache.LOGIN_MODE_VERIFY, UserCache.getInstance().getUserLoginMode());
        assertEquals("13800000003", UserCache.getInstance().getUserPhone());
        assertFalse(UserCache.getInstance().getAccessToken().isEmpty());
    }

    @Test
    public void oneClickCarrierLoginSignsInTheSimsPhone() {
        // Setting the SIM phone before the screen opens is the only trigger: the test taps nothing
        // and just waits for a started activity.
        SecVerify.setPhone("13800000004");
        LoginActivity login = open();
        AppTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UserCache.LOGIN_MODE_SECVERIFY, UserCache.getInstance().getUserLoginMode());
        assertEquals("13800000004", UserCache.getInstance().getUserPhone());
        assertFalse(UserCache.getInstance().getAccessToken().isEmpty());
    }

    @Test
    public void phonePickerListsTheLastTwoPhonesAndFillsTheField() {
        // Three phones, each registered and logged in through its own fresh screen, so the cache
        // sees three logins in order.
        for (String phone : new String[]{"13800000005", "13800000006", "13800000007"}) {
            registerOnServer(phone, "secret00");
            logIn(open(), phone, "secret00");
        }
        LoginActivity login = open();
        // Opens the recent-phone popup; Robolectric's shadow application hands back the latest
        // PopupWindow.
        tap(login, R.id.phone_list_ll);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_view);
        // Measured and laid out by hand at 400 by 400 pixels; a RecyclerView creates no child
        // views before a layout pass, so without this getChildCount would not count the rows.
        list.measure(0, 0);
        list.layout(0, 0, 400, 400);
        // Two rows for three logins: the newest phone comes first and the earliest of the three is
        // gone.
        assertEquals(2, list.getChildCount());
        assertEquals("13800000007", ((TextView) list.getChildAt(0).findViewById(R.id.phone_tv)).getText().toString());
        assertEquals("13800000006", ((TextView) list.getChildAt(1).findViewById(R.id.phone_tv)).getText().toString());

        // Clicking the second row must close the popup and put that row's number into the phone
        // field.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals("13800000006", ((EditText) login.findViewById(R.id.phone_et)).getText().toString());

        // logging in again with a listed phone makes it the newest, so the next new phone replaces the other one
        logIn(login, "13800000006", "secret00");
        registerOnServer("13800000008", "secret00");
        logIn(open(), "13800000008", "secret00");
        // open() is called just to show the popup again on a fresh screen.
        tap(open(), R.id.phone_list_ll);
        RecyclerView again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        again.measure(0, 0);
        again.layout(0, 0, 400, 400);
        // The newest phone is first, then the one logged in again; the phone logged in before them
        // has dropped off.
        assertEquals("13800000008", ((TextView) again.getChildAt(0).findViewById(R.id.phone_tv)).getText().toString());
        assertEquals("13800000006", ((TextView) again.getChildAt(1).findViewById(R.id.phone_tv)).getText().toString());
    }

    @Test
    public void fifteenTitleTapsSwitchTheServerTheAppCalls() throws Exception {
        // A cached session that the switch must wipe.
        UserCache.getInstance().setAccessToken("old-token");
        UserCache.getInstance().setUserId("12");
        LoginActivity login = open();
        // Fourteen taps are one short, so the IP must still be the local one.
        for (int i = 0; i < 14; i++) {
            tap(login, R.id.title_tv);
        }
        assertEquals("127.0.0.1", SmartBedHostApi.GALRONEX_IP);
        // The fifteenth tap flips to the release server. It clears the token and user id and
        // rebuilds the HTTP head on port 8904 and the MQTT URL on port 1883 from the release IP.
        tap(login, R.id.title_tv);

        assertEquals("", UserCache.getInstance().getAccessToken());
        assertEquals("", UserCache.getInstance().getUserId());
        assertTrue(UserCache.getInstance().getServerRelease());
        assertEquals("http://" + SmartBedHostApi.GALRONEX_IP_RELEASE + ":8904/", SmartBedHostApi.GALRONEX_HOST_HEAD);
        assertEquals("tcp://" + SmartBedHostApi.GALRONEX_IP_RELEASE + ":1883", SmartBedHostApi.GALRONEX_MQTT_URL);
        assertEquals(SmartBedHostApi.GALRONEX_IP_RELEASE, hostALoginCallGoesTo());

        // Fifteen more taps flip back, so the switch toggles: the flag turns false and login calls
        // go to the test IP.
        for (int i = 0; i < 15; i++) {
            tap(login, R.id.title_tv);
        }
        assertFalse(UserCache.getInstance().getServerRelease());
        assertEquals(SmartBedHostApi.GALRONEX_IP_TEST, hostALoginCallGoesTo());
    }

    @Test
    public void anUnknownTokenTakesTheSessionTimeoutPathNotTheErrorDialog() {
        LoginActivity login = open();
        // AtomicBoolean so the receiver can set it and the wait can read it through timedOut::get.
        AtomicBoolean timedOut = new AtomicBoolean();
        LocalBroadcastManager.getInstance(login).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                timedOut.set(true);
            }
        }, new IntentFilter("action_user_token_time_out"));

        // A request with a token the server does not know, sent through the app's RetrofitClient
        // with an RxObserverListener tied to the screen. The success and completion callbacks are
        // empty because only the refusal handling is under test.
        RetrofitClient.getInstance().doRequestCallResponse(GalronexRetrofitService.getService()
                        .queryMyInfo("no-such-token", EncryptionUtil.encode("no-such-token".getBytes())),
                new RxObserverListener<MyInfoBean>(login) {
                    @Override
                    public void onSuccess(MyInfoBean result) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppTestSupport.idleUntil(timedOut::get);
        // The timeout broadcast arrived and no dialog was shown, so the unknown-token reply took
        // the timeout path alone.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---- the user's part ----

    static LoginActivity open() {
        return start(LoginActivity.class, null);
    }

    /**
     * Builds the activity and runs it through setup (create, start and resume) before recording
     * its controller. A null intent gives a bare launch.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Closes the screens a test opened: a resumed screen keeps its SMSSDK handler registered. */
    static void closeAll() {
        // Each controller goes through pause, stop and destroy in that order, the legal path from
        // resumed. The list is then emptied so a later call does not destroy anything twice.
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** Password login on the screen; returns the Intent the screen starts on success. */
    static Intent logIn(LoginActivity login, String phone, String password) {
        // Password mode first, then both fields and the checkbox, then the login button. The wait
        // lasts until the screen has started some activity, and getNextStartedActivity takes that
        // Intent off the queue so later peeks in the same test see only newer starts.
        tap(login, R.id.password_tv);
        type(login, R.id.phone_et, phone);
        type(login, R.id.password_et, password);
        tap(login, R.id.iv_checkBox);
        tap(login, R.id.login_btn);
        AppTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    static void registerOnServer(String phone, String password) {
        // Registers through the service directly, with the password encoded the way the login
        // calls encode it. blockingFirst makes the registration finish before the test goes on.
        GalronexRetrofitService.getService()
                .register(phone, EncryptionUtil.encode(password.getBytes()), "test-device", "0").blockingFirst();
    }

    /** Clicks, then lets ButterKnife's click debounce clear. */
    static void tap(BaseActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining the main looper also runs whatever the click posted, so the next step sees its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly; unlike tap, it does not idle the main looper.
     */
    static void type(BaseActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static CommonDialog waitForDialog() {
        // Both checks are needed: the latest dialog must be a CommonDialog rather than another
        // kind, and it must already be showing before its text is read.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (CommonDialog) ShadowDialog.getLatestDialog();
    }

    /** The host MutiBaseUrlInterceptor sends a login call to, seen through a fake chain (no network). */
    private static String hostALoginCallGoesTo() throws Exception {
        // A one-slot array so the lambda can hand back the request it receives.
        Request[] sent = new Request[1];
        Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(Interceptor.Chain.class.getClassLoader(),
                new Class<?>[]{Interceptor.Chain.class}, (proxy, method, args) -> {
                    if (method.getName().equals("request")) {
                        return new Request.Builder().url("http://127.0.0.1:8904/api/loginWithPassword")
                                .header("base_url", "GALRONEX_LOGIN").build();
                    }
                    sent[0] = (Request) args[0];
                    return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("").build();
                });
        // Runs the interceptor on that chain; the request it passes on is the one the proxy
        // recorded.
        new MutiBaseUrlInterceptor().intercept(chain);
        assertNull(sent[0].header("base_url"));
        assertEquals(8904, sent[0].url().port());
        return sent[0].url().host();
    }
}
