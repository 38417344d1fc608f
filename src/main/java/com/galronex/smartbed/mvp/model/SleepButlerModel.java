/*
 * Loads and saves sleep butler settings through the shared Retrofit service. Both calls look up
 * the user cache singleton each time instead of holding it in a field.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SleepButlerContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.SleepButlerDetailBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class SleepButlerModel implements SleepButlerContract.Model {
    @Override
    public Observable<Response<BaseHttpResponse<SleepButlerDetailBean>>> querySleepButlerDetail(long userId, Long roomId) {
        String accessToken = UserCache.getInstance().getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        // Both ids are sent as strings. Because roomId is a boxed Long, a null room becomes the
        // text "null", so userId 42 with no room sends userId "42" and roomId "null".
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId + "");
        paramsMap.put("roomId", roomId + "");
        return GalronexRetrofitService.getService().querySleepButlerDetail(accessToken, authorization, paramsMap);
    }

    /**
     * The settings bean goes to the service unchanged, with the same token pair as the query.
     */
    @Override
    public Observable<Response<BaseHttpResponse<String>>> saveSleepButlerSettings(SleepButlerDetailBean sleepButlerInfo) {
        String accessToken = UserCache.getInstance().getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService().saveSleepButlerSettings(accessToken, authorization, sleepButlerInfo);
    }
}
