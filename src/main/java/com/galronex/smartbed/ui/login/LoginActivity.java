/*
 * Runs the login screen, which offers password or verification-code sign-in behind an agreement
 * checkbox. onCreate binds and labels the views, pre-fills the last cached phone number and
 * creates a LoginPresenter. The presenter receives clicks for mode switching, code requests, the
 * phone list and login. It answers through the LoginContract.View callbacks, which swap the second
 * input between password and code, restyle the code link, drive the login button and, on success,
 * open MainActivity. Pressing back twice within three seconds ends the process, and fifteen taps
 * on the title clear cached credentials and toggle the server address.
 */
package com.galronex.smartbed.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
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
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.LoginContract;
import com.galronex.smartbed.mvp.presenter.LoginPresenter;
import com.galronex.smartbed.network.host.SmartBedHostApi;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.utils.AppVersionUtil;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.password_iv)
    ImageView passwordIv;
    @BindView(R.id.password_tv)
    TextView passwordTv;
    @BindView(R.id.verify_tv)
    TextView verifyTv;
    @BindView(R.id.area_number_tv)
    TextView areaTv;
    @BindView(R.id.phone_et)
    EditText phoneEdt;
    @BindView(R.id.forget_password_tv)
    TextView forgetPwTv;
    @BindView(R.id.password_et)
    EditText passwordEdt;
    @BindView(R.id.get_verify_tv)
    TextView getVerifyTv;
    @BindView(R.id.protocol_tv)
    TextView mProtocolTv;
    @BindView(R.id.iv_checkBox)
    ImageView ivCheckBox;
    @BindView(R.id.login_btn)
    LoadingButton mLoginBtn;

    /**
     * Starts as false, so login stays blocked until the agreement icon has been tapped once.
     */
    private boolean isCheckedBox;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    private LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(LoginActivity.this);

        initView();

        // The phone field is pre-filled only when the cache holds a non-empty number.
        if (!TextUtils.isEmpty(UserCache.getInstance().getUserPhone()))
            phoneEdt.setText(UserCache.getInstance().getUserPhone());

        mPresenter = new LoginPresenter(this, LoginActivity.this, LoginActivity.this);
    }

    private void initView() {
        setBackIvGone();
        setBaseTitle(getSourceString(SrcStringManager.SRC_login));
        setRightTextVisible();
        setRightTextContent(getSourceString(SrcStringManager.SRC_register_now));
        passwordTv.setText(getSourceString(SrcStringManager.SRC_password_to_login));
        verifyTv.setText(getSourceString(SrcStringManager.SRC_verify_to_login));
        phoneEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_phone_number));
        forgetPwTv.setText(getSourceString(SrcStringManager.SRC_forget_password));
        mLoginBtn.setText(getSourceString(SrcStringManager.SRC_login));
        getVerifyTv.setText(getSourceString(SrcStringManager.SRC_get_verify));
        mProtocolTv.setText(buildSpanString());
        // LinkMovementMethod is what lets the clickable span receive taps, and the transparent
        // highlight stops a colored block from flashing over the link when it is pressed.
        mProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mProtocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private SpannableString buildSpanString() {
        // The target text is both titles joined by a slash inside corner brackets; it is the only
        // part of the sentence that gets colored and becomes clickable.
        String target = "《" + getSourceString(SrcStringManager.SRC_user_agreement) + "/" + getSourceString(SrcStringManager.SRC_privacy_policy) + "》";
        String content = getSourceString(SrcStringManager.SRC_i_have_read_and_agree) + AppVersionUtil.getAppName(LoginActivity.this) + target;
        SpannableString string = new SpannableString(content);
        int normalColor = getResources().getColor(R.color.text_color_05);
        int pressColor = getResources().getColor(R.color.theme_color_02);
        // The whole sentence gets the normal color first; the target range is then painted over
        // with the press color and made clickable.
        string.setSpan(new ForegroundColorSpan(normalColor), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // indexOf finds the first occurrence of the target; since the target is appended last, the
        // range normally runs from content.length() minus target.length() to the end.
        int index = content.indexOf(target);
        string.setSpan(new ForegroundColorSpan(pressColor), index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so neither the underline nor the default link color is
                // applied, and the press color from the ForegroundColorSpan stays visible.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Hands a fixed policy page address and the bracketed titles to SecVerifyAdapter.
                SecVerifyAdapter.gotoAgreementPage("http://www.vendor.example/privacypolicy.html", target);
            }
        }, index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    @Override
    protected void onResume() {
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

    @OnClick(R.id.iv_checkBox)
    void onClickIvCheckBox(View v) {
        // Each tap flips the flag, and the icon switches to match, so the image always shows the
        // current state.
        isCheckedBox = !isCheckedBox;
        if (isCheckedBox) {
            ivCheckBox.setImageResource(R.mipmap.icon_check_box_selected);
        } else {
            ivCheckBox.setImageResource(R.mipmap.icon_check_box);
        }
    }

    @OnClick(R.id.area_number_tv)
    void onClickPhoneList(View v) {
        if (mPresenter != null)
            mPresenter.showPhonePopupWindow(phoneEdt);
    }

    @OnClick(R.id.get_verify_tv)
    void onClickGetVerifyTv(View v) {
        // Logs the raw phone text and the area text without its first character.
        Log.i("xxx", "onClickGetVerifyTv: ---->" + phoneEdt.getText().toString() + "---->" + areaTv.getText().toString().substring(1));
        if (mPresenter != null)
            mPresenter.handleClickGetVerify(phoneEdt.getText().toString().trim());
    }

    @OnClick(R.id.password_tv)
    void onClickPasswordLogin(View v) {
        if (mPresenter != null)
            mPresenter.handleClickPasswordLogin();
    }

    @OnClick(R.id.verify_tv)
    void onClickVerifyLogin(View v) {
        if (mPresenter != null)
            mPresenter.handleClickVerifyLogin();
    }

    @OnClick(R.id.right_tv)
    void onClickRegister(View v) {
        // CLEAR_TOP reuses an existing RegisterActivity in the stack, and the form_act extra is
        // always true from here.
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("form_act", true);
        startActivity(intent);
    }

    @OnClick(R.id.forget_password_tv)
    void onClickForgetPassword(View v) {
        Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.login_btn)
    void onClickLogin(View v) {
        // Without the agreement tick only a toast appears. In code mode the second field holds the
        // code, because updateClickVerifyResult reuses passwordEdt, so the same two values go to
        // the presenter in both modes.
        if (isCheckedBox) {
            if (mPresenter != null)
                mPresenter.handleClickLogin(phoneEdt.getText().toString().trim(),
                        passwordEdt.getText().toString().trim(), v);
        } else {
            ToastUtils.show(getSourceString(SrcStringManager.SRC_please_select_agree_before_login));
        }
    }

    @Override
    public void updateGetVerifyResult(boolean isCountDown, String content) {
        if (!isCountDown) {
            getVerifyTv.setTextColor(getResources().getColor(R.color.theme_color_01));
            getVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_normal_bg));
            getVerifyTv.setEnabled(true);
        } else {
            getVerifyTv.setTextColor(getResources().getColor(R.color.white));
            getVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_press_bg));
            getVerifyTv.setEnabled(false);
        }
        getVerifyTv.setText(content);
    }

    @Override
    public void updateClickVerifyResult() {
        passwordTv.setTextColor(getResources().getColor(R.color.text_color_03));
        verifyTv.setTextColor(getResources().getColor(R.color.black));
        forgetPwTv.setVisibility(View.GONE);
        getVerifyTv.setVisibility(View.VISIBLE);
        passwordIv.setImageResource(R.mipmap.icon_verify);
        passwordEdt.setText("");
        passwordEdt.setHint(getSourceString(SrcStringManager.SRC_verify));
        passwordEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void updateClickPasswordResult() {
        passwordTv.setTextColor(getResources().getColor(R.color.black));
        verifyTv.setTextColor(getResources().getColor(R.color.text_color_03));
        forgetPwTv.setVisibility(View.VISIBLE);
        getVerifyTv.setVisibility(View.GONE);
        passwordIv.setImageResource(R.mipmap.icon_password);
        passwordEdt.setText("");
        passwordEdt.setHint(getSourceString(SrcStringManager.SRC_at_least_six));
        // TEXT combined with the PASSWORD variation masks the typed characters again after a
        // switch back from code mode.
        passwordEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void loginButtonStart() {
        mLoginBtn.start();
    }

    @Override
    public void loginButtonComplete() {
        mLoginBtn.complete();
    }

    @Override
    public void loginButtonFail() {
        mLoginBtn.fail();
    }

    @Override
    public void clickPhoneItemCallback(String phone) {
        phoneEdt.setText(phone);
    }

    @Override
    public void updateLoginResult(LoginInfoBean bean) {
        // A login result that arrives after the screen has begun finishing does not start
        // MainActivity.
        if (isFinishing()) return;
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The login bean's flag is passed on as the intent_show_complete_dialog extra.
        intent.putExtra("intent_show_complete_dialog", bean.isFlag());
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at time t stores t and shows the toast; a press at t+2500 is
            // within 3000 ms, so the app exits; a press at t+4000 instead stores the new time and
            // shows the toast again. Returning true consumes the key, so the default back handling
            // never runs.
            if (System.currentTimeMillis() - mExitTime <= 3000) {
                finish();
                System.exit(0);
            } else {
                mExitTime = System.currentTimeMillis();
                ToastUtils.show(getSourceString(SrcStringManager.SRC_press_again_to_exit_the_program));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //标题点击15次，切换服务器
    private int times;

    /**
     * times keeps counting across taps and is reset to 0 on the fifteenth tap, so every further
     * fifteen taps toggle the server again.
     */
    @OnClick(R.id.title_tv)
    void onClickTitle(View v) {
        times++;
        if (times >= 15) {
            times = 0;
            // The token, image path, device count and user id are cleared so that the cached
            // session is dropped whenever the server changes.
            UserCache cache = UserCache.getInstance();
            cache.setAccessToken("");
            cache.setUserImagePath("");
            cache.setUserDeviceCount(0);
            cache.setUserId("");
            // Only an address equal to the release one switches to test; any other value switches
            // to release, and the cache's release flag is set to match.
            if (SmartBedHostApi.GALRONEX_IP.contentEquals(SmartBedHostApi.GALRONEX_IP_RELEASE)) {
                SmartBedHostApi.setGalronexIp(SmartBedHostApi.GALRONEX_IP_TEST);
                cache.setServerRelease(false);
                ToastUtils.show("切换为测试服:"+ SmartBedHostApi.GALRONEX_HOST_HEAD);
            } else {
                SmartBedHostApi.setGalronexIp(SmartBedHostApi.GALRONEX_IP_RELEASE);
                cache.setServerRelease(true);
                ToastUtils.show("切换为正式服:"+ SmartBedHostApi.GALRONEX_HOST_HEAD);
            }
        }

    }
}
