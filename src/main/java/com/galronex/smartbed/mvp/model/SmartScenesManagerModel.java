/*
 * Wraps the detail, delete and add requests for one smart scene. Each call reads the access token
 * at call time, derives the user id by encoding the token's bytes, and passes both to the network
 * service with either the scene id or the full detail bean. Add first writes the bean's JSON form
 * to the log.
 */
package com.galronex.smartbed.mvp.model;

import android.util.Log;

import com.google.gson.Gson;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.utils.GsonUtil;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class SmartScenesManagerModel implements SmartContract.SmartScenesManagerModel {

    private UserCache mUserCache = UserCache.getInstance();
    /**
     * Shared Gson instance, used only to render the bean for the log line in addSmartScenes.
     */
    private Gson mGson = GsonUtil.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<SmartDetailInfoBean>>> getSmartDetailInfoBean(long smartId) {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getSmartDetailInfoBean(token, userId, smartId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> deleteSmartScenes(long smartId) {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().deleteSmartScenes(token, userId, smartId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> addSmartScenes(SmartDetailInfoBean detailInfoBean) {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        // The JSON here is built only for logging; the bean itself, not this string, is what goes
        // to the service.
        Log.i("xxx", "addSmartScenes: ------>"+mGson.toJson(detailInfoBean));
        return GalronexRetrofitService.getService().addSmartScenes(token, userId, detailInfoBean);
    }
}
