/*
 * Tests ResetActivity in its two modes, chosen by which row of MyInformationActivity opens it:
 * changing the phone number with an SMS code, and changing the password. openFrom() starts the
 * profile screen, waits until the phone row shows the signed-in number, taps the given row and
 * follows into ResetActivity. loginReply() logs in directly against the backend and returns the
 * reply message, which is how each test proves which credentials the server now accepts.
 */
package com.galronex.smartbed.ui.my;

import static com.galronex.smartbed.ui.my.Screens.follow;
import static com.galronex.smartbed.ui.my.Screens.start;
import static com.galronex.smartbed.ui.my.Screens.tap;
import static com.galronex.smartbed.ui.my.Screens.text;
import static com.galronex.smartbed.ui.my.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import cn.smssdk.SMSSDK;

import com.galronex.modulesrc.R.string;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.login.LoginActivity;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the phone number (SMS code) and the password from My information. */
@RunWith(RobolectricTestRunner.class)
public class ResetActivityTest {

    private static final String PHONE = "13800001201";
    /**
     * The number the account moves to. Once the change is made, logging in with PHONE must fail.
     */
    private static final String NEW_PHONE = "13800001299";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn(PHONE, "secret12");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private static ResetActivity openFrom(int row) {
        MyInformationActivity info = start(MyInformationActivity.class, null);
        AppTestSupport.idleUntil(() -> PHONE.equals(text(info, R.id.phone_tv)));
        tap(info, row);
        return follow(info, ResetActivity.class);
    }

    /**
     * Encodes the password with EncryptionUtil, as the app does, and returns only the reply's
     * message text, which the tests compare with the backend's wording.
     */
    private static String loginReply(String phone, String password) {
        return GalronexRetrofitService.getService().loginWithPassword("test-device", 1, phone,
                EncryptionUtil.encode(password.getBytes()), 0).blockingFirst().body().getMsg();
    }

    @Test
    public void newPhoneTakesOnlyTheSmsCodeAndThenSignsIn() {
        ResetActivity reset = openFrom(R.id.phone_ll);
        assertEquals(PHONE, text(reset, R.id.old_phone_tv));
        type(reset, R.id.new_phone_et, NEW_PHONE);
        tap(reset, R.id.get_verify_tv);
        // The get-code button turning disabled is the sign that the code request went out.
        AppTestSupport.idleUntil(() -> !reset.findViewById(R.id.get_verify_tv).isEnabled());
        type(reset, R.id.verify_et, "99999");
        tap(reset, R.id.reset_btn);
        // With a wrong code the screen only shows a toast, and the old number still logs in, so
        // nothing changed on the server.
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertEquals("success", loginReply(PHONE, "secret12"));

        // Takes the code actually issued for NEW_PHONE from SMSSDK.
        type(reset, R.id.verify_et, SMSSDK.getCode(NEW_PHONE));
        tap(reset, R.id.reset_btn);
        AppTestSupport.idleUntil(reset::isFinishing);
        assertEquals("phone number changed", ShadowToast.getTextOfLatestToast());
        assertEquals("success", loginReply(NEW_PHONE, "secret12"));
        assertEquals("this account does not exist", loginReply(PHONE, "secret12"));
    }

    @Test
    public void newPasswordIsCheckedThenWorksForLogin() {
        ResetActivity reset = openFrom(R.id.reset_password_ll);
        // "new12" has five characters, below the 6 to 14 range, so the length toast appears first.
        type(reset, R.id.password_et, "new12");
        type(reset, R.id.ensure_password_et, "new12");
        tap(reset, R.id.reset_btn);
        assertEquals(reset.getString(string.password_length_is_6_14), ShadowToast.getTextOfLatestToast());
        // "newpass12" has an allowed length, but the confirmation still holds "new12", so the
        // mismatch toast appears and the screen stays open.
        type(reset, R.id.password_et, "newpass12");
        tap(reset, R.id.reset_btn);
        assertEquals(reset.getString(string.password_no_match), ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());

        type(reset, R.id.ensure_password_et, "newpass12");
        tap(reset, R.id.reset_btn);
        AppTestSupport.idleUntil(reset::isFinishing);
        // Once the change is saved, the old password is rejected.
        assertEquals("wrong password", loginReply(PHONE, "secret12"));

        // Signs in through LoginActivity with the new password. follow fails the test unless
        // MainActivity is started.
        LoginActivity login = start(LoginActivity.class, null);
        tap(login, R.id.password_tv);
        type(login, R.id.phone_et, PHONE);
        type(login, R.id.password_et, "newpass12");
        tap(login, R.id.iv_checkBox);
        tap(login, R.id.login_btn);
        follow(login, MainActivity.class);
    }
}
