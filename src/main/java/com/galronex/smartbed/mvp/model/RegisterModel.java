/*
 * Registers a new account and can then sign in with the same credentials. Both calls resolve the
 * device id from the stored Context, log it, and encode the password's bytes with EncryptionUtil
 * before calling the service.
 */
package com.galronex.smartbed.mvp.model;

import android.content.Context;
import android.util.Log;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.LoginContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.utils.DeviceIdUtil;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 描述:注册数据
 */
public class RegisterModel implements LoginContract.RegisterModel {

    /**
     * Used only to resolve the device id on each call.
     */
    private Context mContext;

    public RegisterModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> register(String phone, String pwd) {
        String deviceId = DeviceIdUtil.getDeviceId(mContext);
        Log.i("xxx", "loginByPassword: ----->" + deviceId);
        // The argument order differs from the login call: phone, encoded password, device id, then
        // the string "0".
        return GalronexRetrofitService.getService().register(phone, EncryptionUtil.encode(pwd.getBytes()), deviceId, "0");
    }


    @Override
    public Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginByPassword(String phone, String pwd) {
        String deviceId = DeviceIdUtil.getDeviceId(mContext);
        Log.i("xxx", "loginByPassword: ----->" + deviceId);
        // Same request as LoginModel.loginByPassword, so a registration screen can sign in right
        // after registering.
        return GalronexRetrofitService.getService().loginWithPassword(deviceId, 1, phone, EncryptionUtil.encode(pwd.getBytes()), 0);
    }
}
