/*
 * Runs one of two flows, chosen by the KEY_RESET_PHONE intent extra: changing the password, or
 * changing the phone number with an SMS verification code. Password mode validates the two fields
 * locally and hands the value to ResetPresenter. Phone mode asks SMSSDK for a code and submits it,
 * and it calls the presenter with the new number only after a successful submit callback. SMSSDK
 * callbacks in eventHandler become messages for mHandler, which does the view and presenter work
 * and drives a per-second countdown on the get-code button; the presenter reports back through the
 * two update methods, which show the result and finish.
 */
package com.galronex.smartbed.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.ResetContract;
import com.galronex.smartbed.mvp.presenter.ResetPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:重置密码，修改手机号
 */

public class ResetActivity extends BaseActivity implements ResetContract.View{

    /**
     * Intent extra keys a caller uses to pass the current number and to choose phone mode (true)
     * over password mode (false, the default).
     */
    public static final String KEY_OLD_PHONE = "key_old_phone";
    public static final String KEY_RESET_PHONE = "key_reset_phone";
    /**
     * Top countdown label. intervalRange below emits 60 ticks, 0 to 59, and the label shows
     * VERIFY_TIME minus the tick, so it counts from 59 down to 0.
     */
    private static final int VERIFY_TIME = 59;//验证时间

    @BindView(R.id.old_phone_title_tv)
    TextView oldPhoneTitleTv;
    @BindView(R.id.old_phone_tv)
    TextView oldPhoneTv;

    @BindView(R.id.new_phone_tv)
    TextView newPhoneTv;
    @BindView(R.id.new_phone_et)
    EditText newPhoneEdt;

    @BindView(R.id.verify_tv)
    TextView verifyTv;
    @BindView(R.id.verify_et)
    EditText verifyEdt;
    @BindView(R.id.get_verify_tv)
    TextView getVerifyTv;

    @BindView(R.id.password_tv)
    TextView passwordTv;
    @BindView(R.id.password_et)
    EditText passwordEdt;

    @BindView(R.id.ensure_password_tv)
    TextView ensurePasswordTv;
    @BindView(R.id.ensure_password_et)
    EditText ensurePasswordEdt;

    @BindView(R.id.reset_btn)
    Button resetBtn;

    @BindView(R.id.reset_password_layout)
    View resetPasswordLayout;//显示修改密码的界面
    @BindView(R.id.reset_phone_layout)
    View resetPhoneLayout;//显示修改手机号的界面

    private String oldPhone;//旧的手机号传过来
    /**
     * Stored in onClickReset just before the code is submitted and read later by mHandler when the
     * submit succeeds, so the number used is the one from the latest reset click.
     */
    private String newPhone;//新的手机号
    private boolean isForPhone;//是来修改密码还是修改手机号

    /**
     * msg.what codes shared by eventHandler, which sends them, and mHandler, which acts on them.
     */
    private static final int WHAT_EVENT_ERROR = -1;
    private static final int WHAT_EVENT_SUBMIT_CODE = 0;
    private static final int WHAT_EVENT_GET_CODE = 1;
    /**
     * Subscription of the running countdown. It is disposed when a new code arrives or in
     * onDestroy.
     */
    private Disposable mDisposable;
    //密码修改逻辑实现类
    private ResetPresenter mPresenter;

    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so
     * messages run on that thread's looper. afterEvent only posts here, which keeps view and
     * presenter work off whatever thread the callback runs on.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case WHAT_EVENT_ERROR://失败
                    int event = msg.arg1;
                    int result = msg.arg2;
                    // Text after the first '{' is parsed as JSON and replaced by its detail value,
                    // so 'err {"detail":"bad code"}' shows 'bad code'. With no '{' the whole
                    // string is shown. If parsing or the detail lookup throws, the text from '{'
                    // onward is shown, because the substring was taken before parsing.
                    String data = msg.obj.toString();
                    try {
                        int start = data.indexOf("{");
                        if (start >= 0) {
                            data=data.substring(start);
                            JSONObject json = new JSONObject(data);
                            if(json.getString("detail") != null){
                                data = json.getString("detail");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ToastUtils.show(data);
                    break;
                case WHAT_EVENT_SUBMIT_CODE://校验验证码
                    // Reached only after the code submit succeeded; the presenter gets the
                    // newPhone saved at the reset click.
                    mPresenter.resetPhone(newPhone);
                    break;

                case WHAT_EVENT_GET_CODE://获取验证码
                    // Any earlier countdown is disposed first so two countdowns never write to the
                    // same button.
                    if(mDisposable != null){
                        mDisposable.dispose();
                        mDisposable = null;
                    }
                    // Emits 0 to 59 at one-second spacing with no initial delay, observed on the
                    // main thread. Tick 0 shows the recapture text with (59) and tick 59 shows
                    // (0). Completion right after tick 59, about 59 seconds in, restores the
                    // get-code text and re-enables the button.
                    mDisposable = Flowable.intervalRange(0, 60,0,1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    //这里已经过去了aLong秒，倒计时时间进行更新
                                    updateGetVerifyView(true,
                                            getSourceString(SrcStringManager.SRC_recapture)+
                                            "("+(VERIFY_TIME-aLong)+")");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    //倒计时结束
                                    updateGetVerifyView(false,
                                            getSourceString(SrcStringManager.SRC_get_verify));
                                }
                            }).subscribe();
                    ToastUtils.show(getSourceString(SrcStringManager.SRC_verify_code_was_sent_successfully));
                    break;
            }
        }
    };

    /**
     * 回调代码
     * afterEvent(int event, int result, Object data)
     */
    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // Only result -1 leads to a message here. Event 3 posts WHAT_EVENT_SUBMIT_CODE, event
            // 2 posts WHAT_EVENT_GET_CODE, and any other event is ignored. Every other result
            // forwards the event, result and data to the error branch.
            if (result == -1) {//成功
                if (event == 3) {//提交验证码成功
                    mHandler.sendEmptyMessage(WHAT_EVENT_SUBMIT_CODE);
                }else if (event == 2){//获取验证码成功
                    mHandler.sendEmptyMessage(WHAT_EVENT_GET_CODE);
                }
            } else {
                Message msg = new Message();
                msg.what = WHAT_EVENT_ERROR;
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                mHandler.sendMessage(msg);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        // Binding must happen before oldPhoneTv and the other bound fields are used below.
        ButterKnife.bind(this);
        oldPhone = getIntent().getStringExtra(KEY_OLD_PHONE);
        oldPhoneTv.setText(oldPhone);
        // isForPhone must be read before initView, which picks the visible layout from it. SMS
        // registration comes after the presenter is created, so mPresenter is set before a
        // submit-success message can reach mHandler.
        isForPhone = getIntent().getBooleanExtra(KEY_RESET_PHONE, false);
        initView();
        //密码修改逻辑实现类
        mPresenter = new ResetPresenter(this);
        //注册短信验证码回调
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * Fills the chosen mode's labels from getSourceString and shows that mode's layout; the other
     * layout's visibility is not changed here.
     */
    private void initView() {
        resetBtn.setText(getSourceString(SrcStringManager.SRC_modify));
        if(!isForPhone){
            resetPasswordLayout.setVisibility(View.VISIBLE);
            setBaseTitle(getSourceString(SrcStringManager.SRC_modify_password));
            passwordTv.setText(getSourceString(SrcStringManager.SRC_enter_the_new_password));
            ensurePasswordTv.setText(getSourceString(SrcStringManager.SRC_confirm_new_password));
            passwordEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_new_password));
            ensurePasswordEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_the_new_password_again));
        }else{
            resetPhoneLayout.setVisibility(View.VISIBLE);
            setBaseTitle(getSourceString(SrcStringManager.SRC_modify_mobile_number));

            oldPhoneTitleTv.setText(getSourceString(SrcStringManager.SRC_original_mobile_phone));
            newPhoneTv.setText(getSourceString(SrcStringManager.SRC_cell_phone_number));
            newPhoneEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_phone_number));
            // Limits the new-number field to digits.
            newPhoneEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            verifyTv.setText(getSourceString(SrcStringManager.SRC_verify));
            verifyEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_verify));
            getVerifyTv.setText(getSourceString(SrcStringManager.SRC_get_verify));
        }
        bindBack();
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown keeps it from updating views after destroy. Unregistering from
        // SMSSDK stops new callbacks, and removing queued messages keeps a pending submit success
        // from reaching the presenter. super.onDestroy runs last.
        if(mDisposable != null){
            mDisposable.dispose();
            mDisposable = null;
        }
        //结束短信验证
        SMSSDK.unregisterEventHandler(eventHandler);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Requests a code for the new-phone text as typed, with the fixed first argument "86". The
     * countdown starts only when the success callback arrives.
     */
    @OnClick(R.id.get_verify_tv)
    void onClickGetVerify(View view){
        SMSSDK.getVerificationCode("86", newPhoneEdt.getText().toString());
    }

    @OnClick(R.id.reset_btn)
    void onClickReset(View view){
        if(!isForPhone){
            String password = passwordEdt.getText().toString();
            String ensurePassword = ensurePasswordEdt.getText().toString();
            // Password mode checks in order: blank after trimming, then length 6 to 14 on the
            // untrimmed text, then equality. For example "12345" fails on length, and "abc123"
            // with a different confirmation fails on match. Each failure shows a toast and returns
            // without calling the presenter.
            if(TextUtils.isEmpty(password.trim()) || TextUtils.isEmpty(ensurePassword.trim())){
                ToastUtils.show(getSourceString(SrcStringManager.SRC_password_is_not_empty));
                return;
            }
            if(password.length()<6 || password.length()>14 ){
                ToastUtils.show(getSourceString(SrcStringManager.SRC_password_length_is_6_14));
                return;
            }
            if(!password.equals(ensurePassword)){
                ToastUtils.show(getSourceString(SrcStringManager.SRC_password_no_match));
                return;
            }
            // ensurePassword equals password at this point, so either value could be passed.
            mPresenter.resetPassword(ensurePassword);
        }else{//修改手机号
            // Phone mode runs no local checks. newPhone is stored before the submit because the
            // success path in mHandler reads it later.
            newPhone = newPhoneEdt.getText().toString();
            String verify = verifyEdt.getText().toString();
            SMSSDK.submitVerificationCode("86",newPhone,verify);
        }
    }

    @Override
    public void updateResetPhoneResult(String result) {
        ToastUtils.show(result);
        Intent intent = new Intent("action_update_user_info_my_fragment");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    public void updateResetPasswordResult(String result) {
        ToastUtils.show(result);
        finish();
    }

    /**
     * isCountDown true disables the button and gives it white text on the pressed background.
     * False restores the theme text color, the normal background and the enabled state. The text
     * is set in both cases.
     */
    private void updateGetVerifyView(boolean isCountDown,String content){
        if(!isCountDown){
            getVerifyTv.setTextColor(getResources().getColor(R.color.theme_color_01));
            getVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_normal_bg));
            getVerifyTv.setEnabled(true);
        }else{
            getVerifyTv.setTextColor(getResources().getColor(R.color.white));
            getVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_press_bg));
            getVerifyTv.setEnabled(false);
        }

        getVerifyTv.setText(content);

    }
}
