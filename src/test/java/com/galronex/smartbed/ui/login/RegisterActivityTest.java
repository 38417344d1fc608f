/*
 * Runs the registration screen under Robolectric, launched with KEY_FORM_ACT set, against the
 * backend from AppTestSupport.backend(). It fills in a phone, the SMS code SMSSDK holds for it and
 * a password, then registers. It opens the MainActivity it is sent to and lets that screen's first
 * requests run. Success is checked three ways: no timeout toast and no new screen, the phone
 * cached in UserCache, and a direct server login with the new password answering code 200.
 */
package com.galronex.smartbed.ui.login;

import static com.galronex.smartbed.ui.login.LoginActivityTest.tap;
import static com.galronex.smartbed.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.smssdk.SMSSDK;

import com.galronex.modulesrc.R.string;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registering a phone with the SMS code of the stand-in, from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @After
    public void tearDown() {
        LoginActivityTest.closeAll();
    }

    @Test
    public void registeringStoresTheUserAndGoesOnToMain() throws Exception {
        AppTestSupport.backend();
        // An explicit Intent for RegisterActivity carrying KEY_FORM_ACT true; start hands it to
        // the built activity.
        Intent fromLogin = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra(RegisterActivity.KEY_FORM_ACT, true);
        RegisterActivity register = LoginActivityTest.start(RegisterActivity.class, fromLogin);
        type(register, R.id.phone_et, "13900000001");
        tap(register, R.id.get_verify_tv);
        // The code is the one SMSSDK issued for this phone after get_verify_tv was tapped.
        type(register, R.id.verify_et, SMSSDK.getCode("13900000001"));
        type(register, R.id.password_et, "secret11");
        tap(register, R.id.iv_checkBox);
        tap(register, R.id.register_btn);

        AppTestSupport.idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the main screen's first requests go out signed in: none is refused as a timed-out session
        MainActivity main = LoginActivityTest.start(MainActivity.class, next);
        // Thirty rounds of a 50 ms real sleep and 100 ms of looper time. That gives about 1.5 s of
        // wall clock for background replies and 3 s of main-thread time for what they post.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The error_code_413 text is compared against the latest toast; if it differs, no request
        // was refused with that code.
        assertNotEquals(main.getString(string.error_code_413), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("13900000001", UserCache.getInstance().getUserPhone());
        // Logs in on the server directly with the new password, encoded as the app sends it.
        BaseHttpResponse<LoginInfoBean> login = GalronexRetrofitService.getService().loginWithPassword("test-device", 1,
                "13900000001", EncryptionUtil.encode("secret11".getBytes()), 0).blockingFirst().body();
        assertEquals(200, login.getCode());
        assertEquals("13900000001", login.getData().getPhone());
    }
}
