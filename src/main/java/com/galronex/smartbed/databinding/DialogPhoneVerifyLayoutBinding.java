/*
 * Wraps a phone verification dialog view tree. A RelativeLayout root holds an area-number
 * LinearLayout and TextView, phone and code EditTexts, a get-code TextView, a title and left and
 * right Buttons. inflate builds the tree and delegates to bind. bind checks the eight children in
 * field-name order and builds the holder only if all are present. findViewById searches the whole
 * subtree, so each lookup works wherever its view sits under the root, including inside
 * areaNumberLl. The holder keeps references only and has no behaviour of its own.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class DialogPhoneVerifyLayoutBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a LinearLayout. A view with this id of another class throws ClassCastException during
   * bind, when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout areaNumberLl;

  @NonNull
  public final TextView areaNumberTv;

  @NonNull
  public final TextView getVerifyTv;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText verifyEt;

  private DialogPhoneVerifyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout areaNumberLl, @NonNull TextView areaNumberTv,
      @NonNull TextView getVerifyTv, @NonNull Button leftBtn, @NonNull EditText phoneEt,
      @NonNull Button rightBtn, @NonNull TextView titleTv, @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.areaNumberLl = areaNumberLl;
    this.areaNumberTv = areaNumberTv;
    this.getVerifyTv = getVerifyTv;
    this.leftBtn = leftBtn;
    this.phoneEt = phoneEt;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only provides layout params, and adding is
    // handled below.
    View root = inflater.inflate(R.layout.dialog_phone_verify_layout, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneVerifyLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id holds the id being checked at each step, so a break carries the failing one out of the
      // block. If area_number_tv and verify_et are both missing, area_number_tv is reported,
      // because it is checked first.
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

      id = R.id.get_verify_tv;
      TextView getVerifyTv = rootView.findViewById(id);
      if (getVerifyTv == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verify_et;
      EditText verifyEt = rootView.findViewById(id);
      if (verifyEt == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new DialogPhoneVerifyLayoutBinding((RelativeLayout) rootView, areaNumberLl,
          areaNumberTv, getVerifyTv, leftBtn, phoneEt, rightBtn, titleTv, verifyEt);
    }
    // Builds the message from the resource name of the first id that was not found, such as one
    // ending in "id/phone_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
