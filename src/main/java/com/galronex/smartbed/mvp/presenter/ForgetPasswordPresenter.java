/*
 * Runs the password reset flow over an SMS verification service and the backend. Requesting a code
 * and submitting one both go to SMSSDK with country code 86. The SDK reports back through
 * eventHandler, which forwards each outcome as a message to mHandler. The handler either starts a
 * 60-tick resend countdown, calls resetPassword, or shows a parsed error. registerEventHandler
 * must run before the SMS calls for any outcome to arrive, and dispose stops the countdown,
 * unregisters and drops pending messages.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.mvp.contract.LoginContract;
import com.galronex.smartbed.mvp.model.ForgetPasswordModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.ui.login.LoginActivity;
import com.galronex.smartbed.ui.login.RegisterActivity;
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

public class ForgetPasswordPresenter implements LoginContract.ForgetPasswordPresenter {

    private LoginContract.ForgetPasswordView mView;
    private LoginContract.ForgetPasswordModel mModel;

    private Activity mActivity;
    private Context mContext;

    /**
     * Saved by handleClickResetPassword; resetPassword reads them once the code submission
     * succeeds.
     */
    private String mPhone, mPassword;

    /**
     * Subscription of the running countdown; null when none runs.
     */
    private Disposable mDisposable;

    /**
     * Message codes sent from eventHandler to mHandler.
     */
    private static final int WHAT_EVENT_ERROR = -1;
    private static final int WHAT_EVENT_SUBMIT_CODE = 0;
    private static final int WHAT_EVENT_GET_CODE = 1;

    /**
     * Countdown length: the label counts from 59 down to 0 over 60 one-second ticks.
     */
    private static final int VERIFY_TIME = 59;

    public ForgetPasswordPresenter(Activity activity, Context context, LoginContract.ForgetPasswordView view) {

        mActivity = activity;
        mContext = context;
        mView = view;

        mModel = new ForgetPasswordModel();

    }

    @Override
    public void resetPassword(String phone, String password) {

        RetrofitClient.getInstance().doRequestCallResponse(mModel.resetPassword(phone, password), new RxObserverListener<String>(mView) {

            @Override
            public void onSuccess(String result) {

                mView.forgetButtonComplete();

                mView.updatePasswordResult(result);

                // Goes to the login screen and finishes this activity once the reset is accepted.
                startLoginActivity();

            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // Puts the button in its error state before the base class handles the error.
                mView.forgetButtonError();
                super.onBusinessError(errorBean);
            }

            @Override
            public void onError(Throwable e) {

                mView.forgetButtonError();

                super.onError(e);

            }

            @Override
            public void onComplete() {
            }

        });

    }

    @Override
    public void registerEventHandler() {
        // SMS outcomes only reach this presenter after this registration.
        if (eventHandler != null) {
            SMSSDK.registerEventHandler(eventHandler); //注册短信回调
        }
    }

    @Override
    public void unregisterEventHandler() {

        if (eventHandler != null) {

            SMSSDK.unregisterEventHandler(eventHandler);

        }

    }

    @Override
    public void handleClickResetPassword(String phone, String verify, String password, String ensurePassword, View view) {

        SoftInputUtils.hideSoftInput(mActivity);

        // Puts the button in its busy state first; a failed check below switches it to the error
        // state.
        mView.forgetButtonStart();

        if (isSurePhoneAndPassword(phone, password, ensurePassword)) {

            // Stored before submitting because the reset call happens later, in mHandler, on
            // success. mPassword takes ensurePassword, which equals password once validation
            // passes.
            mPhone = phone;
            mPassword = ensurePassword;

            // Only verifies the code; the reset itself starts when eventHandler reports success.
            SMSSDK.submitVerificationCode("86", phone, verify);

        } else {

            mView.forgetButtonError();

        }

    }

    @Override
    public void handleClickBack() {

        startLoginActivity();

    }

    @Override
    public void handleClickGetVerify(String phone, View view) {

        SoftInputUtils.hideSoftInput(mActivity);

        // Only a number accepted by RegularUtil is sent; the countdown starts when the SDK
        // confirms the code went out.
        if (RegularUtil.isMobilePhoneNumber(phone)) {

            SMSSDK.getVerificationCode("86", phone);

        } else {

            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_please_enter_right_phone_number));

        }

    }

    @Override
    public void dispose() {

        // Stops the countdown so it no longer updates the view after disposal.
        if (mDisposable != null) {

            mDisposable.dispose();
            mDisposable = null;

        }

        unregisterEventHandler();

        // Drops queued SMS messages so none is handled after disposal.
        mHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Created in a field initializer with the no-argument constructor, so it binds to the looper
     * of the thread that builds the presenter, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_EVENT_SUBMIT_CODE:
                    resetPassword(mPhone, mPassword);
                    break;
                case WHAT_EVENT_GET_CODE:

                    // Cancels a previous countdown so two never update the label at once.
                    if (mDisposable != null) {

                        mDisposable.dispose();

                        mDisposable = null;

                    }

                    // Emits 0 to 59, one per second, starting immediately. The label shows
                    // VERIFY_TIME minus the tick (59, 58 … 0) with true, and on completion the
                    // plain get-code label returns with false.
                    mDisposable = Flowable.intervalRange(0, VERIFY_TIME + 1, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {

                        @Override
                        public void accept(Long aLong) throws Exception {

                            mView.updateGetVerifyResult(true, mContext.getResources().getString(SrcStringManager.SRC_recapture) + "(" + (VERIFY_TIME - aLong) + ")");

                        }

                    }).doOnComplete(new Action() {

                        @Override
                        public void run() throws Exception {

                            mView.updateGetVerifyResult(false, mContext.getResources().getString(SrcStringManager.SRC_get_verify));

                        }

                    }).subscribe();

                    ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_verify_code_was_sent_successfully));

                    break;

                //错误信息
                case WHAT_EVENT_ERROR:

                    int event = msg.arg1;
                    int result = msg.arg2;

                    Object data = msg.obj;

                    String errorInfo = data.toString();

                    try {

                        // The SDK error text may carry a prefix before its JSON body. Everything
                        // from the first brace on is parsed; with no brace, the whole text is
                        // tried.
                        int jsonStart = errorInfo.indexOf("{");
                        if (jsonStart >= 0) {
                            errorInfo = errorInfo.substring(jsonStart);
                        }

                        JSONObject jsonObject = new JSONObject(errorInfo);

                        // If parsing fails, the catch leaves errorInfo as it was, so the unparsed
                        // text is shown.
                        if (jsonObject.getString("detail") != null) {

                            errorInfo = jsonObject.getString("detail");

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    mView.forgetButtonError();

                    mView.showBusinessError(errorInfo);

                    break;
            }
        }
    };

    /**
     * Called by SMSSDK with the event type and result. A complete result for a submit or get-code
     * event maps to its message, and a complete result for any other event is ignored. Any other
     * result is sent as an error message carrying the event, result and data.
     */
    EventHandler eventHandler = new EventHandler() {
        public void afterEvent(int event, int result, Object data) {
            if (result == SMSSDK.RESULT_COMPLETE) {

                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    //提交验证码成功
                    mHandler.sendEmptyMessage(WHAT_EVENT_SUBMIT_CODE);
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    //获取验证码成功
                    mHandler.sendEmptyMessage(WHAT_EVENT_GET_CODE);
                }
            } else {

                Message message = new Message();

                message.what = WHAT_EVENT_ERROR;

                message.arg1 = event;
                message.arg2 = result;

                message.obj = data;

                mHandler.sendMessage(message);

            }

        }
    };

    /**
     * Checks in this order and stops at the first failure with a toast: empty phone, either
     * password empty, password length outside 6 to 14 inclusive, then mismatch. For example, a
     * 5-character password fails at the length check even when both entries match.
     */
    private boolean isSurePhoneAndPassword(String phone, String password, String ensurePassword) {

        if (TextUtils.isEmpty(phone)) {

            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_mobile_number_is_not_empty));

            return false;

        }

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(ensurePassword)) {

            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_password_is_not_empty));

            return false;

        }

        if (password.length() < 6 || password.length() > 14) {

            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_password_length_is_6_14));

            return false;

        }

        if (!ensurePassword.equals(password)) {

            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_password_no_match));

            return false;

        }

        return true;

    }

    /**
     * CLEAR_TOP brings an existing login screen forward and removes activities above it; this
     * activity is then finished.
     */
    private void startLoginActivity() {

        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
        mActivity.finish();

    }

    private void startRegisterActivity() {

        Intent intent = new Intent(mContext, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
        mActivity.finish();

    }

}
