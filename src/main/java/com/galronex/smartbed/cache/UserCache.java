/*
 * Persists per-user and app settings as key/value pairs in one MMKV store, opened in multi-process
 * mode and named after the app package. initialize must run once before anything else: it creates
 * the instance returned by getInstance and opens the static store that every accessor uses. Each
 * setter encodes one value under its fixed key, and each getter decodes it back. When a key was
 * never written, a getter returns a default: an empty string for text, -1 for counts, false for
 * the policy and developer flags, true for the server flag, and LOGIN_MODE_VERIFY for the login
 * mode.
 */
package com.galronex.smartbed.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 * 用户数据缓存中心
 */
public class UserCache {
    //登录方式
    public static final int LOGIN_MODE_VERIFY = 0;
    public static final int LOGIN_MODE_PASSWORD = 1;
    public static final int LOGIN_MODE_SECVERIFY = 2;

    private UserCache() {}

    private static UserCache mUserCache;
    private SharedPreferences mSP;
    private SharedPreferences.Editor mEditor;
    private static Context mContext;

    /**
     * Fallbacks passed to the MMKV decode calls. A -1 count therefore means nothing has been
     * stored yet, which is different from a stored count of 0.
     */
    private String mDefaultString = "";
    private int mDefaultInt = -1;
    private long mDefaultLong = -1;
    private boolean mDefaultTrue = true;
    private boolean mDefaultFalse = false;

    //用户
    private static final String KEY_USER_DEVICE_COUNT = "device_count";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_ACCESS_TOKEN = "access_token";
    private static final String KEY_DEVELOPER_MODE = "developer_mode";
    private static final String KEY_USER_IMAGE_PATH = "image_path";
    private static final String KEY_REPORT_BIND_USER_ID = "report_bind_user_id";
    private static final String KEY_EXCEPTION_MESSAGE_NUMBER = "exception_message_number";

    private static final String KEY_USER_WIFI_SSID = "user_wifi_ssid";
    private static final String KEY_USER_WIFI_PASSWORD = "user_wifi_password";

    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_USER_REQUEST_POLICY = "user_request_policy";

    private static final String KEY_USER_LOGIN_MODE = "login_mode";
    private static final String KEY_SERVER_RELEASE = "user_server_release";      //默认正式服环境
    private static final String KEY_USER_PHONE_LIST_JSON = "user_phone_list_json";

    /**
     * One static store shared by every caller. It stays null until initialize runs, so any getter
     * or setter called before then throws a NullPointerException.
     */
    private static MMKV mmkv;

    /**
     * key
     */
    private static final String SAVE_USER_KEY = "user_key";


    /**
     * Each call replaces the instance. The stored values are not lost, because they live in the
     * store file named after the package and not in the instance.
     */
    public static void initialize(Context context) {
        mUserCache = new UserCache();

        // MMKV.initialize has to run before mmkvWithID. It returns the root directory where the
        // store files are kept.
        String root = MMKV.initialize(context);
        System.out.println("mmkv root: " + root);
        // Multi-process mode lets the app's other processes open this same store and read each
        // other's writes.
        mmkv = MMKV.mmkvWithID(context.getPackageName(), MMKV.MULTI_PROCESS_MODE);

    }

    /**
     * Returns null until initialize has run.
     */
    public static UserCache getInstance() {
        return mUserCache;
    }


    //****************************用户信息****************************

    /**
     * 设置用户请求权限是否同意
     * @param confirm
     */
    public void setUserRequestPolicy(boolean confirm) {
        mmkv.encode(  KEY_USER_REQUEST_POLICY, confirm);
    }

    /**
     * 获取用户请求权限是否同意
     * @return
     */
    public boolean getUsersRequestPolicy() {
        // Defaults to false, so the policy counts as not accepted until true has been stored.
        return mmkv.decodeBool(KEY_USER_REQUEST_POLICY, mDefaultFalse);
    }

    /**
     * 设置用户名
     * @param name
     */
    public void setUserName(String name) {
        mmkv.encode(  KEY_USER_NAME, name);
    }

    /**
     * 获取用户名
     * @return
     */
    public String getUserName() {
        return mmkv.decodeString(KEY_USER_NAME, mDefaultString);
    }

    /**
     * 获取token
     * @return
     */
    public String getAccessToken(){
        return mmkv.decodeString(KEY_USER_ACCESS_TOKEN, mDefaultString);
    }

    /**
     * 设置token
     * @param token
     */
    public void setAccessToken(String token){
        mmkv.encode(  KEY_USER_ACCESS_TOKEN, token);
    }

    /**
     * 获取用户id
     * @return
     */
    public String getUserId() {
        return mmkv.decodeString(KEY_USER_ID, mDefaultString);
    }

    /**
     * 设置id
     * @param id
     */
    public void setUserId(String id) {
        mmkv.encode(  KEY_USER_ID, id);
    }

    /**
     * 获取用户拥有的设备数
     * @return
     */
    public int getUserDeviceCount() {
        // The -1 default tells "never stored" apart from a real count of 0.
        return mmkv.decodeInt(KEY_USER_DEVICE_COUNT, mDefaultInt);
    }

    /**
     * 设置用户拥有的设备数
     * @param number
     */
    public void setUserDeviceCount(int number) {
        mmkv.encode(  KEY_USER_DEVICE_COUNT, number);
    }

    /**
     * 获取用户头像
     * @return
     */
    public String getUserImagePath() {
        return mmkv.decodeString(KEY_USER_IMAGE_PATH, mDefaultString);
    }

    /**
     * 设置用户头像
     * @param path
     */
    public void setUserImagePath(String path) {
        mmkv.encode(  KEY_USER_IMAGE_PATH, path);
    }

    public String getReportBindUserId(){
        return mmkv.decodeString(KEY_REPORT_BIND_USER_ID, mDefaultString);
    }

    public void setReportBindUserId(String id){
        mmkv.encode(  KEY_REPORT_BIND_USER_ID, id);
    }

    /**
     * 设置用户WiFi
     * @param ssid
     */
    public void setUserWifiSsid(String ssid) {
        mmkv.encode(  KEY_USER_WIFI_SSID, ssid);
    }

    /**
     * 获取用户WiFi
     * @return
     */
    public String getUserWifiSsid() {
        return mmkv.decodeString(KEY_USER_WIFI_SSID, mDefaultString);
    }

    /**
     * 设置用户WiFi密码
     * @param password
     */
    public void setUserWifiPassword(String password) {
        mmkv.encode(  KEY_USER_WIFI_PASSWORD, password);
    }

    /**
     * 获取用戶WiFi密碼
     * @return
     */
    public String getUserWifiPassword() {
        return mmkv.decodeString(KEY_USER_WIFI_PASSWORD, mDefaultString);
    }

    /**
     * 设置用户电话号码
     * @param phone
     */
    public void setUserPhone(String phone) {
        mmkv.encode(  KEY_USER_PHONE, phone);
    }

    /**
     * 获取用戶电话号码
     * @return
     */
    public String getUserPhone() {
        return mmkv.decodeString(KEY_USER_PHONE, mDefaultString);
    }

    /**
     * 设置异常通知的个数
     * @param number
     */
    public void setExceptionMessageNumber(int number) {
        mmkv.encode(  KEY_EXCEPTION_MESSAGE_NUMBER, number);
    }

    /**
     * 获取异常通知的个数
     * @return
     */
    public int getExceptionMessageNumber() {
        return mmkv.decodeInt(KEY_EXCEPTION_MESSAGE_NUMBER, mDefaultInt);
    }

    //****************************前端设置****************************

    /**
     * 设置开发者模式
     * @param isOpen
     */
    public void setDeveloperMode(boolean isOpen) {
        mmkv.encode(  KEY_DEVELOPER_MODE, isOpen);
    }

    /**
     * 获取开发者模式
     * @return
     */
    public boolean getDeveloperMode() {
        return mmkv.decodeBool(KEY_DEVELOPER_MODE, mDefaultFalse);
    }

    /**
     * 获取登录方式
     * @return
     */
    public int getUserLoginMode() {
        // The stored int is not checked against the three LOGIN_MODE constants. Whatever
        // setUserLoginMode wrote comes back unchanged, and 0 is returned only when nothing was
        // written.
        return mmkv.decodeInt(KEY_USER_LOGIN_MODE, LOGIN_MODE_VERIFY);
    }

    /**
     * 设置登录方式
     * @param mode
     */
    public void setUserLoginMode(int mode) {
        mmkv.encode(  KEY_USER_LOGIN_MODE, mode);
    }

    /**
     * 设置归属地JSON
     * @param json
     */
    public void setUserPhoneListJson(String json) {
        mmkv.encode(  KEY_USER_PHONE_LIST_JSON, json);
    }

    /**
     * 获取归属地JSON
     * @return
     */
    public String getUserPhoneListJson() {
        return mmkv.decodeString(KEY_USER_PHONE_LIST_JSON, mDefaultString);
    }

    /**
     * 设置服务器环境(true-正式环境 false-测试环境)
     * @param release
     */
    public void setServerRelease(boolean release) {
        mmkv.encode(  KEY_SERVER_RELEASE, release);
    }

    /**
     * 获取服务器环境(true-正式环境 false-测试环境)
     * @return
     */
    public boolean getServerRelease() {
        // Defaults to true, so a fresh install uses the release environment until false is stored.
        return mmkv.decodeBool(KEY_SERVER_RELEASE, mDefaultTrue);
    }

}
