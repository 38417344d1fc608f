/*
 * Fetches a month report's stage, basic, contrast, trend and weight data for one user and date
 * range. Each method reads the access token from the shared user cache at call time, encodes its
 * bytes as a second credential, and returns the Retrofit service's Observable unsubscribed.
 * SleepWeekModel calls the same weight endpoint with the other report code.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.SleepMonthBasicInfoBean;
import com.galronex.smartbed.pojo.SleepMonthContrastInfoBean;
import com.galronex.smartbed.pojo.SleepMonthStageInfoBean;
import com.galronex.smartbed.pojo.SleepMonthTrendInfoBean;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class SleepMonthModel implements SleepReportContract.SleepMonthModel {

    private UserCache mUserCache;

    public SleepMonthModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepMonthStageInfoBean>>> getSleepMonthStageData(String startDate, String endDate, String userId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepMonthStageData(accessToken, authorization, startDate, endDate, userId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepMonthBasicInfoBean>>> getSleepMonthBasicData(String startDate, String endDate, String userId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        // Reaches the service's getSleepMonthOfBasicData.
        return GalronexRetrofitService.getService()
                .getSleepMonthOfBasicData(accessToken, authorization, startDate, endDate, userId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepMonthContrastInfoBean>>> getSleepMonthContrastData(String startDate, String endDate, String userId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepMonthContrastData(accessToken, authorization, startDate, endDate, userId);
    }

    /**
     * The only month call here whose payload is a list of trend beans rather than a single bean.
     */
    @Override
    public Observable<Response<BaseHttpResponse<List<SleepMonthTrendInfoBean>>>> getSleepMonthTrendData(String startDate, String endDate, String userId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepMonthTrendData(accessToken, authorization, startDate, endDate, userId);
    }

    /**
     * The parameter order differs from the other month methods: userId comes first, then startDate
     * and endDate, and they reach the service in that same order.
     */
    @Override
    public Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightMonthData(String userId, String startDate, String endDate) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        //1：周报告；2：月报告
        return GalronexRetrofitService.getService()
                .getDateWeightData(accessToken, authorization, userId, startDate, endDate, "2");
    }
}
