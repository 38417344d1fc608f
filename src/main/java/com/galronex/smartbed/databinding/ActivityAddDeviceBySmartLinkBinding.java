/*
 * Holds typed references to the smart-link add-device layout: an add button, plus ssid and
 * password inputs that each have a title label. The inflate methods build the layout and hand its
 * root to bind. bind checks the five ids in order and throws at the first one it cannot find,
 * naming it.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityAddDeviceBySmartLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView passwordTitleTv;

  @NonNull
  public final EditText ssidEt;

  @NonNull
  public final TextView ssidTitleTv;

  private ActivityAddDeviceBySmartLinkBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
      @NonNull EditText passwordEt, @NonNull TextView passwordTitleTv, @NonNull EditText ssidEt,
      @NonNull TextView ssidTitleTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.passwordEt = passwordEt;
    this.passwordTitleTv = passwordTitleTv;
    this.ssidEt = ssidEt;
    this.ssidTitleTv = ssidTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBySmartLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBySmartLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout root itself; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_add_device_by_smart_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBySmartLinkBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view leaves this labelled block through break and skips the constructor.
    // Control then falls through to the error path after the block.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_title_tv;
      TextView passwordTitleTv = rootView.findViewById(id);
      if (passwordTitleTv == null) {
        break missingId;
      }

      id = R.id.ssid_et;
      EditText ssidEt = rootView.findViewById(id);
      if (ssidEt == null) {
        break missingId;
      }

      id = R.id.ssid_title_tv;
      TextView ssidTitleTv = rootView.findViewById(id);
      if (ssidTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAddDeviceBySmartLinkBinding((LinearLayout) rootView, addBtn, passwordEt,
          passwordTitleTv, ssidEt, ssidTitleTv);
    }
    // getResourceName gives the package:type/name form, so the message points at the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
