/*
 * Fetches a week report's sleep time, averages, daily data, cough-and-talk data and weight for one
 * user and date range. Every method reads the access token from the shared user cache at call
 * time, encodes its bytes as a second credential, and returns the Retrofit service's Observable
 * without subscribing. It mirrors SleepMonthModel and uses the same weight endpoint, but with
 * report code "1" instead of "2".
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.CoughAndTalkInfoBean;
import com.galronex.smartbed.pojo.SleepAverageWeekInfoBean;
import com.galronex.smartbed.pojo.SleepTimeWeekInfoBean;
import com.galronex.smartbed.pojo.SleepWeekDataInfoBean;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class SleepWeekModel implements SleepReportContract.SleepWeekModel {

    private UserCache mUserCache;

    public SleepWeekModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepTimeWeekInfoBean>>> getSleepWeekTime(String startDate, String endDate, String userId) {
        // A null token throws NullPointerException at getBytes, so no request is built without a
        // cached token.
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepWeekTime(accessToken, authorization, startDate, endDate, userId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepAverageWeekInfoBean>>> getSleepAverageWeekData(String startDate, String endDate, String userId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        // Reaches the service's getSleepAverageData, which has no week-specific name.
        return GalronexRetrofitService.getService()
                .getSleepAverageData(accessToken, authorization, startDate, endDate, userId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepWeekDataInfoBean>>> getSleepWeekData(String startDate, String endDate, String userId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepWeekData(accessToken, authorization, startDate, endDate, userId);
    }

    /**
     * The arguments follow the start, end, user order, like every other week call except weight.
     */
    @Override
    public Observable<Response<BaseHttpResponse<CoughAndTalkInfoBean>>> getCoughAndTalkData(String startDate, String endDate, String userId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getCoughAndTalkData(accessToken, authorization, startDate, endDate, userId);
    }

    /**
     * userId comes first here, ahead of startDate and endDate, unlike the other week methods.
     * Callers that mix up the order would send a date as the user id.
     */
    @Override
    public Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightWeekData(String userId, String startDate, String endDate) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        //1：周报告；2：月报告
        return GalronexRetrofitService.getService()
                .getDateWeightData(accessToken, authorization, userId, startDate, endDate, "1");
    }
}
