package com.galronex.smartbed.utils.encryption;

import android.util.Base64;

/**
 * Encodes request credentials (token, password, phone) as Base64 on one line, so the result can
 * travel in an HTTP header.
 */
public class EncryptionUtil {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
