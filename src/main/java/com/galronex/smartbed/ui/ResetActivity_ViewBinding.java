/*
 * Connects a ResetActivity to the views of its window. Each view field of the activity is looked
 * up by resource id under the given root view and assigned. The reset button and the get-verify
 * text also get click listeners that forward to onClickReset and onClickGetVerify, and both views
 * are kept here so unbind can detach those listeners. unbind may run once: it clears the
 * activity's view fields and listeners and then drops the target.
 */
package com.galronex.smartbed.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class ResetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private ResetActivity target;

  /**
   * The reset button, kept only so unbind can remove its click listener.
   */
  private View view2131296508;

  private View view2131296595;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below throw.
   */
  public ResetActivity_ViewBinding(ResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Each required lookup throws if the
   * id is absent or the view has another type, and uses its description string to name the field
   * or method in the error.
   */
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
    // One lookup serves both the resetBtn field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'onClickReset'");
    target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
    view2131296508 = view;
    // The debouncing listener ignores a rapid second tap, so a double tap reaches onClickReset
    // once.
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
    // Same pattern as the reset button: the get-verify text is both a field and the trigger for
    // onClickGetVerify.
    view = Utils.findRequiredView(source, R.id.get_verify_tv, "field 'getVerifyTv' and method 'onClickGetVerify'");
    target.getVerifyTv = Utils.castView(view, R.id.get_verify_tv, "field 'getVerifyTv'", TextView.class);
    view2131296595 = view;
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
    // A second unbind fails here instead of touching fields that are already null.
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

    // Removing the listeners releases the anonymous classes that hold the activity, so the views
    // no longer keep it reachable.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
