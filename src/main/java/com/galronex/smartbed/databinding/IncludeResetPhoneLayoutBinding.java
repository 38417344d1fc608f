/*
 * Binds include_reset_phone_layout, a LinearLayout root, to typed final fields. The fields are
 * old-phone TextViews, a new-phone EditText with its label, a verify EditText with its label, and
 * get_verify_tv. inflate builds the tree and hands its root to bind. bind resolves all seven
 * children by id and constructs the binding only if every one is found. A missing child ends bind
 * with a NullPointerException naming its id; a child of the wrong class fails its cast first.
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

public final class IncludeResetPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getVerifyTv;

  @NonNull
  public final EditText newPhoneEt;

  @NonNull
  public final TextView newPhoneTv;

  @NonNull
  public final TextView oldPhoneTitleTv;

  @NonNull
  public final TextView oldPhoneTv;

  @NonNull
  public final EditText verifyEt;

  @NonNull
  public final TextView verifyTv;

  /**
   * Only bind calls this, after all lookups succeed. It copies references and checks nothing.
   */
  private IncludeResetPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getVerifyTv, @NonNull EditText newPhoneEt, @NonNull TextView newPhoneTv,
      @NonNull TextView oldPhoneTitleTv, @NonNull TextView oldPhoneTv, @NonNull EditText verifyEt,
      @NonNull TextView verifyTv) {
    this.rootView = rootView;
    this.getVerifyTv = getVerifyTv;
    this.newPhoneEt = newPhoneEt;
    this.newPhoneTv = newPhoneTv;
    this.oldPhoneTitleTv = oldPhoneTitleTv;
    this.oldPhoneTv = oldPhoneTv;
    this.verifyEt = verifyEt;
    this.verifyTv = verifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeResetPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; that is done here only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static IncludeResetPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_reset_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the ids alphabetically, from get_verify_tv to verify_tv. With both new_phone_et
   * and verify_et missing, the message names new_phone_et, because that lookup breaks out first.
   * The root cast to LinearLayout happens only when the result is built.
   */
  @NonNull
  public static IncludeResetPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.get_verify_tv;
      TextView getVerifyTv = (TextView) rootView.findViewById(id);
      if (getVerifyTv == null) {
        break missingId;
      }

      id = R.id.new_phone_et;
      EditText newPhoneEt = (EditText) rootView.findViewById(id);
      if (newPhoneEt == null) {
        break missingId;
      }

      id = R.id.new_phone_tv;
      TextView newPhoneTv = (TextView) rootView.findViewById(id);
      if (newPhoneTv == null) {
        break missingId;
      }

      id = R.id.old_phone_title_tv;
      TextView oldPhoneTitleTv = (TextView) rootView.findViewById(id);
      if (oldPhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.old_phone_tv;
      TextView oldPhoneTv = (TextView) rootView.findViewById(id);
      if (oldPhoneTv == null) {
        break missingId;
      }

      id = R.id.verify_et;
      EditText verifyEt = (EditText) rootView.findViewById(id);
      if (verifyEt == null) {
        break missingId;
      }

      id = R.id.verify_tv;
      TextView verifyTv = (TextView) rootView.findViewById(id);
      if (verifyTv == null) {
        break missingId;
      }

      return new IncludeResetPhoneLayoutBinding((LinearLayout) rootView, getVerifyTv, newPhoneEt,
          newPhoneTv, oldPhoneTitleTv, oldPhoneTv, verifyEt, verifyTv);
    }
    // id is left at the failed lookup's value, which getResourceName turns into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
