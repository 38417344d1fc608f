/*
 * Drives phone-number registration in two stages: SMSSDK checks the SMS code, then the app's own
 * server creates the account, and login can then sign in with the same saved phone and password.
 * SMSSDK reports outcomes to eventHandler, which forwards each one as a message to mHandler.
 * mHandler starts a countdown after a code is sent, calls register once a code is accepted, and
 * shows a parsed error otherwise. mPhone and mPassword, saved when the register button is pressed,
 * carry the state between stages, while the view's register button moves between start, fail and
 * complete states. registerEventHandler must be called before SMS requests for results to arrive;
 * dispose stops the countdown, unregisters the handler and drops pending messages.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.mvp.contract.LoginContract;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.model.LoginModel;
import com.galronex.smartbed.mvp.model.RegisterModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.ui.login.ForgetPasswordActivity;
import com.galronex.smartbed.ui.login.LoginActivity;
import com.galronex.smartbed.ui.my.ProtocolActivity;
import com.galronex.smartbed.utils.RegularUtil;
import com.galronex.smartbed.utils.SoftInputUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter implements LoginContract.RegisterPresenter {

    /**
     * Countdown start in seconds; the label runs from VERIFY_TIME down to 0, which is 60 ticks.
     */
    private static final int VERIFY_TIME = 59;


    /**
     * Message codes passed from eventHandler to mHandler.
     */
    private static final int WHAT_EVENT_SUBMIT_CODE = 0;
    private static final int WHAT_EVENT_GET_CODE = 1;
    private static final int WHAT_EVENT_ERROR = -1;
    /**
     * Set only after local validation passes, and read later by register and login once SMSSDK
     * accepts the code.
     */
    private String mPhone;
    private String mPassword;

    private Activity mActivity;
    private Context mContext;
    private LoginContract.RegisterView mView;
    private RegisterModel mModel;
    private Disposable mDisposable;
    /**
     * From the form_act extra, false if absent; decides which screen the back action opens.
     */
    private boolean mIsFormLogin;

    public RegisterPresenter(Activity activity, Context context, LoginContract.RegisterView view) {
        mActivity = activity;
        mContext = context;
        mView = view;
        mModel = new RegisterModel(context);
        mIsFormLogin = mActivity.getIntent().getBooleanExtra("form_act", false);
    }

    @Override
    public void handleClickRegister(String phone, String code, String password, View view) {
        SoftInputUtils.hideSoftInput(mActivity);
        mView.registerButtonStart();
        // Validation failures show their own toast inside isSurePhoneAndPassword, and the button
        // is reset here; only valid input goes on to SMSSDK with country code 86.
        if (isSurePhoneAndPassword(phone, password)) {
            mPhone = phone;
            mPassword = password;
            // The outcome arrives asynchronously through eventHandler, not as a return value.
            SMSSDK.submitVerificationCode("86", phone, code);
        } else {
            mView.registerButtonFail();
        }
    }

    @Override
    public void handleClickBack() {
        if (mIsFormLogin) {
            startLoginActivity();
        } else {
            startForgetPasswordActivity();
        }
    }

    @Override
    public void handleClickProtocol() {
        startProtocolActivity();
    }

    @Override
    public void handleClickGetVerify(String mobileNum) {
        SoftInputUtils.hideSoftInput(mActivity);
        if (RegularUtil.isMobilePhoneNumber(mobileNum)) {
            // Sending is asynchronous; the countdown starts only when eventHandler reports
            // success.
            SMSSDK.getVerificationCode("86", mobileNum);
        } else {
            String str_Please_enter_right_mobile = mContext.getResources().getString(SrcStringManager.SRC_please_enter_right_phone_number);
            ToastUtils.show(str_Please_enter_right_mobile);
        }
    }

    @Override
    public void registerEventHandler() {
        if (eventHandler != null) {
            // Must be paired with unregisterEventHandler, which dispose calls.
            SMSSDK.registerEventHandler(eventHandler);
        }
    }

    @Override
    public void unregisterEventHandler() {
        if (eventHandler != null) {
            SMSSDK.unregisterEventHandler(eventHandler);
        }
    }

    @Override
    public void register(String phone, String pwd) {
        // Reached from mHandler after SMSSDK accepts the code, with the phone and password saved
        // in handleClickRegister.
        mView.registerButtonStart();
        RetrofitClient.getInstance().doRequestCallResponse(mModel.register(phone, pwd), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {
                mView.updateRegisterResult(s);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // The button is reset before the listener's own error handling runs.
                mView.registerButtonFail();
                super.onBusinessError(errorBean);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.registerButtonFail();
                super.onError(throwable);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void login() {
        // Uses mPhone and mPassword, so it only works after handleClickRegister has stored them.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.loginByPassword(mPhone, mPassword), new RxObserverListener<LoginInfoBean>(mView) {
            @Override
            public void onSuccess(LoginInfoBean loginInfoBean) {
                // The session is cached through LoginModel in password-login mode before the view
                // hears of success.
                new LoginModel(mContext).handleUserCache(loginInfoBean, UserCache.LOGIN_MODE_PASSWORD);
                mView.registerButtonComplete();
                mView.updateLoginResult(loginInfoBean);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.registerButtonFail();
                super.onBusinessError(errorBean);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.registerButtonFail();
                super.onError(throwable);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void dispose() {
        if (mDisposable != null) {
            // The countdown is cancelled first, so no tick reaches the view after teardown.
            mDisposable.dispose();
            mDisposable = null;
        }
        unregisterEventHandler();
        // Passing null removes every pending message, so queued SMSSDK outcomes are dropped.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the presenter, so
     * SMSSDK outcomes are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            int what = msg.what;
            switch (what) {
                case WHAT_EVENT_GET_CODE:
                    // A running countdown is disposed, so a second successful send restarts the
                    // timer instead of running two.
                    if (mDisposable != null) {
                        mDisposable.dispose();
                        mDisposable = null;
                    }
                    // intervalRange(0, 60, 0, 1, SECONDS) emits 0 to 59 one second apart, starting
                    // at once, so the label reads (59), (58) down to (0). On completion the view
                    // gets false with the plain get-verify text.
                    mDisposable = Flowable.intervalRange(0, VERIFY_TIME + 1, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long time) throws Exception {
                                    mView.updateGetVerifyResult(true, mContext.getResources().getString(SrcStringManager.SRC_recapture) + "(" + (VERIFY_TIME - time) + ")");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mView.updateGetVerifyResult(false, mContext.getResources().getString(SrcStringManager.SRC_get_verify));
                                }
                            })
                            .subscribe();
                    String s_Get_verification_code_successfully = mContext.getResources().getString(SrcStringManager.SRC_verify_code_was_sent_successfully);
                    ToastUtils.show(s_Get_verification_code_successfully);
                    break;
                case WHAT_EVENT_SUBMIT_CODE:
                    register(mPhone, mPassword);
                    break;
                case WHAT_EVENT_ERROR:
                    int event = msg.arg1;
                    int result = msg.arg2;
                    String errorMsg = msg.obj.toString();
                    Log.i("xxx", "handleMessage: ----->" + errorMsg);
                    try {
                        // The error text may hold JSON after a prefix, so everything from the
                        // first "{" is parsed and its detail field replaces the text. For example,
                        // x: {"detail":"bad code"} becomes bad code. If parsing fails, the text is
                        // shown as is, or trimmed to start at the brace.
                        int jsonStart = errorMsg.indexOf("{");
                        if (jsonStart >= 0) {
                            errorMsg = errorMsg.substring(jsonStart);
                        }
                        JSONObject StatusObj = new JSONObject(errorMsg);
                        if (StatusObj.getString("detail") != null) {
                            errorMsg = StatusObj.getString("detail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Every SMSSDK failure resets the register button, even one from a get-code
                    // request.
                    mView.registerButtonFail();
                    mView.showBusinessError(errorMsg);
                    break;
            }
        }

    };//在获取验证码和得到注册的回调处理方法


    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//提交验证码成功
                    mHandler.sendEmptyMessage(WHAT_EVENT_SUBMIT_CODE);
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//获取验证码成功
                    mHandler.sendEmptyMessage(WHAT_EVENT_GET_CODE);
                }
            } else {
                // Any result other than RESULT_COMPLETE, for either event, becomes an error
                // message carrying the event, the result code and the data.
                Message msg = new Message();
                msg.what = WHAT_EVENT_ERROR;
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                mHandler.sendMessage(msg);
            }
        }
    };

    private void startLoginActivity() {
        Intent loginIntent = new Intent(mContext, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(loginIntent);
        // The register screen is finished, so going back does not return to it.
        mActivity.finish();
    }

    private void startForgetPasswordActivity() {
        Intent forgetPasswordIntent = new Intent(mContext, ForgetPasswordActivity.class);
        forgetPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(forgetPasswordIntent);
        // Same as startLoginActivity: the register screen is finished after the new screen is
        // started.
        mActivity.finish();
    }

    private void startProtocolActivity() {
        Intent protocolIntent = new Intent(mContext, ProtocolActivity.class);
        protocolIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(protocolIntent);
    }

    /**
     * 判断手机号和密码是否合规
     */
    private boolean isSurePhoneAndPassword(String sPhone, String sPassword) {
        // Checks run in order and stop at the first failure with its toast. For example, a
        // non-empty phone with the password abc12 fails only the length rule, since 5 < 6. The
        // phone's format is not checked here, only that it is non-empty.
        if (TextUtils.isEmpty(sPhone)) {
            String str_mobile_number_is_not_empty = mContext.getResources().getString(SrcStringManager.SRC_mobile_number_is_not_empty);
            ToastUtils.show(str_mobile_number_is_not_empty);
            return false;
        } else if (TextUtils.isEmpty(sPassword)) {
            String str_password_is_not_empty = mContext.getResources().getString(SrcStringManager.SRC_password_is_not_empty);
            ToastUtils.show(str_password_is_not_empty);
            return false;
        } else if (sPassword.length() < 6 || sPassword.length() > 14) {
            String str_password_length_is_6_14 = mContext.getResources().getString(SrcStringManager.SRC_password_length_is_6_14);
            ToastUtils.show(str_password_length_is_6_14);
            return false;
        } else {
            return true;
        }
    }

}
