/*
 * Creates a room from just its name, sending the cached access token and a signature derived from
 * it through the Retrofit service's addRoom call.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.AddRoomContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class AddRoomModel implements AddRoomContract.Model {

    /**
     * Holds the UserCache singleton taken when the model is built; the token itself is still read
     * from it on every addRoom call.
     */
    private UserCache mUerCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<String>>> addRoom(String name) {
        String accessToken = mUerCache.getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .addRoom(accessToken, signature, name);
    }
}
