package com.galronex.smartbed.ui.my;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.api;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.signature;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.token;
import static com.galronex.smartbed.ui.my.Screens.follow;
import static com.galronex.smartbed.ui.my.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.deviceDetail.tuya.TuyaDeviceControllerActivity;
import com.galronex.smartbed.ui.fragment.DeviceFragmentTest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** Third-party accounts from the My tab: link Tuya through its login page's callback, sync, list and unlink. */
@RunWith(RobolectricTestRunner.class)
public class ThirdAccountManageActivityTest {

    private static final String PHONE = "13800000018";

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn(PHONE, "secret18");
        // Both Tuya devices are seeded before any screen opens, so the sync that linking triggers
        // finds them, each with one data point.
        backend.seedTuyaDevice(PHONE, "tuya-dj", "Lamp", "dj", null,
                new String[][]{{"switch_led", "Light", null}}, new String[][]{{"switch_led", "false"}});
        backend.seedTuyaDevice(PHONE, "tuya-kg", "Wall switch", "kg", null,
                new String[][]{{"switch_1", "Ceiling", null}}, new String[][]{{"switch_1", "true"}});
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void linkingSyncsTheTuyaDevicesAndUnlinkingRemovesThem() throws IOException {
        // A bed is added as well, so the test can show that sync lists only the Tuya devices and
        // that unlinking leaves the bed.
        DeviceFragmentTest.addBed(backend, "GX-A1", "Big bed", 0);
        MainActivity main = Screens.myTab();
        tap(main, R.id.third_account_manage_ll);
        ThirdAccountManageActivity manage = follow(main, ThirdAccountManageActivity.class);
        RecyclerView accounts = manage.findViewById(R.id.recycler_view);
        // Before linking, the account list has a single Tuya row that reads Bind.
        idleUntil(() -> accounts.getChildCount() == 1);
        assertEquals("Tuya smart", text(accounts.getChildAt(0), R.id.item_name_tv));
        assertEquals("Bind", text(accounts.getChildAt(0), R.id.item_content_tv));

        tap(accounts.getChildAt(0).findViewById(R.id.item_ll));
        TuyaAccountActivity login = follow(manage, TuyaAccountActivity.class);
        signInOnTuyasPage(login);
        // The success toast is the app's own text. The login page finishes once it shows.
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        // The row on the still-open manage screen switches to Bound once it reloads.
        idleUntil(() -> "Bound".equals(text(accounts.getChildAt(0), R.id.item_content_tv)));

        // the device list the link opens syncs first: the Tuya devices only, not the bed
        TuyaDeviceListActivity devices = follow(login, TuyaDeviceListActivity.class);
        RecyclerView list = devices.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Lamp", text(list.getChildAt(0), R.id.item_device_nickname_tv));
        assertEquals("Wall switch", text(list.getChildAt(1), R.id.item_device_nickname_tv));

        // they are on the device tab, and a tile opens the Tuya controller
        MainActivity tab = Screens.start(MainActivity.class, null);
        ViewPager pager = DeviceFragmentTest.deviceTab(tab).findViewById(R.id.view_pager);
        // Page 0 must hold the bed and both Tuya devices.
        RecyclerView grid = DeviceFragmentTest.showPage(pager, 0, "Big bed", "Lamp", "Wall switch");
        tap(DeviceFragmentTest.tile(grid, "Lamp").findViewById(R.id.device_card_view));
        // The controller gets the Lamp's DeviceInfoBean in the intent_device_info extra, and its
        // id must match the Lamp the server lists.
        assertEquals(device("Lamp").getDeviceId(), ((DeviceInfoBean) follow(tab, TuyaDeviceControllerActivity.class)
                .getIntent().getSerializableExtra("intent_device_info")).getDeviceId());

        // The device list's right button starts unlinking, which the CommonDialog's right button
        // then confirms.
        tap(devices, R.id.right_btn);
        tap(((CommonDialog) ShadowDialog.getLatestDialog()).rightBtn);
        idleUntil(devices::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> "Bind".equals(text(accounts.getChildAt(0), R.id.item_content_tv)));
        // Each device still on the server after unlinking must be the bed.
        for (DeviceInfoBean device : api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData()) {
            assertEquals("Big bed", device.getNickName());
        }
    }

    @Test
    public void aCallbackPageThatDoesNotSayLinkedKeepsTheLoginPage() throws IOException {
        // Started directly, without the manage screen, because only the login page's reaction is
        // checked here.
        TuyaAccountActivity login = Screens.start(TuyaAccountActivity.class, null);
        // With the account's tokens expired, the callback page does not report a link, so the app
        // must neither toast, finish nor start anything.
        backend.expireTokens(PHONE);
        signInOnTuyasPage(login);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * The user signs in on Tuya's page, which redirects to the app's callback (the redirect_uri
     * the app gave, with the state it gave). Robolectric's WebView loads nothing, so the test is the
     * web engine: it asks the app's client about the navigation, fetches the page, reports it
     * finished, and runs the script the app then loads on it.
     */
    private static void signInOnTuyasPage(TuyaAccountActivity login) throws IOException {
        WebView web = webView(login.findViewById(R.id.web_view_ll));
        // The app must have loaded an authorize URL on the Tuya host, passing the session token as
        // state.
        Uri authorize = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("openapi.tuyacn.com", authorize.getHost());
        assertEquals(token(), authorize.getQueryParameter("state"));
        // Builds the redirect the login would make: redirect_uri plus a code and the same state,
        // URL-encoded.
        String callback = authorize.getQueryParameter("redirect_uri") + "?code=granted&state=" + Uri.encode(authorize.getQueryParameter("state"));
        // redirect_uri must point at the backend's Tuya callback path.
        assertTrue(callback.startsWith("http://127.0.0.1:8010/ty/tuYaCallBack?"));

        WebViewClient client = shadowOf(web).getWebViewClient();
        // The assertion after this call shows that the client loads the callback into the WebView
        // itself.
        client.shouldOverrideUrlLoading(web, navigation(callback));
        assertEquals(callback, shadowOf(web).getLastLoadedUrl());
        String html;
        // Fetches the callback page over HTTP, as the web engine would, so the app can read its
        // HTML.
        try (InputStream in = new URL(callback).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // onPageFinished makes the app load a javascript: URL that passes the page's HTML to
        // java_obj. Calling getSource with the fetched HTML stands in for that script.
        client.onPageFinished(web, callback);
        assertEquals("javascript:window.java_obj.getSource(document.documentElement.outerHTML);void(0)", shadowOf(web).getLastLoadedUrl());
        ((TuyaAccountActivity.InJavaScriptLocalObj) shadowOf(web).getJavascriptInterface("java_obj")).getSource(html);
        // Runs the queued main-looper work, so the app's reaction to the page is finished before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first WebView found under view, or null if there is
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Describes the callback as a main-frame GET redirect with no user gesture, as a server
     * redirect after login would appear to the client.
     */
    private static WebResourceRequest navigation(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return true;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * Finds a device by nickname in the server's list and fails the test if it is missing.
     */
    private static DeviceInfoBean device(String name) {
        for (DeviceInfoBean device : api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData()) {
            if (name.equals(device.getNickName())) {
                return device;
            }
        }
        throw new AssertionError("no device " + name);
    }

    /**
     * Delegates to DeviceFragmentTest.text so list items are read the same way as in that test.
     */
    private static String text(View parent, int id) {
        return DeviceFragmentTest.text(parent, id);
    }
}
