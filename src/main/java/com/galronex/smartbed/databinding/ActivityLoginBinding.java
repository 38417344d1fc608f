/*
 * Gathers the fourteen views of the login layout into final fields: phone and password entry, the
 * verification code controls, a LoadingButton, the area number row and several text links. Callers
 * get an instance from inflate, which creates the layout and passes it to bind, or from bind on a
 * view that is already inflated. bind looks up each ID in field order and either builds the
 * binding with all fourteen or throws NullPointerException for the first absent one.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

public final class ActivityLoginBinding implements ViewBinding {

    /**
     * Same object bind received, cast to LinearLayout; getRoot returns it so callers can place it
     * in a window or container.
     */
    private final LinearLayout rootView;

    // 区域编号
    public final LinearLayout areaNumberLl;
    public final TextView areaNumberTv;

    // 忘记密码
    public final TextView forgetPasswordTv;

    // 获取验证码
    public final TextView getVerifyTv;

    // 登录按钮
    public final LoadingButton loginBtn;

    public final TextView loginContentTv;
    public final EditText passwordEt;
    public final ImageView passwordIv;

    // 密码登录区域
    public final LinearLayout passwordLoginLl;
    public final TextView passwordTv;

    // 手机号
    public final EditText phoneEt;
    public final TextView protocolTv;
    public final TextView registerTv;
    public final TextView verifyTv;

    /**
     * Private constructor taking the root plus the fourteen views in the order bind supplies them;
     * each field is assigned once and never changed.
     */
    private ActivityLoginBinding(LinearLayout rootView, LinearLayout areaNumberLl,
                                 TextView areaNumberTv, TextView forgetPasswordTv,
                                 TextView getVerifyTv, LoadingButton loginBtn,
                                 TextView loginContentTv, EditText passwordEt, ImageView passwordIv,
                                 LinearLayout passwordLoginLl, TextView passwordTv, EditText phoneEt,
                                 TextView protocolTv, TextView registerTv, TextView verifyTv) {
        this.rootView = rootView;
        this.areaNumberLl = areaNumberLl;
        this.areaNumberTv = areaNumberTv;
        this.forgetPasswordTv = forgetPasswordTv;
        this.getVerifyTv = getVerifyTv;
        this.loginBtn = loginBtn;
        this.loginContentTv = loginContentTv;
        this.passwordEt = passwordEt;
        this.passwordIv = passwordIv;
        this.passwordLoginLl = passwordLoginLl;
        this.passwordTv = passwordTv;
        this.phoneEt = phoneEt;
        this.protocolTv = protocolTv;
        this.registerTv = registerTv;
        this.verifyTv = verifyTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the returned root has no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root; when
        // attachToParent is true the root is added afterwards, which throws NullPointerException
        // if parent is null.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id;
        // Shared exit for failed lookups: each null result breaks here with id holding the ID that
        // was not found.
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

            id = R.id.login_btn;
            // Typed as LoadingButton; if login_btn is another class, the assignment throws
            // ClassCastException instead of taking the break.
            LoadingButton loginBtn = rootView.findViewById(id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.login_content_tv;
            TextView loginContentTv = rootView.findViewById(id);
            if (loginContentTv == null) {
                break missingId;
            }

            id = R.id.password_et;
            EditText passwordEt = rootView.findViewById(id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.password_iv;
            ImageView passwordIv = rootView.findViewById(id);
            if (passwordIv == null) {
                break missingId;
            }

            id = R.id.password_login_ll;
            // The password login row is required like every other view, so hiding it still binds,
            // but removing it from the layout makes bind throw.
            LinearLayout passwordLoginLl = rootView.findViewById(id);
            if (passwordLoginLl == null) {
                break missingId;
            }

            id = R.id.password_tv;
            TextView passwordTv = rootView.findViewById(id);
            if (passwordTv == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = rootView.findViewById(id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.protocol_tv;
            TextView protocolTv = rootView.findViewById(id);
            if (protocolTv == null) {
                break missingId;
            }

            id = R.id.register_tv;
            TextView registerTv = rootView.findViewById(id);
            if (registerTv == null) {
                break missingId;
            }

            id = R.id.verify_tv;
            TextView verifyTv = rootView.findViewById(id);
            if (verifyTv == null) {
                break missingId;
            }

            // Runs only after all fourteen checks have passed.
            return new ActivityLoginBinding((LinearLayout) rootView, areaNumberLl, areaNumberTv,
                    forgetPasswordTv, getVerifyTv, loginBtn, loginContentTv, passwordEt, passwordIv,
                    passwordLoginLl, passwordTv, phoneEt, protocolTv, registerTv, verifyTv);
        }
        // Example: a layout lacking protocol_tv passes the first eleven checks and breaks with id
        // equal to R.id.protocol_tv, so the exception names that resource; register_tv and
        // verify_tv are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
