package com.galronex.smartbed.ui.login;

import static com.galronex.smartbed.ui.login.LoginActivityTest.tap;
import static com.galronex.smartbed.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.smssdk.SMSSDK;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Intent fromLogin = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra(RegisterActivity.KEY_FORM_ACT, true);
        RegisterActivity register = LoginActivityTest.start(RegisterActivity.class, fromLogin);
        type(register, R.id.phone_et, "13900000001");
        tap(register, R.id.get_verify_tv);
        type(register, R.id.verify_et, SMSSDK.getCode("13900000001"));
        type(register, R.id.password_et, "secret11");
        tap(register, R.id.iv_checkBox);
        tap(register, R.id.register_btn);

        AppTestSupport.idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        BaseHttpResponse<LoginInfoBean> login = GalronexRetrofitService.getService().loginWithPassword("test-device", 1,
                "13900000001", EncryptionUtil.encode("secret11".getBytes()), 0).blockingFirst().body();
        assertEquals(200, login.getCode());
        assertEquals("13900000001", login.getData().getPhone());
    }
}
