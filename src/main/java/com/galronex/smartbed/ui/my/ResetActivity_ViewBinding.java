/*
 * Binds the views of ResetActivity's password and phone reset layouts to its fields and wires two
 * click handlers, then undoes all of it in unbind. The constructor looks up each view by id in
 * source, and a required view that is missing makes binding throw. The reset button and the
 * get-verify text also get debouncing listeners that forward to onClickReset and onClickGetVerify.
 * Those two views are kept in their own fields so unbind can detach their listeners, and unbind
 * may run only once per binding.
 */
package com.galronex.smartbed.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  private View view7f0901c1;

  private View view7f0901fc;

  /**
   * Binds against the activity's whole window decor view, so the activity must have set its
   * content view before this constructor runs.
   */
  public ResetActivity_ViewBinding(ResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    target.resetPasswordLayout = Utils.findRequiredView(source, R.id.reset_password_layout, "field 'resetPasswordLayout'");
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEdt'", EditText.class);
    target.ensurePasswordEdt = Utils.findRequiredViewAsType(source, R.id.ensure_password_et, "field 'ensurePasswordEdt'", EditText.class);
    target.resetPhoneLayout = Utils.findRequiredView(source, R.id.reset_phone_layout, "field 'resetPhoneLayout'");
    target.oldPhoneTv = Utils.findRequiredViewAsType(source, R.id.old_phone_tv, "field 'oldPhoneTv'", TextView.class);
    target.newPhoneEdt = Utils.findRequiredViewAsType(source, R.id.new_phone_et, "field 'newPhoneEdt'", EditText.class);
    target.verifyEdt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEdt'", EditText.class);
    // One lookup serves both the field and the click handler; the description names both, so a
    // missing view's error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'onClickReset'");
    target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
    // Kept so unbind can remove this listener even after the target's field has been cleared.
    view7f0901c1 = view;
    // The debouncing listener drops any click that arrives before the previous click's re-enable
    // has run on the main thread, so a rapid double tap reaches onClickReset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset(p0);
      }
    });
    target.passwordTv = Utils.findRequiredViewAsType(source, R.id.password_tv, "field 'passwordTv'", TextView.class);
    target.ensurePasswordTv = Utils.findRequiredViewAsType(source, R.id.ensure_password_tv, "field 'ensurePasswordTv'", TextView.class);
    target.oldPhoneTitleTv = Utils.findRequiredViewAsType(source, R.id.old_phone_title_tv, "field 'oldPhoneTitleTv'", TextView.class);
    target.newPhoneTv = Utils.findRequiredViewAsType(source, R.id.new_phone_tv, "field 'newPhoneTv'", TextView.class);
    target.verifyTv = Utils.findRequiredViewAsType(source, R.id.verify_tv, "field 'verifyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_verify_tv, "field 'getVerifyTv' and method 'onClickGetVerify'");
    target.getVerifyTv = Utils.castView(view, R.id.get_verify_tv, "field 'getVerifyTv'", TextView.class);
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetVerify(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing, because target is
    // nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetPasswordLayout = null;
    target.passwordEdt = null;
    target.ensurePasswordEdt = null;
    target.resetPhoneLayout = null;
    target.oldPhoneTv = null;
    target.newPhoneEdt = null;
    target.verifyEdt = null;
    target.resetBtn = null;
    target.passwordTv = null;
    target.ensurePasswordTv = null;
    target.oldPhoneTitleTv = null;
    target.newPhoneTv = null;
    target.verifyTv = null;
    target.getVerifyTv = null;

    // Detaching the listener stops the view from holding the anonymous class, which still
    // references the activity.
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
  }
}
