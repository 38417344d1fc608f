/*
 * Binds include_reset_password_layout to typed final fields: a LinearLayout root with two TextView
 * and EditText pairs, one for password and one for ensure password. Both inflate overloads end in
 * bind. bind finds each child under the root and builds the binding only once all four exist.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class IncludeResetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ensurePasswordEt;

  @NonNull
  public final TextView ensurePasswordTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView passwordTv;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private IncludeResetPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ensurePasswordEt, @NonNull TextView ensurePasswordTv,
      @NonNull EditText passwordEt, @NonNull TextView passwordTv) {
    this.rootView = rootView;
    this.ensurePasswordEt = ensurePasswordEt;
    this.ensurePasswordTv = ensurePasswordTv;
    this.passwordEt = passwordEt;
    this.passwordTv = passwordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root is returned, then attaches by hand when asked. A non-null
   * parent is required in that case because addView is called on it.
   */
  @NonNull
  public static IncludeResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_reset_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ensure_password_et, ensure_password_tv, password_et, password_tv. If only
   * password_tv is absent, the first three succeed and the message names password_tv. The root is
   * cast to LinearLayout only when building the result, after every lookup has passed.
   */
  @NonNull
  public static IncludeResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ensure_password_et;
      EditText ensurePasswordEt = (EditText) rootView.findViewById(id);
      if (ensurePasswordEt == null) {
        break missingId;
      }

      id = R.id.ensure_password_tv;
      TextView ensurePasswordTv = (TextView) rootView.findViewById(id);
      if (ensurePasswordTv == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = (EditText) rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = (TextView) rootView.findViewById(id);
      if (passwordTv == null) {
        break missingId;
      }

      return new IncludeResetPasswordLayoutBinding((LinearLayout) rootView, ensurePasswordEt,
          ensurePasswordTv, passwordEt, passwordTv);
    }
    // Reached only via a break. id was left at the failed lookup, which getResourceName turns into
    // the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
