/*
 * Fetches weight data for a user between a start date and an end date given as strings, which are
 * passed through without parsing or checking.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.WeightContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class WeightMonthModel implements WeightContract.MonthWeightModel {

    private UserCache mUserCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightMonthData(String userId, String startDate, String endDate) {
        String token = mUserCache.getAccessToken();
        String encodedToken = EncryptionUtil.encode(token.getBytes());
        // The token is read once and used for both token arguments. The request matches the week
        // model's except for the final argument, which is "2" here and "1" there.
        return GalronexRetrofitService.getService().getDateWeightData(token,encodedToken,userId,startDate,endDate,"2");
    }
}
