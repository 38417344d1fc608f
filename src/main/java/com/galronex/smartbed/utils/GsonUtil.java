/*
 * Returns a Gson instance; while the field stays null, each call creates a new one.
 */
package com.galronex.smartbed.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static Gson gson;
    public static Gson getInstance() {
        if (gson == null) {
            return new Gson();
        }
        return gson;
    }
}
