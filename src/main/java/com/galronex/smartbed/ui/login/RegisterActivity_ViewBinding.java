/*
 * Binds RegisterActivity's fields and click handlers to the views of its layout in one constructor
 * pass, throwing if an id is missing or a view has the wrong type. Four views get debounced
 * listeners that call the activity's handlers and are kept so unbind can remove them. unbind nulls
 * every bound field and may run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can clear listeners; leftView backs onClickBack and has no activity field.
   */
  private View getVerifyTvView;

  private View registerBtnView;

  private View ivCheckBoxView;

  private View leftView;

  /**
   * Looks up views under the window's decor view, so setContentView must already have run.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The six views without handlers are bound by type directly and are not held by the binding.
    target.mRegisterTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'mRegisterTv'", TextView.class);
    target.mPhoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEdt'", EditText.class);
    target.mAreaNumberTv = Utils.findRequiredViewAsType(source, R.id.area_number_tv, "field 'mAreaNumberTv'", TextView.class);
    target.mVerifyEdt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEdt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEdt'", EditText.class);
    target.mProtocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'mProtocolTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_verify_tv, "field 'mGetVerifyTv' and method 'onClickGetVerify'");
    target.mGetVerifyTv = Utils.castView(view, R.id.get_verify_tv, "field 'mGetVerifyTv'", TextView.class);
    getVerifyTvView = view;
    // Debounced, so a tap arriving before the previous click's reset has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetVerify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'mRegisterBtn' and method 'onClickRegister'");
    target.mRegisterBtn = Utils.castView(view, R.id.register_btn, "field 'mRegisterBtn'", LoadingButton.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checkBox, "field 'ivCheckBox' and method 'onClickIvCheckBox'");
    target.ivCheckBox = Utils.castView(view, R.id.iv_checkBox, "field 'ivCheckBox'", ImageView.class);
    ivCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCheckBox(p0);
      }
    });
    // Back handling binds a method only, so no castView and no activity field is involved.
    view = Utils.findRequiredView(source, R.id.left_fl, "method 'onClickBack'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it makes a second call throw instead of touching views that
    // were already cleared.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterTv = null;
    target.mPhoneEdt = null;
    target.mAreaNumberTv = null;
    target.mVerifyEdt = null;
    target.mPasswordEdt = null;
    target.mProtocolTv = null;
    target.mGetVerifyTv = null;
    target.mRegisterBtn = null;
    target.ivCheckBox = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity.
    getVerifyTvView.setOnClickListener(null);
    getVerifyTvView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    ivCheckBoxView.setOnClickListener(null);
    ivCheckBoxView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
