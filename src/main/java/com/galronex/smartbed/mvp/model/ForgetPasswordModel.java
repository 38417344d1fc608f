/*
 * Sends a forgotten-password reset: it encodes the new password's bytes (in the platform default
 * charset) with EncryptionUtil and passes them with the phone to the service, returning the
 * service's Observable for the caller to subscribe to.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.LoginContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 描述: 忘记密码 数据处理
 */
public class ForgetPasswordModel implements LoginContract.ForgetPasswordModel {

    @Override
    public Observable<Response<BaseHttpResponse<String>>> resetPassword(String phone, String newPwd) {
        return GalronexRetrofitService.getService().resetPasswordByForgetPassword(phone, EncryptionUtil.encode(newPwd.getBytes()));
    }
}
