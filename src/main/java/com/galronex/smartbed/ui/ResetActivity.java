/*
 * Runs one of two flows chosen by the KEY_RESET_PHONE extra: changing the password, or changing
 * the phone number after SMS verification. The password flow checks the two entries locally and
 * passes the new password to ResetPresenter. The phone flow asks SMSSDK to send a code and then
 * check it; SMSSDK reports back through eventHandler, which forwards to mHandler, and only a
 * confirmed code makes mHandler call resetPhone. The presenter answers through
 * updateResetPasswordResult or updateResetPhoneResult, and both show its message and close the
 * screen.
 */
package com.galronex.smartbed.ui;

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

public class ResetActivity extends BaseActivity implements ResetContract.View {

    /**
     * Intent extras: KEY_OLD_PHONE is the current number, shown read-only; KEY_RESET_PHONE true
     * selects the phone flow, and false or absent selects the password flow.
     */
    public static final String KEY_OLD_PHONE = "key_old_phone";
    public static final String KEY_RESET_PHONE = "key_reset_phone";
    @BindView(R.id.reset_password_layout)
    View resetPasswordLayout;
    @BindView(R.id.password_tv)
    TextView passwordTv;
    @BindView(R.id.ensure_password_tv)
    TextView ensurePasswordTv;
    @BindView(R.id.password_et)
    EditText passwordEdt;
    @BindView(R.id.ensure_password_et)
    EditText ensurePasswordEdt;
    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.reset_phone_layout)
    View resetPhoneLayout;
    @BindView(R.id.old_phone_tv)
    TextView oldPhoneTv;
    @BindView(R.id.new_phone_tv)
    TextView newPhoneTv;
    @BindView(R.id.new_phone_et)
    EditText newPhoneEdt;
    @BindView(R.id.get_verify_tv)
    TextView getVerifyTv;
    @BindView(R.id.old_phone_title_tv)
    TextView oldPhoneTitleTv;
    @BindView(R.id.verify_tv)
    TextView verifyTv;
    @BindView(R.id.verify_et)
    EditText verifyEdt;

    private ResetPresenter mPresenter;
    /**
     * Fixed in onCreate from the extra; initView and onClickReset both read it to choose the same
     * flow.
     */
    private boolean isForPhone;
    private String oldPhone;
    /**
     * Set on submit and read later by the handler, so resetPhone receives the number the code was
     * checked against even if the field is edited in between.
     */
    private String newPhone;

    private static final int WHAT_EVENT_ERROR = -1;
    private static final int WHAT_EVENT_SUBMIT_CODE = 0;
    private static final int WHAT_EVENT_GET_CODE = 1;
    /**
     * Created on the main thread during construction, so messages posted from eventHandler are
     * handled there, where the toasts and presenter calls are made.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The error case shows the SDK's data object as its message.
                case WHAT_EVENT_ERROR:
                    int event = msg.arg1;
                    int result = msg.arg2;
                    Object data = msg.obj;
                    ToastUtils.show(data.toString());
                    break;
                // The code was accepted, and only now is the new phone number sent to the server.
                case WHAT_EVENT_SUBMIT_CODE:
                    mPresenter.resetPhone(newPhone);
                    break;
                case WHAT_EVENT_GET_CODE:
                    ToastUtils.show(getSourceString(SrcStringManager.SRC_verify_code_was_sent_successfully));
                    break;
            }
        }
    };

    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // Any result other than RESULT_COMPLETE goes to the error branch with event, result
            // and data packed into the message; completed events other than the two handled are
            // dropped.
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    mHandler.sendEmptyMessage(WHAT_EVENT_SUBMIT_CODE);
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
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
        ButterKnife.bind(this);
        oldPhone = getIntent().getStringExtra(KEY_OLD_PHONE);
        oldPhoneTv.setText(oldPhone);
        isForPhone = getIntent().getBooleanExtra(KEY_RESET_PHONE,false);
        // initView must follow reading isForPhone, since that flag decides which layout becomes
        // visible.
        initView();
        mPresenter = new ResetPresenter(this);

        // Registered here and unregistered in onDestroy; both SMS clicks depend on it for any
        // feedback.
        SMSSDK.registerEventHandler(eventHandler);
    }

    private void initView() {
        resetBtn.setText(getSourceString(SrcStringManager.SRC_modify));
        if (!isForPhone){
            resetPasswordLayout.setVisibility(View.VISIBLE);
            setBaseTitle(getSourceString(SrcStringManager.SRC_modify_password));
            passwordTv.setText(getSourceString(SrcStringManager.SRC_enter_the_new_password));
            ensurePasswordTv.setText(getSourceString(SrcStringManager.SRC_confirm_new_password));
            passwordEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_new_password));
            ensurePasswordEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_the_new_password_again));
        }else {
            resetPhoneLayout.setVisibility(View.VISIBLE);
            setBaseTitle(getSourceString(SrcStringManager.SRC_modify_mobile_number));
            oldPhoneTitleTv.setText(getSourceString(SrcStringManager.SRC_original_mobile_phone));
            newPhoneTv.setText(getSourceString(SrcStringManager.SRC_cell_phone_number));
            newPhoneEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_phone_number));
            newPhoneEdt.setInputType(InputType.TYPE_CLASS_PHONE);
            verifyTv.setText(getSourceString(SrcStringManager.SRC_verify));
            verifyEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_verify));
            getVerifyTv.setText(getSourceString(SrcStringManager.SRC_get_verify));
        }
        bindBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and then clearing queued messages stops a late SDK result from reaching
        // the presenter after the screen is gone.
        SMSSDK.unregisterEventHandler(eventHandler);
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.get_verify_tv)
    void onClickGetVerify(View view){
        // Sends a code to the entered number; the outcome returns through eventHandler as
        // EVENT_GET_VERIFICATION_CODE.
        SMSSDK.getVerificationCode("86",newPhoneEdt.getText().toString());
    }

    @OnClick(R.id.reset_btn)
    void onClickReset(View view){
        if (!isForPhone){
            String password = passwordEdt.getText().toString();
            String ensurePassword = ensurePasswordEdt.getText().toString();
            // Whitespace-only passwords and mismatches share one message; "abc" and "abc " fail
            // because equals compares the untrimmed text.
            if (TextUtils.isEmpty(password.trim()) || !password.equals(ensurePassword)){
                ToastUtils.show(getSourceString(SrcStringManager.SRC_two_passwords_do_not_match));
                return;
            }
            mPresenter.resetPassword(ensurePassword);
        }else {
             newPhone = newPhoneEdt.getText().toString();
            String verify = verifyEdt.getText().toString();
            // Number and code are not checked locally; SMSSDK decides, and success leads to
            // resetPhone via WHAT_EVENT_SUBMIT_CODE.
            SMSSDK.submitVerificationCode("86",newPhone,verify);
        }
    }

    @Override
    public void updateResetPhoneResult(String msg) {
        ToastUtils.show(msg);
        // Broadcast locally so a receiver registered for this action can refresh the displayed
        // user info.
        Intent intent = new Intent("action_update_user_info_my_fragment");
        LocalBroadcastManager.getInstance(ResetActivity.this).sendBroadcast(intent);
        finish();
    }

    @Override
    public void updateResetPasswordResult(String msg) {
        ToastUtils.show(msg);
        finish();
    }
}
