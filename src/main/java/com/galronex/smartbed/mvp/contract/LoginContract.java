package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.LoginInfoBean;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 登录结构
 */

public interface LoginContract {


    /**
     * There are three login routes, and all return LoginInfoBean: password, verification code and
     * SecVerify. loginByVerify sends only the phone number. The code itself goes through
     * Presenter.submitVerifyCode, not through this call.
     */
    interface Model extends BaseContract.BaseModel {
        /**
         * 根据密码登录
         *
         * @param phone
         * @param passWord
         * @return
         */
        Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginByPassword(String phone, String passWord);

        /**
         * 根据验证码登录
         *
         * @param phone
         * @return
         */
        Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginByVerify(String phone);


        /**
         * 根据闪验接入登录
         *
         * @param openId
         * @param token
         * @param phoneNumber
         * @return
         */
        Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginBySecVerify(
                String openId, String token, String phoneNumber);

    }

    /**
     * updateLoginResult is the success path. loginButtonStart, loginButtonComplete and
     * loginButtonFail are the start, success and failure states of the login button. Once Start
     * has shown, one of the other two must follow, or the button stays in its started state.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 更新编辑验证码有效状态
         */
        void clickPhoneItemCallback(String phone);

        /**
         * 登录成功
         */
        void updateLoginResult(LoginInfoBean loginInfoBean);

        /**
         * 更新获取验证码状态
         *
         * @param isSuccess
         * @param msg
         */
        void updateGetVerifyResult(boolean isSuccess, String msg);

        /**
         * 更新点击验证码登录结果
         */
        void updateClickVerifyResult();

        /**
         * 跟新点击密码登录的结果
         */
        void updateClickPasswordResult();

        /**
         * 开始点击登录的操作
         */
        void loginButtonStart();

        /**
         * 登录成功
         */
        void loginButtonComplete();

        /**
         * 登录失败
         */
        void loginButtonFail();
    }

    /**
     * registerEventHandler and unregisterEventHandler work as a pair, so every register needs a
     * matching unregister. Calling dispose as well stops pending requests from reaching a closed
     * View. handleClickLogin receives the login button alongside the typed phone and password.
     */
    interface Presenter extends BaseContract.BasePresenter {
        /**
         * 处理点击verifyLoginTv的事件
         */
        void handleClickVerifyLogin();

        /**
         * 处理点击密码登录的事件
         */
        void handleClickPasswordLogin();

        /**
         * 根据密码登录
         *
         * @param phoneNumber
         * @param passWord
         */
        void loginByPassword(String phoneNumber, String passWord);

        /**
         * 提交验证码--验证验证码
         *
         * @param phone
         * @param verifyCode
         */
        void submitVerifyCode(String phone, String verifyCode);

        /**
         * 验证码登录
         *
         * @param phone
         */
        void loginByVerify(String phone);

        /**
         * 获取验证码
         *
         * @param phone
         */
        void handleClickGetVerify(String phone);

        /**
         * 处理点击协议的事件
         */
        void handleClickProtocol();

        /**
         * 注册事件回调
         */
        void registerEventHandler();

        /**
         * 解除事件回调
         */
        void unregisterEventHandler();

        /**
         * 处理点击登录的按钮
         *
         * @param phone
         * @param passWord
         * @param loginButton
         */
        void handleClickLogin(String phone, String passWord, android.view.View loginButton);

        /**
         * 移除订阅
         */
        void dispose();


        /**
         * 闪验登录的流程
         *
         * @param openId
         * @param token
         * @param phone
         */
        void loginBySecVerify(String openId, String token, String phone);

    }

    /**
     * 注册界面
     */
    interface RegisterModel extends BaseContract.BaseModel {
        /**
         * 注册Model方法
         *
         * @param phone
         * @param password
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> register(
                String phone, String password);

        /**
         * 登录Model
         *
         * @param phone
         * @param password
         * @return
         */
        Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginByPassword(String phone,
                                                                              String password);
    }

    /**
     * registerButtonStart, registerButtonComplete and registerButtonFail drive the register button
     * the same way the login button is driven. updateLoginResult exists because RegisterModel can
     * also log in by password.
     */
    interface RegisterView extends BaseContract.BaseView {

        void updateGetVerifyResult(boolean isSuccess, String msg);

        void updateRegisterResult(String msg);

        void updateLoginResult(LoginInfoBean baseHttpResponse);

        /**
         * View的接口注册按钮
         */
        void registerButtonStart();

        void registerButtonComplete();

        void registerButtonFail();
    }


    /**
     * handleClickRegister receives the verification code, but register and RegisterModel.register
     * take only phone and password. The code is not part of the register request. login takes no
     * arguments, so the Presenter must keep the phone and password from registration.
     */
    interface RegisterPresenter extends BaseContract.BasePresenter {
        /**
         * 获取验证码
         *
         * @param phone
         */
        void handleClickGetVerify(String phone);

        /**
         * 点击注册
         *
         * @param phone
         * @param password
         * @param verifyCode
         */
        void handleClickRegister(String phone, String password, String verifyCode,
                                 android.view.View registerButton);

        /**
         * 处理点击事件
         */
        void handleClickProtocol();

        /**
         * 注册
         *
         * @param phone
         * @param password
         */
        void register(String phone, String password);

        /**
         * 处理登录
         */
        void login();

        /**
         * 注册事件回调
         */
        void registerEventHandler();

        /**
         * 解除事件回调
         */
        void unregisterEventHandler();

        /**
         * 取消网络连接
         */
        void dispose();

        /**
         * 处理点击返回按钮的事件
         */
        void handleClickBack();
    }

    /**
     * 忘记密码的Contract
     */

    /**
     * 重置密码的Model
     */
    interface ForgetPasswordModel extends BaseContract.BaseModel {
        /**
         *
         * @param phone
         * @param password
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> resetPassword(String phone,String password);
    }

    /**
     * forgetButtonStart, forgetButtonComplete and forgetButtonError drive the reset button like
     * the login and register buttons.
     */
    interface ForgetPasswordView extends BaseContract.BaseView {
        /**
         * 更新获取验证码的结果
         *
         * @param isSuccess
         * @param value
         */
        void updateGetVerifyResult(boolean isSuccess, String value);

        /**
         * 更新密码结果
         *
         * @param value
         */
        void updatePasswordResult(String value);

        /**
         * 开始重置密码的操作
         */
        void forgetButtonStart();

        void forgetButtonComplete();

        void forgetButtonError();
    }

    /**
     * Here handleClickGetVerify also receives the tapped View. resetPassword sends only the phone
     * and the new password. confirmPassword and verifyCode reach only handleClickResetPassword and
     * are not part of the reset request.
     */
    interface ForgetPasswordPresenter extends BaseContract.BasePresenter {
        /**
         * 处理获取验证码的问题
         *
         * @param phone
         */
        void handleClickGetVerify(String phone, android.view.View getVerifyTv);

        /**
         * 处理点击重置密码的问题
         *
         * @param phone
         * @param password
         * @param confirmPassword
         * @param verifyCode
         * @param resetPasswordBtn
         */
        void handleClickResetPassword(String phone, String password, String confirmPassword,
                                      String verifyCode, android.view.View resetPasswordBtn);

        /**
         * 处理点击返回按钮的事件
         */
        void handleClickBack();

        /**
         * 注册事件回调
         */
        void registerEventHandler();

        /**
         * 解除事件回调
         */
        void unregisterEventHandler();

        /**
         * 取消网络请求
         */
        void dispose();

        /**
         * 重置密码
         *
         * @param phone
         * @param password
         */
        void resetPassword(String phone, String password);
    }
}
