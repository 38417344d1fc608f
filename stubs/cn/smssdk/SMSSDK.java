// Stand-in for the unserved library Mob SMSSDK (cn.smssdk): holds only the members this app calls.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No SMS is sent. getVerificationCode makes a random 4-digit code for the phone, logs it (tag
 * "SMSSDK") and keeps it; submitVerificationCode accepts only the code kept for that phone.
 * Tests read it with getLastCode() / getCode(phone). Results go to every registered EventHandler's
 * afterEvent on the main thread: RESULT_COMPLETE with data null on success, RESULT_ERROR with a
 * Throwable whose message is JSON {"status":..,"detail":".."} on failure.
 */
public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    private static final String TAG = "SMSSDK";

    private static final List<EventHandler> sHandlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> sCodes = new ConcurrentHashMap<>();
    private static final SecureRandom sRandom = new SecureRandom();
    private static volatile String sLastCode;

    public static void registerEventHandler(EventHandler handler) {
        if (handler != null && !sHandlers.contains(handler)) {
            sHandlers.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        sHandlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        if (TextUtils.isEmpty(phone)) {
            post(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error(603, "phone number is empty"));
            return;
        }
        String code = String.format(Locale.US, "%04d", sRandom.nextInt(10000));
        sCodes.put(phone, code);
        sLastCode = code;
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        post(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, null);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected = phone == null ? null : sCodes.get(phone);
        if (expected != null && expected.equals(code)) {
            post(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
        } else {
            post(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error(468, "wrong verification code"));
        }
    }

    /** The code made by the latest getVerificationCode, or null. */
    public static String getLastCode() {
        return sLastCode;
    }

    /** The code kept for the phone, or null. */
    public static String getCode(String phone) {
        return phone == null ? null : sCodes.get(phone);
    }

    private static Throwable error(int status, String detail) {
        return new Throwable("{\"status\":" + status + ",\"detail\":\"" + detail + "\"}");
    }

    private static void post(final int event, final int result, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : sHandlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
