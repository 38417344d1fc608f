/*
 * Collects the ten views of the password reset layout into one object, among them the phone,
 * verification code, password and confirm fields and a LoadingButton. inflate creates the tree and
 * delegates to bind. bind checks each ID in a fixed order and builds the binding only when all ten
 * are present; otherwise it throws a NullPointerException naming the first absent view.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

public final class ActivityForgetPasswordBinding implements ViewBinding {

    private final LinearLayout rootView;

    // 区域编号
    public final LinearLayout areaNumberLl;
    public final TextView areaNumberTv;

    // 提交按钮
    public final LoadingButton confirmBtn;

    // 确认密码
    public final EditText ensurePasswordEt;
    public final TextView forgetPasswordTv;
    public final TextView getVerifyTv;
    public final EditText passwordEt;
    public final EditText phoneEt;
    public final TextView registerTv;
    public final EditText verifyEt;

    /**
     * Private, so only bind creates instances; bind passes the eleven views, root included, in
     * exactly this parameter order, so reordering the parameters here means reordering the call in
     * bind.
     */
    private ActivityForgetPasswordBinding(LinearLayout rootView, LinearLayout areaNumberLl,
                                          TextView areaNumberTv, LoadingButton confirmBtn,
                                          EditText ensurePasswordEt, TextView forgetPasswordTv,
                                          TextView getVerifyTv, EditText passwordEt, EditText phoneEt,
                                          TextView registerTv, EditText verifyEt) {
        this.rootView = rootView;
        this.areaNumberLl = areaNumberLl;
        this.areaNumberTv = areaNumberTv;
        this.confirmBtn = confirmBtn;
        this.ensurePasswordEt = ensurePasswordEt;
        this.forgetPasswordTv = forgetPasswordTv;
        this.getVerifyTv = getVerifyTv;
        this.passwordEt = passwordEt;
        this.phoneEt = phoneEt;
        this.registerTv = registerTv;
        this.verifyEt = verifyEt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflates with the parent used only for layout params; when attachToParent is true the
        // root is added by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForgetPasswordBinding bind(View rootView) {
        int id;
        // The labeled block lets every lookup share one failure path: a null result breaks out
        // with id still set to the ID just tried.
        missingId:
        {
            id = R.id.area_number_ll;
            LinearLayout areaNumberLl = rootView.findViewById(id);
            if (areaNumberLl == null) {
                break missingId;
            }

            id = R.id.area_number_tv;
            TextView areaNumberTv = rootView.findViewById(id);
            if (areaNumberTv == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            // The confirm button is looked up as a LoadingButton, so if confirm_btn is some other
            // View type the assignment fails with ClassCastException rather than yielding null.
            LoadingButton confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.ensure_password_et;
            EditText ensurePasswordEt = rootView.findViewById(id);
            if (ensurePasswordEt == null) {
                break missingId;
            }

            id = R.id.forget_password_tv;
            TextView forgetPasswordTv = rootView.findViewById(id);
            if (forgetPasswordTv == null) {
                break missingId;
            }

            id = R.id.get_verify_tv;
            TextView getVerifyTv = rootView.findViewById(id);
            if (getVerifyTv == null) {
                break missingId;
            }

            id = R.id.password_et;
            EditText passwordEt = rootView.findViewById(id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = rootView.findViewById(id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.register_tv;
            TextView registerTv = rootView.findViewById(id);
            if (registerTv == null) {
                break missingId;
            }

            id = R.id.verify_et;
            EditText verifyEt = rootView.findViewById(id);
            if (verifyEt == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null, so every public field of the
            // binding is non-null.
            return new ActivityForgetPasswordBinding((LinearLayout) rootView, areaNumberLl,
                    areaNumberTv, confirmBtn, ensurePasswordEt, forgetPasswordTv, getVerifyTv,
                    passwordEt, phoneEt, registerTv, verifyEt);
        }
        // Example: if phone_et is missing, the checks stop there, id equals R.id.phone_et and the
        // message names that resource; later IDs such as register_tv are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
