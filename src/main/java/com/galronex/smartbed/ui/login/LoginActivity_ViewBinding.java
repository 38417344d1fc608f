/*
 * Wires a LoginActivity to its layout: each bound field of the activity is looked up by id under a
 * source view and assigned, and nine views get click listeners that forward to the activity's
 * handler methods. The constructor does all lookups and wiring in one pass, so the layout must
 * already be inflated, and a missing id or a wrong view type makes it throw. The binding keeps the
 * activity and every clickable view so that unbind can later null the activity's fields and detach
 * each listener. After unbind the binding is spent.
 */
package com.galronex.smartbed.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released and makes a second unbind throw.
   */
  private LoginActivity target;

  /**
   * These nine view fields are kept only so unbind can detach the listener set on each; the phone
   * list and register views have no matching activity field.
   */
  private View titleTvView;

  private View passwordTvView;

  private View verifyTvView;

  private View forgetPwTvView;

  private View getVerifyTvView;

  private View loginBtnView;

  private View ivCheckBoxView;

  private View phoneListView;

  private View registerView;

  /**
   * Uses the window's decor view as the lookup root, so it only works after setContentView has
   * run.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method so the failure message says what needed the view.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onClickTitle'");
    // castView checks that the found view is a TextView before assigning it, and throws a similar
    // message otherwise.
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call and are not stored here,
    // since there is no listener to remove later.
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEdt'", EditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEdt'", EditText.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_number_tv, "field 'areaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_tv, "field 'passwordTv' and method 'onClickPasswordLogin'");
    target.passwordTv = Utils.castView(view, R.id.password_tv, "field 'passwordTv'", TextView.class);
    passwordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasswordLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_tv, "field 'verifyTv' and method 'onClickVerifyLogin'");
    target.verifyTv = Utils.castView(view, R.id.verify_tv, "field 'verifyTv'", TextView.class);
    verifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerifyLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPwTv' and method 'onClickForgetPassword'");
    target.forgetPwTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPwTv'", TextView.class);
    forgetPwTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgetPassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_verify_tv, "field 'getVerifyTv' and method 'onClickGetVerifyTv'");
    target.getVerifyTv = Utils.castView(view, R.id.get_verify_tv, "field 'getVerifyTv'", TextView.class);
    getVerifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetVerifyTv(p0);
      }
    });
    target.passwordIv = Utils.findRequiredViewAsType(source, R.id.password_iv, "field 'passwordIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onClickLogin'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", LoadingButton.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin(p0);
      }
    });
    target.mProtocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'mProtocolTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_checkBox, "field 'ivCheckBox' and method 'onClickIvCheckBox'");
    target.ivCheckBox = Utils.castView(view, R.id.iv_checkBox, "field 'ivCheckBox'", ImageView.class);
    ivCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCheckBox(p0);
      }
    });
    // Only a click handler is bound here; the activity has no field for this view, so the binding
    // alone holds it, in phoneListView.
    view = Utils.findRequiredView(source, R.id.phone_list_ll, "method 'onClickPhoneList'");
    phoneListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.phoneEdt = null;
    target.passwordEdt = null;
    target.areaTv = null;
    target.passwordTv = null;
    target.verifyTv = null;
    target.forgetPwTv = null;
    target.getVerifyTv = null;
    target.passwordIv = null;
    target.mLoginBtn = null;
    target.mProtocolTv = null;
    target.ivCheckBox = null;

    // Each listener captures the activity, so removing it breaks the view-to-activity reference;
    // the constructor either set every one of these fields or threw, so none is null here.
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    passwordTvView.setOnClickListener(null);
    passwordTvView = null;
    verifyTvView.setOnClickListener(null);
    verifyTvView = null;
    forgetPwTvView.setOnClickListener(null);
    forgetPwTvView = null;
    getVerifyTvView.setOnClickListener(null);
    getVerifyTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    ivCheckBoxView.setOnClickListener(null);
    ivCheckBoxView = null;
    phoneListView.setOnClickListener(null);
    phoneListView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
