/*
 * Binds the activity_reset layout, whose LinearLayout root holds a Button and two sub-layouts that
 * get their own binding objects. bind finds reset_btn, then each sub-layout by id, and passes each
 * found view to the matching nested binding's bind. The binding therefore exposes nested bindings
 * instead of fields for the views inside them. Each nested binding is built before the next id is
 * searched, so reset_phone_layout is looked up only after the password sub-layout has been bound.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resetBtn;

  /**
   * Exposes the nested binding as a whole; views inside this sub-layout are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final IncludeResetPasswordLayoutBinding resetPasswordLayout;

  @NonNull
  public final IncludeResetPhoneLayoutBinding resetPhoneLayout;

  private ActivityResetBinding(@NonNull LinearLayout rootView, @NonNull Button resetBtn,
      @NonNull IncludeResetPasswordLayoutBinding resetPasswordLayout,
      @NonNull IncludeResetPhoneLayoutBinding resetPhoneLayout) {
    // Only bind calls this constructor, and only after all three lookups and both nested binds
    // have succeeded.
    this.rootView = rootView;
    this.resetBtn = resetBtn;
    this.resetPasswordLayout = resetPasswordLayout;
    this.resetPhoneLayout = resetPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflater returns
    // the inflated root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.reset_btn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.reset_password_layout;
      // Found as a plain View and checked here only for the sub-layout's own id; the views inside
      // it are left to the nested bind.
      View resetPasswordLayout = rootView.findViewById(id);
      if (resetPasswordLayout == null) {
        break missingId;
      }
      // Runs before reset_phone_layout is searched, so an exception from this call leaves the
      // later id untried.
      IncludeResetPasswordLayoutBinding binding_resetPasswordLayout = IncludeResetPasswordLayoutBinding.bind(resetPasswordLayout);

      id = R.id.reset_phone_layout;
      View resetPhoneLayout = rootView.findViewById(id);
      if (resetPhoneLayout == null) {
        break missingId;
      }
      IncludeResetPhoneLayoutBinding binding_resetPhoneLayout = IncludeResetPhoneLayoutBinding.bind(resetPhoneLayout);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityResetBinding((LinearLayout) rootView, resetBtn, binding_resetPasswordLayout,
          binding_resetPhoneLayout);
    }
    // Only absences detected in this method reach here, for example
    // "com.galronex.smartbed:id/reset_phone_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
