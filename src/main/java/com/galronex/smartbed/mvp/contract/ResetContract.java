/*
 * Declares the MVP contract for changing the account password or phone number. Each presenter
 * method has one model call returning an Observable of a String server response and one view
 * callback that receives the String result.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;

import io.reactivex.Observable;

import retrofit2.Response;

public interface ResetContract {
    interface View extends BaseView{
        void  updateResetPasswordResult(String result);//密码修改结果
        void  updateResetPhoneResult(String result);//手机号码修改结果
    }

    interface Presenter extends BasePresenter{
        void  resetPassword(String result);//密码修改
        void  resetPhone(String result);//手机号码修改

    }

    /**
     * Each call sends just one String value and gets back a String payload.
     */
    interface Model extends BaseModel{
        Observable<Response<BaseHttpResponse<String>>> resetPassword(String password);//密码修改
        Observable<Response<BaseHttpResponse<String>>> resetPhone(String phone);//手机号码修改
    }
}
