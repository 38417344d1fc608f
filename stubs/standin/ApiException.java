// Stand-in for the app's cloud backend (not the app): a business error answered as {"code":...,"msg":...}.
package standin;

/**
 * A reply with a code other than 200. The error_code_11xx strings of the app carry no meaning in
 * their names (only 1103/1104, "no earlier/later data", are fixed by the sleep screens), so the
 * stand-in's choice for the others is written down here, once.
 */
final class ApiException extends Exception {

    /** Unknown token, or an authorization that is not the token's encoding. */
    static final int TOKEN_TIMEOUT = 413;
    static final int PHONE_REGISTERED = 1101;
    static final int ACCOUNT_NOT_FOUND = 1102;
    static final int NO_EARLIER_DATA = 1103;
    static final int NO_LATER_DATA = 1104;
    /** Wrong password, or a login credential that does not prove the phone. */
    static final int WRONG_PASSWORD = 1105;
    static final int DEVICE_NOT_FOUND = 1106;
    static final int DEVICE_ALREADY_BOUND = 1107;
    static final int ROOM_NOT_FOUND = 1108;
    /** A missing or malformed parameter. */
    static final int BAD_PARAMETER = 1109;
    /** The bed already has two users, or this user, or this side. */
    static final int BED_USERS_FULL = 1110;
    static final int DEVICE_OFFLINE = 1111;
    /** A user id that is neither the caller nor one of the caller's family members. */
    static final int USER_NOT_IN_FAMILY = 1112;
    /** The third-party (Tuya) account is not linked. */
    static final int THIRD_APP_NOT_LINKED = 1113;

    final int code;

    ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
