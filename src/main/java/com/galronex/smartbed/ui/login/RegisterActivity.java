/*
 * Drives the phone-number registration screen: after the layout is bound it fills labels and hints
 * from the string source, builds a tappable agreement line and hands button presses to a
 * RegisterPresenter. The presenter calls back through the RegisterView methods to animate the
 * register button and run the verify-code countdown. After registration succeeds it triggers a
 * login, and the login result opens MainActivity. Registration is refused until the agreement
 * checkbox has been toggled on, which is tracked only in isCheckedBox. Presenter event handling
 * follows the lifecycle: registered on resume, unregistered on stop and disposed on destroy.
 */
package com.galronex.smartbed.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.SecVerifyAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.LoginContract;
import com.galronex.smartbed.mvp.presenter.RegisterPresenter;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.utils.AppVersionUtil;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

public class RegisterActivity extends BaseActivity implements LoginContract.RegisterView {

    @BindView(R.id.register_tv)
    TextView mRegisterTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEdt;
    @BindView(R.id.area_number_tv)
    TextView mAreaNumberTv;
    @BindView(R.id.verify_et)
    EditText mVerifyEdt;
    @BindView(R.id.get_verify_tv)
    TextView mGetVerifyTv;
    @BindView(R.id.password_et)
    EditText mPasswordEdt;
    @BindView(R.id.register_btn)
    LoadingButton mRegisterBtn;
    @BindView(R.id.protocol_tv)
    TextView mProtocolTv;
    @BindView(R.id.iv_checkBox)
    ImageView ivCheckBox;

    private RegisterPresenter mPresenter;
    public static final String KEY_FORM_ACT = "form_act";
    /**
     * Starts false, so a fresh screen refuses to register until the checkbox is tapped once.
     */
    private boolean isCheckedBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initView, which writes to the bound views; the presenter is
        // created last, and the click handlers still guard against it being null.
        ButterKnife.bind(this);
        initView();
        mPresenter = new RegisterPresenter(this, this, this);
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_register_now));
        mRegisterTv.setText(getSourceString(SrcStringManager.SRC_mobile_number_registration));
        mPhoneEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_phone_number));
        // Phone and code fields accept digits only; the password field keeps the input type from
        // the layout.
        mPhoneEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mVerifyEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_verify));
        mVerifyEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mGetVerifyTv.setText(getSourceString(SrcStringManager.SRC_get_verify));

        mPasswordEdt.setHint(getSourceString(SrcStringManager.SRC_at_least_six));
        mRegisterBtn.setText(getSourceString(SrcStringManager.SRC_register));
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight hides the colored box otherwise drawn over a tapped span.
        mProtocolTv.setText(buildSpanString());
        mProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mProtocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }


    /**
     * Builds a fixed lead-in phrase, then the app name, then the bracketed agreement text; the
     * whole string is colored light, and only the bracketed part is made dark and clickable. For
     * example, with a one-character app name and agreement "《A/B》", the seven-character lead-in
     * puts sIndex at 8 and the spans cover 8 to 13.
     */
    private SpannableString buildSpanString() {
        String user = getSourceString(SrcStringManager.SRC_user_agreement);
        String privacy = getSourceString(SrcStringManager.SRC_privacy_policy);
        final String agreement = "《" + user + "/" + privacy + "》";
        String protocol = "我已阅读并同意" + AppVersionUtil.getAppName(this) + agreement;
        SpannableString spanString = new SpannableString(protocol);

        int lightColor = getResources().getColor(R.color.text_color_05);
        int darkColor = getResources().getColor(R.color.theme_color_02);
        spanString.setSpan(new ForegroundColorSpan(lightColor), 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // indexOf returns the first match, and the agreement is appended last, so it is always
        // found.
        int sIndex = protocol.indexOf(agreement);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                SecVerifyAdapter.gotoAgreementPage("http://www.vendor.example/privacypolicy.html", agreement);
            }
        }, sIndex, sIndex + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(darkColor), sIndex, sIndex + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }


    @OnClick(R.id.left_fl)
    void onClickBack(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickBack();
        }
    }

    @OnClick(R.id.get_verify_tv)
    void onClickGetVerify(View sender) {
        if (mPresenter != null) {
            // Only the phone number is sent, trimmed; checking its format is left to the
            // presenter.
            mPresenter.handleClickGetVerify(mPhoneEdt.getText().toString().trim());
        }
    }

    @OnClick(R.id.register_btn)
    void onClickRegister(View sender) {
        // The checkbox flag gates the whole request; without it only a toast is shown and the
        // presenter is never called.
        if (isCheckedBox) {
            if (mPresenter != null) {
                // All three inputs are trimmed, the password included, so leading or trailing
                // spaces never reach the presenter; the tapped button is passed along as well.
                mPresenter.handleClickRegister(mPhoneEdt.getText().toString().trim(), mVerifyEdt.getText().toString().trim(), mPasswordEdt.getText().toString().trim(), sender);
            }
        } else {
            ToastUtils.show("请勾选同意后再进行注册");
        }
    }

    @Override
    public void updateRegisterResult(String msg) {
        // msg is ignored: a successful registration goes straight to login, and the screen reacts
        // in updateLoginResult.
        mPresenter.login();
    }

    @Override
    public void updateGetVerifyResult(boolean isCountDown, String text) {
        // While counting down the button is disabled and drawn in the pressed style, otherwise it
        // is re-enabled in the normal style; the label takes the given text in both cases.
        if (isCountDown) {
            mGetVerifyTv.setTextColor(getResources().getColor(R.color.white));
            mGetVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_press_bg));
            mGetVerifyTv.setEnabled(false);
        } else {
            mGetVerifyTv.setTextColor(getResources().getColor(R.color.theme_color_01));
            mGetVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_normal_bg));
            mGetVerifyTv.setEnabled(true);
        }
        mGetVerifyTv.setText(text);
    }

    @Override
    public void registerButtonStart() {
        mRegisterBtn.start();
    }

    @Override
    public void registerButtonComplete() {
        mRegisterBtn.complete();
    }

    @Override
    public void registerButtonFail() {
        mRegisterBtn.fail();
    }

    @Override
    public void updateLoginResult(LoginInfoBean model) {
        // The toast is shown even when the activity is finishing; only the navigation is skipped
        // then.
        ToastUtils.show(getSourceString(SrcStringManager.SRC_register_success));
        if (isFinishing()) {
            return;
        }
        Intent intent =new Intent(this, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity and finish closes this
        // screen; the login model's flag travels as intent_show_complete_dialog.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_show_complete_dialog",model.isFlag());
        startActivity(intent);
        finish();
    }


    @Override
    protected void onResume() {
        // Registered on every resume and removed on stop, so the handler stays registered between
        // onPause and onStop.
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
            // dispose runs before super.onDestroy, while the activity is still intact.
            mPresenter.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_checkBox)
    void onClickIvCheckBox(View sender) {
        // Each tap flips the flag and swaps the icon to match; the icon is the only visible sign
        // of the state.
        isCheckedBox = !isCheckedBox;
        if (isCheckedBox) {
            ivCheckBox.setImageResource(R.mipmap.icon_check_box_selected);
        } else {
            ivCheckBox.setImageResource(R.mipmap.icon_check_box);
        }
    }
}
