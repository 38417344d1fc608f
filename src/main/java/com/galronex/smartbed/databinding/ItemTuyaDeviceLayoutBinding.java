/*
 * Binds item_tuya_device_layout, a LinearLayout row with a device image, a nickname label and a
 * room-name label. inflate creates the tree from the resource and passes its root to bind. bind
 * looks up item_device_iv, item_device_nickname_tv and item_room_name_tv in that order, with the
 * root itself standing in for itemLl. Once all are found it returns a holder of final fields;
 * otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ItemTuyaDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDeviceIv;

  @NonNull
  public final TextView itemDeviceNicknameTv;

  /**
   * Aliases rootView; bind assigns it by casting the root, so no item_ll ID is required in the
   * layout.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemRoomNameTv;

  private ItemTuyaDeviceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDeviceIv, @NonNull TextView itemDeviceNicknameTv,
      @NonNull LinearLayout itemLl, @NonNull TextView itemRoomNameTv) {
    this.rootView = rootView;
    this.itemDeviceIv = itemDeviceIv;
    this.itemDeviceNicknameTv = itemDeviceNicknameTv;
    this.itemLl = itemLl;
    this.itemRoomNameTv = itemRoomNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params because the inflater is told not to attach. addView
    // afterwards attaches when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_tuya_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaDeviceLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.item_device_iv;
      ImageView itemDeviceIv = rootView.findViewById(id);
      if (itemDeviceIv == null) {
        break missingId;
      }

      id = R.id.item_device_nickname_tv;
      TextView itemDeviceNicknameTv = rootView.findViewById(id);
      if (itemDeviceNicknameTv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, between the
      // nickname and room-name lookups.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.item_room_name_tv;
      TextView itemRoomNameTv = rootView.findViewById(id);
      if (itemRoomNameTv == null) {
        break missingId;
      }

      return new ItemTuyaDeviceLayoutBinding((LinearLayout) rootView, itemDeviceIv,
          itemDeviceNicknameTv, itemLl, itemRoomNameTv);
    }
    // For example, if item_device_iv and item_device_nickname_tv exist but item_room_name_tv does
    // not, id still holds R.id.item_room_name_tv, so the message ends with
    // package:id/item_room_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
