package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.mob.MobSDK;
import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.SecVerifyAdapter;
import com.galronex.smartbed.adapter.recycleradapter.PhoneItemRecyclerAdapter;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.LoginContract;
import com.galronex.smartbed.mvp.model.LoginModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.ui.login.SplashActivity;
import com.galronex.smartbed.ui.my.ProtocolActivity;
import com.galronex.smartbed.utils.GsonUtil;
import com.galronex.smartbed.utils.PermissionManager;
import com.galronex.smartbed.utils.RegularUtil;
import com.galronex.smartbed.utils.SoftInputUtils;
import com.galronex.smartbed.widget.popupwindow.PhoneListPopupWindow;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter,
        PhoneListPopupWindow.OnClickPopupWindowViewItemListener,
        PhoneListPopupWindow.PopupWindowShowListener {

    private static final int WHAT_EVENT_SUBMIT_CODE = 0;
    private static final int WHAT_EVENT_GET_CODE = 1;
    private static final int WHAT_EVENT_ERROR = -1;

    private static final int VERIFY_TIME = 59;

    private FragmentActivity mActivity;
    private Context mContext;
    private LoginContract.View mView;
    private LoginModel mModel;

    private UserCache mUserCache;

    //当前选择的登录方式：0 验证码，1 密码，2 一键认证
    private int mLoginEvent;

    private PhoneListPopupWindow mPhoneListPopupWindow;


    private boolean mIsShowPopupWindow;

    private String mPhoneStr;

    private Disposable mDisposable;

    private Disposable mLoginDisposable;

    public LoginPresenter(FragmentActivity activity, Context context, LoginContract.View view) {
        mActivity = activity;
        mContext = context;
        mView = view;

        mUserCache = UserCache.getInstance();

        mModel = new LoginModel(mContext);

        if (mUserCache.getUserLoginMode() == UserCache.LOGIN_MODE_VERIFY) {
            mLoginEvent = UserCache.LOGIN_MODE_VERIFY;
            mView.updateClickVerifyResult();
        } else {
            mLoginEvent = UserCache.LOGIN_MODE_PASSWORD;
            mView.updateClickPasswordResult();
        }

        initPopupWindow();

        //是否为一键认证（SplashActivity）跳转过来的，
        if(activity.getIntent().getBooleanExtra( "action_sec_verify", false)){
            showSecVerifyPage();
        }else {
            //进行一键认证
            boolean verifySupport = SecVerify.isVerifySupport();
            if (verifySupport) {
                //预取号
                MobSDK.submitPolicyGrantResult(true, null);
                SecVerify.setDebugMode(true);
                SecVerify.preVerify(new PreVerifyCallback() {
                    @Override
                    public void onComplete(Void data) {
                        showSecVerifyPage();
                    }

                    @Override
                    public void onFailure(VerifyException e) {
                        //预取号失败
                        int code = e.getCode();
                        String msg = e.getMessage();
                        Log.i(SplashActivity.class.getSimpleName(), "onFailure ---->" + code + "\t" + msg);
                    }
                });
            }
        }
    }

    private void showSecVerifyPage(){
        SecVerify.setAdapterClass(SecVerifyAdapter.class);
        SecVerify.autoFinishOAuthPage(false);
        SecVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int code, String msg) {
                Log.i(LoginPresenter.class.getSimpleName(), "pageCallback: ---->" + code + "\t" + msg);
                if(code != 6119140){
                    SecVerify.finishOAuthPage();
                }
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                Log.i(LoginPresenter.class.getSimpleName(), "onComplete: ---->" + data.toJSONString());
                if (data != null) {
                    //获取token成功，进行登录
                    loginBySecVerify(data.getToken(), data.getOpToken(), data.getOperator());
                }
            }

            @Override
            public void onFailure(VerifyException e) {
                Log.i(LoginPresenter.class.getSimpleName(), "onFailure: ---->" + e.toString());
                ToastUtils.show(e.toString());
                SecVerify.finishOAuthPage();
            }
        });
    }


    private void initPopupWindow(){
        mPhoneListPopupWindow = new PhoneListPopupWindow(mContext);
        //设置外部可点击
        mPhoneListPopupWindow.setOutsideTouchable(true);
        //设置弹窗可获取焦点
        mPhoneListPopupWindow.setFocusable(true);
        //设置弹窗背景
        mPhoneListPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_phone_list_bg));

        //设置弹窗显示监听
        mPhoneListPopupWindow.setPopupWindowShowListener(this);
        //弹窗菜单项点击回调监听
        mPhoneListPopupWindow.setOnClickPopupWindowViewItemListener(this);
        List<PhoneItemRecyclerAdapter.PhoneItemBean> phoneList =
                (List<PhoneItemRecyclerAdapter.PhoneItemBean>) GsonUtil.getInstance()
                        .fromJson(mUserCache.getUserPhoneListJson(), new TypeToken<List<PhoneItemRecyclerAdapter.PhoneItemBean>>() {
                        }.getType());
        mPhoneListPopupWindow.setData(phoneList);
    }

    @Override
    public void handleClickPasswordLogin() {
        if (mLoginEvent == UserCache.LOGIN_MODE_PASSWORD) {
            return;
        }
        mLoginEvent = UserCache.LOGIN_MODE_PASSWORD;
        mView.updateClickPasswordResult();
    }

    @Override
    public void handleClickVerifyLogin() {
        if (mLoginEvent == UserCache.LOGIN_MODE_VERIFY) {
            return;
        }
        mLoginEvent = UserCache.LOGIN_MODE_VERIFY;
        mView.updateClickVerifyResult();
    }

    @Override
    public void handleClickLogin(String phone, String verifyOrPassword, View v) {
        SoftInputUtils.hideSoftInput(mActivity, v);
        mView.loginButtonStart();
        checkPermission(phone, verifyOrPassword);
    }

    /**
     * 检测权限
     */
    private void checkPermission(String phone, String verifyOrPassword){
        PermissionX.init(mActivity)
                .permissions(Arrays.asList(PermissionManager.PERMISSION_ARRAY))
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, mContext.getResources().getString(SrcStringManager.SRC_permission_must_rely_on)
                                , mContext.getResources().getString(SrcStringManager.SRC_agree), mContext.getResources().getString(SrcStringManager.SRC_disagree));
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            Log.i(SplashActivity.class.getSimpleName(), "onResult: 所有申请的权限都已通过");
                        } else {
                            Log.i(SplashActivity.class.getSimpleName(), "您拒绝了如下权限：" + deniedList);
                        }
                        loginEvent(phone, verifyOrPassword);
                    }
                });
    }

    @Override
    public void handleClickProtocol() {
        startProtocolActivity();
    }

    @Override
    public void loginBySecVerify(String token, String opToken, String operator) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.loginBySecVerify(token, opToken, operator),
                new RxObserverListener<LoginInfoBean>(mView) {
                    @Override
                    public void onSuccess(LoginInfoBean result) {
                        if (result != null) {
                            mModel.handleUserCache(result, UserCache.LOGIN_MODE_SECVERIFY);
                            mLoginEvent = UserCache.LOGIN_MODE_SECVERIFY;
                            handleLoginSuccessResult(result, mLoginEvent);
                        }
                    }

                    @Override
                    public void onComplete() {
                        SecVerify.finishOAuthPage();
                    }

                    @Override
                    public void onBusinessError(ErrorBean errorBean) {
                        super.onBusinessError(errorBean);
                        SecVerify.finishOAuthPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SecVerify.finishOAuthPage();
                    }
                });
    }

    public void checkSecVerify() {

    }

    @Override
    public void loginByPassword(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_mobile_number_is_not_empty));
            mView.loginButtonFail();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_password_is_not_empty));
            mView.loginButtonFail();
            return;
        }
        if (password.length() < 6 || password.length() > 14) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_password_length_is_6_14));
            mView.loginButtonFail();
            return;
        }
        RetrofitClient.getInstance().doRequestCallResponse(mModel.loginByPassword(phone, password),
                new RxObserverListener<LoginInfoBean>(mView) {
                    @Override
                    public void onSuccess(LoginInfoBean result) {
                        if (result != null) {
                            mModel.handleUserCache(result, mLoginEvent);
                            mView.loginButtonComplete();
                            handleLoginSuccessResult(result, mLoginEvent);
                        } else {
                            mView.loginButtonFail();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onBusinessError(ErrorBean errorBean) {
                        super.onBusinessError(errorBean);
                        mView.loginButtonFail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loginButtonFail();
                    }
                });
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_EVENT_ERROR: {
                    //从返回的数据中解析出错误信息
                    int event = msg.arg1;
                    int result = msg.arg2;
                    Object data = msg.obj;
                    String msgStr = data.toString();
                    try {
                        msgStr = msgStr.substring(Math.max(0, msgStr.indexOf("{")));
                        JSONObject jsonObject = new JSONObject(msgStr);
                        if (jsonObject.getString("detail") != null) {
                            msgStr = jsonObject.getString("detail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mView.loginButtonFail();
                    mView.showBusinessError(msgStr);
                }
                break;
                //提交验证码成功
                case WHAT_EVENT_SUBMIT_CODE: {
                    loginByVerify(mPhoneStr);
                }
                break;
                //获取验证码成功，开始倒计时
                case WHAT_EVENT_GET_CODE: {
                    if (mDisposable != null) {
                        mDisposable.dispose();
                        mDisposable = null;
                    }
                    mDisposable = Flowable.intervalRange(0, VERIFY_TIME + 1, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    mView.updateGetVerifyResult(true, mContext.getResources().getString(SrcStringManager.SRC_recapture)
                                            + "(" + (VERIFY_TIME - aLong ) + ")");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mView.updateGetVerifyResult(false, mContext.getResources().getString(SrcStringManager.SRC_get_verify));
                                }
                            })
                            .subscribe();
                    ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_verify_code_was_sent_successfully));
                }
                break;
            }
        }
    };

    @Override
    public void handleClickGetVerify(String phoneStr) {
        SoftInputUtils.hideSoftInput(mActivity);

        if (RegularUtil.isMobilePhoneNumber(phoneStr)) {
            SMSSDK.getVerificationCode("86", phoneStr);
        } else {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_please_enter_right_phone_number));
        }
    }

    @Override
    public void submitVerifyCode(String phoneStr, String verifyStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_mobile_number_is_not_empty));
            mView.loginButtonFail();
            return;
        }
        if (TextUtils.isEmpty(verifyStr)) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_verify_code_is_not_empty));
            mView.loginButtonFail();
            return;
        }
        mPhoneStr = phoneStr;
        SMSSDK.submitVerificationCode("86", phoneStr, verifyStr);
    }

    @Override
    public void loginByVerify(String phoneStr) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.loginByVerify(phoneStr),
                new RxObserverListener<LoginInfoBean>(mView) {
                    @Override
                    public void onSuccess(LoginInfoBean result) {
                        if (result != null) {
                            mModel.handleUserCache(result, mLoginEvent);
                            mView.loginButtonComplete();
                            handleLoginSuccessResult(result, mLoginEvent);
                        } else {
                            mView.loginButtonFail();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loginButtonFail();
                        super.onError(e);
                    }

                    @Override
                    public void onBusinessError(ErrorBean errorBean) {
                        mView.loginButtonFail();
                        super.onBusinessError(errorBean);
                    }
                });
    }

    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // 结果交给mHandler处理
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    // 提交验证码成功
                    mHandler.sendEmptyMessage(WHAT_EVENT_SUBMIT_CODE);
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    // 获取验证码成功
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


    @Override
    public void registerEventHandler() {
        if (eventHandler != null) {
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
    public void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if(mLoginDisposable != null){
            mLoginDisposable.dispose();
            mLoginDisposable = null;
        }
        unregisterEventHandler();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPopupWindowShowListener() {
        mIsShowPopupWindow = true;
    }

    @Override
    public void onClickPopupWindowViewItemCallback(int position, PhoneItemRecyclerAdapter.PhoneItemBean dataBean) {
        mPhoneListPopupWindow.dismiss();
        mView.clickPhoneItemCallback(dataBean.getPhone());
    }

    public void showPhonePopupWindow(View v) {
        if (!mIsShowPopupWindow) {
            mPhoneListPopupWindow.show(v);
            mIsShowPopupWindow = false;
        } else {
            mIsShowPopupWindow = !mIsShowPopupWindow;
        }
    }

    private void handleLoginSuccessResult(LoginInfoBean info, int loginEvent){
        if (mLoginDisposable != null) {
            mLoginDisposable.dispose();
            mLoginDisposable = null;
        }
        mLoginDisposable = Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.updateLoginResult(info);
                        if(loginEvent == UserCache.LOGIN_MODE_SECVERIFY){
                            SecVerify.finishOAuthPage();
                        }
                    }
                })
                .subscribe();
    }

    private void startProtocolActivity() {
        Intent intent = new Intent(mContext, ProtocolActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    private void loginEvent(String phone, String verifyOrPassword) {
        if (mLoginEvent == UserCache.LOGIN_MODE_PASSWORD) {
            loginByPassword(phone, verifyOrPassword);
        } else {
            submitVerifyCode(phone, verifyOrPassword);
        }
    }
}
