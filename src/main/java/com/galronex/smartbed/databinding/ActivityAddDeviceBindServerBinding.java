/*
 * Holds typed references to every view with an id in the add-device bind-server layout: a
 * LoadingButton, the device image, code label and value, nickname input and label, and the place
 * row with its texts. Callers either inflate the layout through an inflate method or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each view by id and builds
 * the immutable holder only when all of them are found.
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

public final class ActivityAddDeviceBindServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton addBtn;

  @NonNull
  public final TextView deviceCodeTitleTv;

  @NonNull
  public final TextView deviceCodeTv;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final EditText deviceNickNameEt;

  @NonNull
  public final TextView deviceNickNameTv;

  @NonNull
  public final LinearLayout placeLl;

  @NonNull
  public final TextView placeTitleTv;

  @NonNull
  public final TextView placeTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddDeviceBindServerBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton addBtn, @NonNull TextView deviceCodeTitleTv,
      @NonNull TextView deviceCodeTv, @NonNull ImageView deviceIv, @NonNull EditText deviceNickNameEt,
      @NonNull TextView deviceNickNameTv, @NonNull LinearLayout placeLl,
      @NonNull TextView placeTitleTv, @NonNull TextView placeTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.deviceCodeTitleTv = deviceCodeTitleTv;
    this.deviceCodeTv = deviceCodeTv;
    this.deviceIv = deviceIv;
    this.deviceNickNameEt = deviceNickNameEt;
    this.deviceNickNameTv = deviceNickNameTv;
    this.placeLl = placeLl;
    this.placeTitleTv = placeTitleTv;
    this.placeTv = placeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBindServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBindServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so bind gets the layout's
    // own root. Inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_device_bind_server, parent, false);
    if (attachToParent) {
      // parent is marked nullable, yet attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBindServerBinding bind(@NonNull View rootView) {
    // id always holds the latest lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.add_btn;
      LoadingButton addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.device_code_title_tv;
      TextView deviceCodeTitleTv = rootView.findViewById(id);
      if (deviceCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.device_code_tv;
      TextView deviceCodeTv = rootView.findViewById(id);
      if (deviceCodeTv == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = rootView.findViewById(id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_nick_name_et;
      EditText deviceNickNameEt = rootView.findViewById(id);
      if (deviceNickNameEt == null) {
        break missingId;
      }

      id = R.id.device_nick_name_tv;
      TextView deviceNickNameTv = rootView.findViewById(id);
      if (deviceNickNameTv == null) {
        break missingId;
      }

      id = R.id.place_ll;
      LinearLayout placeLl = rootView.findViewById(id);
      if (placeLl == null) {
        break missingId;
      }

      id = R.id.place_title_tv;
      TextView placeTitleTv = rootView.findViewById(id);
      if (placeTitleTv == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = rootView.findViewById(id);
      if (placeTv == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddDeviceBindServerBinding((LinearLayout) rootView, addBtn,
          deviceCodeTitleTv, deviceCodeTv, deviceIv, deviceNickNameEt, deviceNickNameTv, placeLl,
          placeTitleTv, placeTv);
    }
    // Converts the numeric id to its full package:id/name form, e.g. ending in id/place_tv when
    // that view is absent, and throws rather than return a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
