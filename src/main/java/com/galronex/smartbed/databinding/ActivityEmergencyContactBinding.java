/*
 * Binds the views of the emergency contact layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up each required view by ID and either returns a binding
 * holding all five or throws. The fields are final and set once in the private constructor, so a
 * binding only comes from bind or inflate.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityEmergencyContactBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts the view it receives to LinearLayout, so a layout whose root
     * is another type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final Button confirmBtn;
    public final EditText emergencyContactOneEt;
    public final EditText emergencyContactTwoEt;
    public final TextView ensurePasswordTv;
    public final TextView passwordTv;

    private ActivityEmergencyContactBinding(LinearLayout rootView,
                                            Button confirmBtn,
                                            EditText emergencyContactOneEt,
                                            EditText emergencyContactTwoEt,
                                            TextView ensurePasswordTv,
                                            TextView passwordTv) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.emergencyContactOneEt = emergencyContactOneEt;
        this.emergencyContactTwoEt = emergencyContactTwoEt;
        this.ensurePasswordTv = ensurePasswordTv;
        this.passwordTv = passwordTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEmergencyContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEmergencyContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root rather than the parent, and
        // the parent only supplies layout params; when attachToParent is true the root is added
        // afterwards, and a null parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_emergency_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEmergencyContactBinding bind(View rootView) {
        int id;
        // Lookups run in field order and the first null breaks out of this block with id still
        // holding the failed ID; for example, if confirm_btn and emergency_contact_one_et are
        // found but emergency_contact_two_et is not, id is R.id.emergency_contact_two_et at the
        // break.
        missingId:
        {
            id = R.id.confirm_btn;
            Button confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.emergency_contact_one_et;
            EditText emergencyContactOneEt = rootView.findViewById(id);
            if (emergencyContactOneEt == null) {
                break missingId;
            }

            id = R.id.emergency_contact_two_et;
            EditText emergencyContactTwoEt = rootView.findViewById(id);
            if (emergencyContactTwoEt == null) {
                break missingId;
            }

            id = R.id.ensure_password_tv;
            TextView ensurePasswordTv = rootView.findViewById(id);
            if (ensurePasswordTv == null) {
                break missingId;
            }

            id = R.id.password_tv;
            TextView passwordTv = rootView.findViewById(id);
            if (passwordTv == null) {
                break missingId;
            }

            return new ActivityEmergencyContactBinding((LinearLayout) rootView, confirmBtn,
                    emergencyContactOneEt, emergencyContactTwoEt, ensurePasswordTv, passwordTv);
        }
        // Converts the integer ID of the failed lookup into its resource name so the exception
        // names the missing view; only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
