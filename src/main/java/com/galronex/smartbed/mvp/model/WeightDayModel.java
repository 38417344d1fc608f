/*
 * Requests one page of weight records for a given user id, authenticated with the cached token and
 * an encoding of it.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.WeightContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.WeightInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class WeightDayModel implements WeightContract.WeightDayModel {

    private UserCache mUserCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<WeightInfoBean>>> getWeight(int pageNum,String userId) {
        String token = mUserCache.getAccessToken();
        String encodedToken = EncryptionUtil.encode(mUserCache.getAccessToken().getBytes());
        return GalronexRetrofitService.getService().getNewestWeight(token, encodedToken,pageNum,userId);
    }
}
