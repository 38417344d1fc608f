/*
 * Drives the phone-based password recovery screen: it binds the layout's views, fills their labels
 * and hints from the shared string source, and hands every user action to a
 * ForgetPasswordPresenter. The verification link, confirm button and back area pass the trimmed
 * phone, code and both password entries to the presenter. The presenter answers through the
 * ForgetPasswordView callbacks, which restyle the verification link and move the confirm button
 * through its loading states. The presenter's event handler is registered in onResume and
 * unregistered in onStop, and the presenter is disposed in onDestroy.
 */
package com.galronex.smartbed.ui.login;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.LoginContract;
import com.galronex.smartbed.mvp.presenter.ForgetPasswordPresenter;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

public class ForgetPasswordActivity extends BaseActivity implements LoginContract.ForgetPasswordView {

    @BindView(R.id.forget_password_tv)
    TextView mForgetPasswordTv;
    @BindView(R.id.get_verify_tv)
    TextView mGetVerifyTv;
    @BindView(R.id.area_number_tv)
    TextView mAreaNumberTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEdt;
    @BindView(R.id.verify_et)
    EditText mVerifyEdt;
    @BindView(R.id.ensure_password_et)
    EditText mEnsurePwdEdt;
    @BindView(R.id.password_et)
    EditText mPasswordEdt;
    @BindView(R.id.confirm_btn)
    LoadingButton mConfirmBtn;

    private ForgetPasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must come after setContentView because the views are looked up in the content
        // just set; initView then depends on the bound fields being filled.
        ButterKnife.bind(ForgetPasswordActivity.this);

        initView();

        // The presenter is created last, so every click handler and lifecycle hook checks it for
        // null before forwarding to it.
        mPresenter = new ForgetPasswordPresenter(this, ForgetPasswordActivity.this, ForgetPasswordActivity.this);
    }

    protected void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_forget_password));
        mForgetPasswordTv.setText(getSourceString(SrcStringManager.SRC_mobile_phone_password_recovery));
        mPhoneEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_phone_number));
        // A number input type gives the phone and code fields a digit keyboard.
        mPhoneEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mVerifyEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_verify));
        mVerifyEdt.setInputType(InputType.TYPE_CLASS_NUMBER);

        mGetVerifyTv.setText(getSourceString(SrcStringManager.SRC_get_verify));
        mPasswordEdt.setHint(getSourceString(SrcStringManager.SRC_password_length_is_6_14));
        mEnsurePwdEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_the_new_password_again));
        mConfirmBtn.setText(getSourceString(SrcStringManager.SRC_submission));
    }

    @Override
    protected void onResume() {
        // Registration runs on every resume and is paired with the unregister in onStop, so the
        // handler is only attached while the screen is in the foreground.
        if (mPresenter != null) {
            mPresenter.registerEventHandler();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        if (mPresenter != null) {
            mPresenter.unregisterEventHandler();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.get_verify_tv)
    void onClickGetVerify(View v) {
        // The phone text is trimmed so surrounding spaces never reach the presenter, and the
        // clicked view is passed along with it.
        if (mPresenter != null)
            mPresenter.handleClickGetVerify(mPhoneEdt.getText().toString().trim(), v);
    }

    @OnClick(R.id.confirm_btn)
    void onClickReset(View v) {
        if (mPresenter != null)
            mPresenter.handleClickResetPassword(mPhoneEdt.getText().toString().trim(),
                    mVerifyEdt.getText().toString().trim(),
                    mPasswordEdt.getText().toString().trim(),
                    mEnsurePwdEdt.getText().toString().trim(), v);
    }

    @OnClick(R.id.left_fl)
    void onClickBack(View v) {
        if (mPresenter != null)
            mPresenter.handleClickBack();
    }

    @Override
    public void updatePasswordResult(String subContent) {
        ToastUtils.show(getSourceString(SrcStringManager.SRC_modify_success));
    }

    @Override
    public void updateGetVerifyResult(boolean isCountDown, String content) {
        if (isCountDown) {
            mGetVerifyTv.setTextColor(getResources().getColor(R.color.white));
            mGetVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_press_bg));
            mGetVerifyTv.setEnabled(false);
        } else {
            mGetVerifyTv.setTextColor(getResources().getColor(R.color.theme_color_01));
            mGetVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_normal_bg));
            mGetVerifyTv.setEnabled(true);
        }
        mGetVerifyTv.setText(content);
    }

    @Override
    public void forgetButtonStart() {
        mConfirmBtn.start();
    }

    @Override
    public void forgetButtonComplete() {
        mConfirmBtn.complete();
    }

    @Override
    public void forgetButtonError() {
        mConfirmBtn.fail();
    }
    
}
