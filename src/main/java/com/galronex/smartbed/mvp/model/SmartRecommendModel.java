/*
 * Requests the recommended smart-scene list, sending the access token together with an encoded
 * form of it as the user id.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.SmartRecommendInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class SmartRecommendModel implements SmartContract.SmartRecommendModel {

    private UserCache mUserCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<List<SmartRecommendInfoBean>>>> getSmartRecommendList() {
        // getAccessToken is called twice, once for encoding and once for the request, so both
        // values match only if the cache returns the same token on both reads.
        String userId = EncryptionUtil.encode(mUserCache.getAccessToken().getBytes());
        return GalronexRetrofitService.getService().getSmartRecommendList(mUserCache.getAccessToken(), userId);
    }
}
