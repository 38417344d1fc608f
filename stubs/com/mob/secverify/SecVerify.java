// Stand-in for the unserved library MobSDK / SecVerify (com.mob): holds only the members this app calls.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

import java.util.UUID;

/**
 * Plain stand-in for the carrier one-click login. The device's own number is the one given to
 * setPhone(String), else the system property "secverify.phone"; with neither, the device acts as
 * one without a SIM: preVerify and verify fail with CODE_NO_SIM.
 * verify() opens the (invisible) page: adapter onCreate(), pageCallback(CODE_PAGE_SHOWN), then
 * onComplete with a VerifyResult whose token is "secverify:&lt;phone&gt;:&lt;random&gt;", which the
 * backend stand-in maps back to the phone (phoneOfToken). All callbacks run on the main thread.
 */
public class SecVerify {
    public static final String PROPERTY_PHONE = "secverify.phone";
    public static final int CODE_PAGE_SHOWN = 6119140;
    public static final int CODE_NO_SIM = 6119001;
    private static final String TAG = "SecVerify";
    private static final String TOKEN_PREFIX = "secverify:";
    private static final String OPERATOR = "CMCC";

    private static volatile String sPhone;
    private static boolean sDebugMode;
    private static boolean sAutoFinishOAuthPage = true;
    private static Class<? extends LoginAdapter> sAdapterClass;
    private static LoginAdapter sAdapter;

    /** The phone number of this device's SIM; null for no SIM. */
    public static void setPhone(String phone) {
        sPhone = phone;
    }

    /** The phone a verify() token stands for, or null when it is not such a token. */
    public static String phoneOfToken(String token) {
        if (token == null || !token.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        int end = token.lastIndexOf(':');
        return end > TOKEN_PREFIX.length() ? token.substring(TOKEN_PREFIX.length(), end) : null;
    }

    private static String configuredPhone() {
        String phone = sPhone;
        if (TextUtils.isEmpty(phone)) {
            phone = System.getProperty(PROPERTY_PHONE);
        }
        return TextUtils.isEmpty(phone) ? null : phone;
    }

    public static boolean isVerifySupport() {
        return true;
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> adapterClass) {
        sAdapterClass = adapterClass;
    }

    public static void autoFinishOAuthPage(boolean autoFinish) {
        sAutoFinishOAuthPage = autoFinish;
    }

    public static void preVerify(final PreVerifyCallback callback) {
        final String phone = configuredPhone();
        onMain(new Runnable() {
            @Override
            public void run() {
                if (phone == null) {
                    callback.onFailure(noSim());
                } else {
                    callback.onComplete(null);
                }
            }
        });
    }

    public static void verify(final PageCallback pageCallback, final GetTokenCallback tokenCallback) {
        final String phone = configuredPhone();
        onMain(new Runnable() {
            @Override
            public void run() {
                if (phone == null) {
                    tokenCallback.onFailure(noSim());
                    return;
                }
                openPage();
                pageCallback.pageCallback(CODE_PAGE_SHOWN, "authorization page shown");
                String token = TOKEN_PREFIX + phone + ":" + UUID.randomUUID().toString().replace("-", "");
                String opToken = UUID.randomUUID().toString().replace("-", "");
                if (sDebugMode) {
                    Log.d(TAG, "verify: token for " + phone);
                }
                tokenCallback.onComplete(new VerifyResult(opToken, token, OPERATOR));
                if (sAutoFinishOAuthPage) {
                    finishOAuthPage();
                }
            }
        });
    }

    public static void finishOAuthPage() {
        LoginAdapter adapter = sAdapter;
        sAdapter = null;
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    private static void openPage() {
        finishOAuthPage();
        if (sAdapterClass != null) {
            try {
                sAdapter = sAdapterClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + sAdapterClass.getName(), e);
            }
            sAdapter.onCreate();
        }
    }

    private static VerifyException noSim() {
        return new VerifyException(CODE_NO_SIM, "no SIM card");
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
