// Stand-in for the app's cloud backend (not the app): accounts, sign-in and the user's profile.
package standin;

import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.pojo.MyInfoBean;

/**
 * register, the three logins, password and phone changes, logOut, the profile and its avatar.
 * Passwords are kept as the app sends them (EncryptionUtil.encode of the text) and compared so.
 */
final class AccountApi {

    /** Token prefix of the SecVerify stand-in: "secverify:<phone>:<random>". */
    private static final String SEC_VERIFY_PREFIX = "secverify:";

    private final Store mStore;

    AccountApi(Store store) {
        mStore = store;
    }

    void register(BackendStandIn.Routes routes) {
        routes.open("register", this::registerUser);
        routes.open("loginWithPassword", this::loginWithPassword);
        routes.open("loginWithVerify", this::loginWithVerify);
        routes.open("loginWithSecVerify", this::loginWithSecVerify);
        routes.open("resetPasswordByForgetPassword", this::resetPasswordByForgetPassword);
        routes.withToken("resetPassword", this::resetPassword);
        routes.withToken("resetPhone", this::resetPhone);
        routes.withToken("logOut", this::logOut);
        routes.withToken("queryMyInfo", this::queryMyInfo);
        routes.withToken("updateMyInfo", this::updateMyInfo);
        routes.withToken("uploadImageByMySelf", this::uploadImageByMySelf);
    }

    private Object registerUser(ApiCall call) throws ApiException {
        String phone = call.requireField("phone");
        String password = call.requireField("password");
        if (mStore.userByPhone(phone) != null) {
            throw new ApiException(ApiException.PHONE_REGISTERED, "this phone number is already registered");
        }
        Store.User user = mStore.addUser(phone);
        user.password = password;
        user.loginDeviceId = call.field("deviceId");
        return "register success";
    }

    private Object loginWithPassword(ApiCall call) throws ApiException {
        requireType(call, 1);
        Store.User user = mStore.userByPhone(call.requireField("phone"));
        if (user == null) {
            throw new ApiException(ApiException.ACCOUNT_NOT_FOUND, "this account does not exist");
        }
        if (user.password == null || !user.password.equals(call.requireField("password").trim())) {
            throw new ApiException(ApiException.WRONG_PASSWORD, "wrong password");
        }
        return login(call, user);
    }

    /** The SMS code was checked by the SMS SDK; the credential must be encode(phone). */
    private Object loginWithVerify(ApiCall call) throws ApiException {
        requireType(call, 2);
        String phone = call.requireField("phone");
        if (!Store.encode(phone).equals(call.requireField("credential").trim())) {
            throw new ApiException(ApiException.WRONG_PASSWORD, "the verification does not match the phone");
        }
        return login(call, userOrNew(phone));
    }

    /** The carrier token names the phone (SecVerify stand-in: "secverify:<phone>:<random>"). */
    private Object loginWithSecVerify(ApiCall call) throws ApiException {
        requireType(call, 4);
        String phone = phoneOfSecVerifyToken(call.requireField("token"));
        if (phone == null) {
            throw new ApiException(ApiException.WRONG_PASSWORD, "the one-click login token is not valid");
        }
        return login(call, userOrNew(phone));
    }

    private Object resetPasswordByForgetPassword(ApiCall call) throws ApiException {
        Store.User user = mStore.userByPhone(call.requireField("phone"));
        if (user == null) {
            throw new ApiException(ApiException.ACCOUNT_NOT_FOUND, "this account does not exist");
        }
        user.password = call.requireField("password").trim();
        return "password reset";
    }

    private Object resetPassword(ApiCall call) throws ApiException {
        call.user.password = call.requireField("password").trim();
        return "password changed";
    }

    private Object resetPhone(ApiCall call) throws ApiException {
        String phone = call.requireField("phone");
        Store.User other = mStore.userByPhone(phone);
        if (other != null && other != call.user) {
            throw new ApiException(ApiException.PHONE_REGISTERED, "this phone number is already registered");
        }
        call.user.phone = phone;
        return "phone number changed";
    }

    private Object logOut(ApiCall call) {
        mStore.tokens.remove(call.token);
        return "logged out";
    }

    private Object queryMyInfo(ApiCall call) {
        Store.User user = call.user;
        MyInfoBean info = new MyInfoBean();
        // A name never set reads as "", as the app shows and edits it.
        info.setName(user.name == null ? "" : user.name);
        info.setImage(user.image);
        info.setSex(user.sex);
        info.setBirthday(user.birthday);
        info.setHeight(user.height);
        info.setWeight(user.weight);
        info.setLatestWeight(SleepApi.latestWeight(mStore, user.userId));
        info.setPhone(user.phone);
        info.setIsPrivate(user.isPrivate);
        info.setEmergencyContact1(user.emergencyContact1);
        info.setEmergencyContact2(user.emergencyContact2);
        return info;
    }

    /** The app sends the whole profile back; phone, avatar and latest weight are not the app's to set. */
    private Object updateMyInfo(ApiCall call) throws ApiException {
        MyInfoBean info = call.body(MyInfoBean.class);
        Store.User user = call.user;
        user.name = info.getName();
        user.sex = info.getSex();
        user.birthday = info.getBirthday();
        user.height = info.getHeight();
        user.weight = info.getWeight();
        user.isPrivate = info.getIsPrivate();
        user.emergencyContact1 = info.getEmergencyContact1();
        user.emergencyContact2 = info.getEmergencyContact2();
        return "profile saved";
    }

    /** Stores the picture, makes it the avatar and answers its URL. */
    private Object uploadImageByMySelf(ApiCall call) throws ApiException {
        if (call.fileBytes == null) {
            throw new ApiException(ApiException.BAD_PARAMETER, "the part file is missing");
        }
        String name = mStore.addUpload(call.fileName, call.fileContentType, call.fileBytes);
        call.user.image = call.url("/upload/" + name);
        return call.user.image;
    }

    private LoginInfoBean login(ApiCall call, Store.User user) {
        user.loginDeviceId = call.field("deviceId");
        LoginInfoBean info = new LoginInfoBean();
        info.setUserId(user.userId);
        info.setMyName(user.name);
        info.setToken(mStore.issueToken(user));
        info.setPhone(user.phone);
        info.setFlag(!user.isProfileComplete());
        return info;
    }

    /** A phone proven by SMS or by the carrier signs in, and signs up on its first time. */
    private Store.User userOrNew(String phone) {
        Store.User user = mStore.userByPhone(phone);
        return user != null ? user : mStore.addUser(phone);
    }

    private static void requireType(ApiCall call, int type) throws ApiException {
        if (call.intField("type") != type) {
            throw new ApiException(ApiException.BAD_PARAMETER, "login type must be " + type + " here");
        }
    }

    /** "secverify:<phone>:<random>" or "secverify:<phone>" to the phone; anything else to null. */
    static String phoneOfSecVerifyToken(String token) {
        if (token == null || !token.startsWith(SEC_VERIFY_PREFIX)) {
            return null;
        }
        String rest = token.substring(SEC_VERIFY_PREFIX.length());
        int end = rest.indexOf(':');
        String phone = end < 0 ? rest : rest.substring(0, end);
        return phone.isEmpty() ? null : phone;
    }
}
