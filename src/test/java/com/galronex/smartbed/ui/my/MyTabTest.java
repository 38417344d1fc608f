package com.galronex.smartbed.ui.my;

import static com.galronex.smartbed.ui.my.Screens.follow;
import static com.galronex.smartbed.ui.my.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.network.host.SmartBedHostApi;
import com.galronex.smartbed.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The My tab's share row (WeChat through the system share) and its agreement and FAQ pages. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * Whatever the share target, the shared text must end with a newline followed by this link.
     */
    private static final String DOWNLOAD_URL = "http://www.app.example/download.html";

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800001501", "secret15");
        main = Screens.myTab();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * item is the child index in the share dialog's list. The tests tap 1 when WeChat is installed
     * and 0 when it is not.
     */
    private void share(int item) {
        tap(main, R.id.share_ll);
        RecyclerView targets = Screens.bottomDialog(main, "share").findViewById(R.id.recycler_view);
        tap(targets.getChildAt(item).findViewById(R.id.item_ll));
    }

    @Test
    public void shareGoesToWeChatsMomentsScreenWithTheDownloadLink() {
        // Registering a package with WeChat's package name in the shadow package manager is what
        // makes the app see WeChat as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        share(1);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", sent.getComponent().getClassName());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + DOWNLOAD_URL));
    }

    @Test
    public void withoutWeChatTheLinkGoesToTheSystemShareSheet() {
        share(0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + DOWNLOAD_URL));
    }

    @Test
    public void agreementAndFaqOpenInTheWebView() {
        tap(Screens.myTabView(main).findViewById(R.id.protocol_ll));
        // Each row must start its own activity, with the page loading the matching constant from
        // SmartBedHostApi.
        assertEquals(SmartBedHostApi.PROTOCOL_URL, loadedUrl(follow(main, ProtocolActivity.class)));
        tap(Screens.myTabView(main).findViewById(R.id.common_problem_ll));
        assertEquals(SmartBedHostApi.COMMON_PROBLEMS, loadedUrl(follow(main, CommonProblemsActivity.class)));
    }

    /**
     * Walks down from web_view_ll through first children until it reaches a WebView, so the
     * WebView may sit inside wrapper layouts. The URL is read from the shadow, which records loads
     * without performing them.
     */
    private static String loadedUrl(Activity page) {
        View web = ((ViewGroup) page.findViewById(R.id.web_view_ll)).getChildAt(0);
        while (!(web instanceof WebView)) {
            web = ((ViewGroup) web).getChildAt(0);
        }
        return shadowOf((WebView) web).getLastLoadedUrl();
    }
}
