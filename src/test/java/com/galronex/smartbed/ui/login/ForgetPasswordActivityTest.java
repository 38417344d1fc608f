/*
 * Drives the password-reset screen end to end under Robolectric. It registers a phone on the
 * backend from AppTestSupport.backend(), reads the SMS code SMSSDK holds for that phone, and
 * submits two differing passwords before matching ones. The reset is checked from both sides: a
 * direct server login with the old password is refused, and LoginActivityTest.logIn with the new
 * one reaches MainActivity. The helpers and the record of opened screens belong to
 * LoginActivityTest, so tearDown must close them.
 */
package com.galronex.smartbed.ui.login;

import static com.galronex.smartbed.ui.login.LoginActivityTest.tap;
import static com.galronex.smartbed.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.smssdk.SMSSDK;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password with an SMS code, then logging in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @After
    public void tearDown() {
        // Destroys every screen that LoginActivityTest.start opened in this test; that record is
        // static and shared with the other login tests.
        LoginActivityTest.closeAll();
    }

    @Test
    public void resetPasswordWorksForLoginAndTheOldOneNoLonger() throws Exception {
        AppTestSupport.backend();
        LoginActivityTest.registerOnServer("13900000002", "oldpass1");
        ForgetPasswordActivity forget = LoginActivityTest.start(ForgetPasswordActivity.class, null);
        type(forget, R.id.phone_et, "13900000002");
        tap(forget, R.id.get_verify_tv);
        type(forget, R.id.verify_et, SMSSDK.getCode("13900000002"));
        type(forget, R.id.password_et, "newpass1");
        type(forget, R.id.ensure_password_et, "newpass2");
        tap(forget, R.id.confirm_btn);
        // The two passwords differ, so the screen must stop at this toast and start nothing.
        assertEquals(forget.getString(com.galronex.modulesrc.R.string.password_no_match), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(forget).getNextStartedActivity());

        // Only the confirm field changes; the phone, code and first password typed earlier are
        // reused.
        type(forget, R.id.ensure_password_et, "newpass1");
        tap(forget, R.id.confirm_btn);
        AppTestSupport.idleUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // A direct server login with the old password must now be refused with this message.
        assertEquals("wrong password", GalronexRetrofitService.getService().loginWithPassword("test-device", 1,
                "13900000002", EncryptionUtil.encode("oldpass1".getBytes()), 0).blockingFirst().body().getMsg());
        // Opens the login screen from the Intent the reset screen sent, then logs in with the new
        // password.
        LoginActivity login = LoginActivityTest.start(LoginActivity.class, next);
        Intent main = LoginActivityTest.logIn(login, "13900000002", "newpass1");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
