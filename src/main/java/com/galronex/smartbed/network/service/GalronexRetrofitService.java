/*
 * Lazily creates one GalronexApi proxy from the shared Retrofit client and returns that same proxy
 * to every caller.
 */
package com.galronex.smartbed.network.service;

import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.api.GalronexApi;

/**
 * @name GalronexRetrofitService
 * @describe GalronexRetrofitService
 */
public class GalronexRetrofitService {
    private static volatile GalronexApi service;

    public static GalronexApi getService() {
        if (null == service) {
            synchronized (GalronexRetrofitService.class) {
                // The second check inside the lock, together with the volatile field, keeps two
                // threads from both creating the proxy.
                if (null == service) {
                    service = RetrofitClient.getInstance().getRetrofit().create(GalronexApi.class);
                }
            }
        }
        return service;
    }
}
