/*
 * Wires ForgetPasswordActivity's annotated fields and click handlers to the views of its layout,
 * and undoes that wiring on unbind. The constructor looks up each required view under the source
 * view, casts it to the field's type and stores it in the activity. It also installs debouncing
 * click listeners that forward to onClickGetVerify, onClickReset and onClickBack. The three
 * clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.galronex.smartbed.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    private View view2131296715;
    private View view2131296522;
    private View view2131296859;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // With only the activity given, the search root is the window's decor view, so the
        // activity's content has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error that quotes the description string when the view
        // is missing or has the wrong type, so a layout change surfaces at bind time rather than
        // as a later null field.
        target.mForgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.forget_password_tv, "field 'mForgetPasswordTv'", TextView.class);
        // This view backs both a field and a click method, so it is found once, cast for the
        // field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.get_verify_tv, "field 'mGetVerifyTv' and method 'onClickGetVerify'");
        target.mGetVerifyTv = Utils.castView(view, R.id.get_verify_tv, "field 'mGetVerifyTv'", TextView.class);
        view2131296715 = view;
        // The debouncing listener keeps a rapid double tap from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGetVerify(p0);
            }
        });
        target.mAreaNumberTv = Utils.findRequiredViewAsType(source, R.id.area_number_tv, "field 'mAreaNumberTv'", TextView.class);
        target.mPhoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEdt'", EditText.class);
        target.mVerifyEdt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEdt'", EditText.class);
        target.mEnsurePwdEdt = Utils.findRequiredViewAsType(source, R.id.ensure_password_et, "field 'mEnsurePwdEdt'", EditText.class);
        target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClickReset'");
        target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", LoadingButton.class);
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickReset(p0);
            }
        });
        // The back area has a click method but no field, so only its view is kept, for the
        // listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.left_fl, "method 'onClickBack'");
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and then nulling the field makes any second unbind throw
        // instead of clearing things twice.
        ForgetPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.mForgetPasswordTv = null;
        target.mGetVerifyTv = null;
        target.mAreaNumberTv = null;
        target.mPhoneEdt = null;
        target.mVerifyEdt = null;
        target.mEnsurePwdEdt = null;
        target.mPasswordEdt = null;
        target.mConfirmBtn = null;

        // Each listener is removed because it holds a reference back to the activity.
        view2131296715.setOnClickListener(null);
        view2131296715 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
    }
}
