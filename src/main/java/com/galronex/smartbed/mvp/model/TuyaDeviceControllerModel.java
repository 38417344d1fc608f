/*
 * Loads a device's detail by id and sends control commands to it. Both requests pair the cached
 * access token with its encoded form. The control path also logs the command bean as JSON before
 * sending it.
 */
package com.galronex.smartbed.mvp.model;

import android.util.Log;

import com.google.gson.Gson;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.utils.GsonUtil;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class TuyaDeviceControllerModel implements TuyaDeviceControllerContract.Model {

    private UserCache mUserCache = UserCache.getInstance();
    private Gson mGson = GsonUtil.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<TuyaDeviceDetailInfoBean>>> getTuyaDeviceDetailInfo(long deviceId) {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getTuyaDeviceDetailInfo(token, userId, deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> controlDevice(TuyaDeviceControlInfoBean controlInfoBean) {
        // The log line runs before the token is read, so the command is logged even if a missing
        // token then throws at getBytes.
        Log.i("xxx", "controlDevice: ---------->"+ mGson.toJson(controlInfoBean));
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        // The control bean is passed on as given; this method neither checks nor changes it.
        return GalronexRetrofitService.getService().controlTuyaDevice(token, userId, controlInfoBean);
    }
}
