/*
 * Binds the activity_register layout: its LinearLayout root plus twelve child views, among them
 * three EditText inputs, one ImageView and a project LoadingButton. The inflate overloads turn the
 * layout resource into a view tree and delegate to bind. bind checks each id in alphabetical order
 * of the id names and only then calls the private constructor, so a returned binding never has a
 * null field. The first lookup that comes back empty ends bind with a NullPointerException
 * carrying the resource name of that id.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private, typed as LinearLayout because bind casts the root to that class; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaNumberLl;

  @NonNull
  public final TextView areaNumberTv;

  @NonNull
  public final TextView getVerifyTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView passwordIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView protocolTv;

  /**
   * Typed as the project's LoadingButton widget rather than a framework Button, so the element at
   * register_btn must be declared with that class or a subclass.
   */
  @NonNull
  public final LoadingButton registerBtn;

  @NonNull
  public final TextView registerContentTv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final EditText verifyEt;

  /**
   * The argument order must match the call in bind exactly: the EditText and TextView parameters
   * sit next to others of the same type, so a swap would still compile but bind fields to the
   * wrong views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaNumberLl, @NonNull TextView areaNumberTv,
      @NonNull TextView getVerifyTv, @NonNull TextView loginTv, @NonNull EditText passwordEt,
      @NonNull ImageView passwordIv, @NonNull EditText phoneEt, @NonNull TextView protocolTv,
      @NonNull LoadingButton registerBtn, @NonNull TextView registerContentTv,
      @NonNull TextView registerTv, @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.areaNumberLl = areaNumberLl;
    this.areaNumberTv = areaNumberTv;
    this.getVerifyTv = getVerifyTv;
    this.loginTv = loginTv;
    this.passwordEt = passwordEt;
    this.passwordIv = passwordIv;
    this.phoneEt = phoneEt;
    this.protocolTv = protocolTv;
    this.registerBtn = registerBtn;
    this.registerContentTv = registerContentTv;
    this.registerTv = registerTv;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false so the call returns the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so breaking out leaves id on the first view that was
    // not found. With the checks in alphabetical order, if both login_tv and verify_et were
    // absent, login_tv is reported.
    missingId: {
      id = R.id.area_number_ll;
      // The generic result is cast to the declared type on assignment, so a view of the wrong
      // class at an id throws ClassCastException rather than being treated as missing.
      LinearLayout areaNumberLl = rootView.findViewById(id);
      if (areaNumberLl == null) {
        break missingId;
      }

      id = R.id.area_number_tv;
      TextView areaNumberTv = rootView.findViewById(id);
      if (areaNumberTv == null) {
        break missingId;
      }

      id = R.id.get_verify_tv;
      TextView getVerifyTv = rootView.findViewById(id);
      if (getVerifyTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      // password_et and password_iv differ only in suffix; these two steps expect EditText and
      // ImageView respectively, so exchanging the ids in the layout would throw
      // ClassCastException.
      id = R.id.password_iv;
      ImageView passwordIv = rootView.findViewById(id);
      if (passwordIv == null) {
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

      id = R.id.register_btn;
      LoadingButton registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_content_tv;
      TextView registerContentTv = rootView.findViewById(id);
      if (registerContentTv == null) {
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

      // The root of the tree must be a LinearLayout; any other class fails this cast even when all
      // twelve ids were found.
      return new ActivityRegisterBinding((LinearLayout) rootView, areaNumberLl, areaNumberTv,
          getVerifyTv, loginTv, passwordEt, passwordIv, phoneEt, protocolTv, registerBtn,
          registerContentTv, registerTv, verifyEt);
    }
    // For example, a missing verify_et yields "Missing required view with ID:
    // com.galronex.smartbed:id/verify_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
