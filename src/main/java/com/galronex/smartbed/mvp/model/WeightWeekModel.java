/*
 * Fetches weight data for a user over a date range, reading the token from the cache singleton at
 * call time instead of keeping it in a field.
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

public class WeightWeekModel implements WeightContract.WeightWeekModel {

    @Override
    public Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightWeekData(String userId,String startDate,String endDate) {
        String token = UserCache.getInstance().getAccessToken();
        String encodedToken = EncryptionUtil.encode(token.getBytes());
        // The final argument "1" is what sets this request apart from the month request, which
        // sends "2".
        return GalronexRetrofitService.getService().getDateWeightData(token,encodedToken,userId,startDate,endDate,"1");
    }
}
