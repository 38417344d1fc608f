package com.galronex.smartbed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.network.host.SmartBedHostApi;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.socket.GalronexMqttManager;
import com.galronex.smartbed.utils.PermissionManager;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;
import com.galronex.smartbed.utils.helper.ApplicationHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.android.service.MqttService;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;

/** What the tests share: the stand-in backend, the app pointed at it, and waiting for replies. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts (once) and clears the stand-in backend, points the app at this machine, and does the
     * host's part: grants the runtime permissions and binds Paho's MqttService, which Robolectric
     * does not bind by itself.
     */
    public static BackendStandIn backend() throws Exception {
        freshProcess();
        BackendStandIn backend = BackendStandIn.start();
        backend.reset();
        SmartBedHostApi.setGalronexIp(BackendStandIn.HOST);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionManager.PERMISSION_ARRAY);
        Intent bind = new Intent().setClassName(app, MqttService.class.getName());
        MqttService service = Robolectric.buildService(MqttService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(bind));
        return backend;
    }

    /**
     * Robolectric gives each test a new Application but keeps the app's static state: what a new
     * process would not have is cleared here (the timers and requests of an earlier test's screens,
     * their MQTT client and EventBus subscriptions, the activity list).
     */
    private static void freshProcess() throws Exception {
        // replies still on their way to an earlier test's screens land now, not in this test
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Schedulers.shutdown();
        Schedulers.start();
        Field mqtt = GalronexMqttManager.class.getDeclaredField("mInstance");
        mqtt.setAccessible(true);
        mqtt.set(null, null);
        Field helper = ApplicationHelper.class.getDeclaredField("mInstance");
        helper.setAccessible(true);
        helper.set(null, null);
        ApplicationHelper.initialize(RuntimeEnvironment.getApplication());
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Runs the main looper until the condition holds: replies come back on other threads. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("condition not met within 10 s");
    }

    /** Registers the phone on the stand-in and logs in through the app's API, caching the session as the login screen does. */
    public static LoginInfoBean signIn(String phone, String password) {
        String encoded = EncryptionUtil.encode(password.getBytes());
        GalronexRetrofitService.getService().register(phone, encoded, "test-device", "0").blockingFirst();
        BaseHttpResponse<LoginInfoBean> reply = GalronexRetrofitService.getService()
                .loginWithPassword("test-device", 1, phone, encoded, 0).blockingFirst().body();
        LoginInfoBean info = reply.getData();
        UserCache cache = UserCache.getInstance();
        cache.setUserRequestPolicy(true);
        cache.setUserId(info.getUserId() + "");
        cache.setUserName(info.getMyName());
        cache.setAccessToken(info.getToken());
        cache.setUserPhone(info.getPhone());
        return info;
    }
}
