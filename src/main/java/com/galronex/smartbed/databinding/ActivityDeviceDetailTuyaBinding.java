/*
 * Binds activity_device_detail_tuya, whose LinearLayout root holds seven child views found by id.
 * inflate() builds the tree from the layout resource, optionally adds it to a parent, and hands
 * the root to bind(). bind() finds each child and only then constructs the binding, so every
 * returned instance has all eight references set. The fields are final and fixed at bind time; the
 * class keeps no other state.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityDeviceDetailTuyaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final LinearLayout deviceNickNameLl;

  @NonNull
  public final TextView deviceNickNameTitleTv;

  @NonNull
  public final TextView deviceNickNameTv;

  @NonNull
  public final LinearLayout roomNameLl;

  @NonNull
  public final TextView roomNameTitleTv;

  @NonNull
  public final TextView roomNameTv;

  private ActivityDeviceDetailTuyaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceIv, @NonNull LinearLayout deviceNickNameLl,
      @NonNull TextView deviceNickNameTitleTv, @NonNull TextView deviceNickNameTv,
      @NonNull LinearLayout roomNameLl, @NonNull TextView roomNameTitleTv,
      @NonNull TextView roomNameTv) {
    this.rootView = rootView;
    this.deviceIv = deviceIv;
    this.deviceNickNameLl = deviceNickNameLl;
    this.deviceNickNameTitleTv = deviceNickNameTitleTv;
    this.deviceNickNameTv = deviceNickNameTv;
    this.roomNameLl = roomNameLl;
    this.roomNameTitleTv = roomNameTitleTv;
    this.roomNameTv = roomNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailTuyaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot apply the root's layout_ attributes, so the view's
    // size comes from wherever the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated LinearLayout, not the parent, is returned and
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_device_detail_tuya, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailTuyaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order device_iv, then the nickname views, then the room views. For
    // example, if device_nick_name_tv and room_name_tv are both missing, the exception names
    // device_nick_name_tv.
    missingId: {
      id = R.id.device_iv;
      ImageView deviceIv = rootView.findViewById(id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_nick_name_ll;
      LinearLayout deviceNickNameLl = rootView.findViewById(id);
      if (deviceNickNameLl == null) {
        break missingId;
      }

      id = R.id.device_nick_name_title_tv;
      TextView deviceNickNameTitleTv = rootView.findViewById(id);
      if (deviceNickNameTitleTv == null) {
        break missingId;
      }

      id = R.id.device_nick_name_tv;
      TextView deviceNickNameTv = rootView.findViewById(id);
      if (deviceNickNameTv == null) {
        break missingId;
      }

      id = R.id.room_name_ll;
      LinearLayout roomNameLl = rootView.findViewById(id);
      if (roomNameLl == null) {
        break missingId;
      }

      id = R.id.room_name_title_tv;
      TextView roomNameTitleTv = rootView.findViewById(id);
      if (roomNameTitleTv == null) {
        break missingId;
      }

      id = R.id.room_name_tv;
      TextView roomNameTv = rootView.findViewById(id);
      if (roomNameTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to LinearLayout, so a root
      // of another class throws ClassCastException even though every child was found.
      return new ActivityDeviceDetailTuyaBinding((LinearLayout) rootView, deviceIv,
          deviceNickNameLl, deviceNickNameTitleTv, deviceNickNameTv, roomNameLl, roomNameTitleTv,
          roomNameTv);
    }
    // getResourceName gives the full name, for example com.galronex.smartbed:id/room_name_ll, so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
