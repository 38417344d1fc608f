/*
 * Gathers per-night sleep report data: one sleep period by page, several detail sets keyed by a
 * sleep id, and the newest weight by page. Each method reads the access token from the shared user
 * cache at call time, encodes its bytes as a second credential, and returns the shared Retrofit
 * service's Observable without subscribing. No method here reads another's result. Callers supply
 * each page, user id and sleep id, so the order of calls is up to them.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.BreathInfoBean;
import com.galronex.smartbed.pojo.SleepAmbientNoiseInfoBean;
import com.galronex.smartbed.pojo.SleepCoughInfoBean;
import com.galronex.smartbed.pojo.SleepDataCartTwoInfoBean;
import com.galronex.smartbed.pojo.SleepExceptionInfoBean;
import com.galronex.smartbed.pojo.SleepMoveInfoBean;
import com.galronex.smartbed.pojo.SleepPeriodInfoBean;
import com.galronex.smartbed.pojo.SleepScoreDetailInfoBean;
import com.galronex.smartbed.pojo.SleepSnoreInfoBean;
import com.galronex.smartbed.pojo.SleepTalkInfoBean;
import com.galronex.smartbed.pojo.SleepTeethInfoBean;
import com.galronex.smartbed.pojo.WeightInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class SleepDayModel implements SleepReportContract.SleepDayModel {

    /**
     * A cached singleton. Only the token is fetched per request, so a refreshed token reaches the
     * next call.
     */
    private UserCache mUserCache;

    public SleepDayModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepPeriodInfoBean>>> getLastPeriodSleep(int page, String userId) {
        // A null token makes getBytes throw NullPointerException before any request is built.
        // getBytes with no argument uses the platform default charset.
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getLastPeriodSleep(accessToken, authorization, page, 1, userId);
    }

    /**
     * sleepId is a boxed Long handed straight to the service; this method does not check it for
     * null.
     */
    @Override
    public Observable<Response<BaseHttpResponse<BreathInfoBean>>> getBreathData(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getBreathData(accessToken, authorization, sleepId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepMoveInfoBean>>> getSleepMoveData(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepMoveData(accessToken, authorization, sleepId);
    }

    /**
     * Maps to the service's getCart2 endpoint, which has a different name from this method.
     */
    @Override
    public Observable<Response<BaseHttpResponse<SleepDataCartTwoInfoBean>>> getSleepDataCartTwo(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getCart2(accessToken, authorization, sleepId);
    }

    /**
     * The talk, snore, teeth and cough calls differ only in the service method they reach and the
     * bean type they return.
     */
    @Override
    public Observable<Response<BaseHttpResponse<SleepTalkInfoBean>>> getSleepTalk(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepTalk(accessToken, authorization, sleepId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepSnoreInfoBean>>> getSleepSnore(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepSnore(accessToken, authorization, sleepId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepTeethInfoBean>>> getSleepTeeth(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepTeeth(accessToken, authorization, sleepId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepCoughInfoBean>>> getSleepCough(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepCough(accessToken, authorization, sleepId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<SleepAmbientNoiseInfoBean>>> getAmbientNoise(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getAmbientNoise(accessToken, authorization, sleepId);
    }

    /**
     * Unlike the other detail calls, this one and the score detail return a list of records for
     * one sleep id.
     */
    @Override
    public Observable<Response<BaseHttpResponse<List<SleepExceptionInfoBean>>>> getSleepException(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepException(accessToken, authorization, sleepId);
    }

    /**
     * Each list entry is a SleepScoreDetailInfoBean for the same sleep id.
     */
    @Override
    public Observable<Response<BaseHttpResponse<List<SleepScoreDetailInfoBean>>>> getSleepScoreDetail(Long sleepId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getSleepScoreDetail(accessToken, authorization, sleepId);
    }

    /**
     * Goes to the service's getNewestWeight with page and user id only, with no sleep id or date
     * range.
     */
    @Override
    public Observable<Response<BaseHttpResponse<WeightInfoBean>>> getWeight(int page, String userId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getNewestWeight(accessToken, authorization, page, userId);
    }
}
