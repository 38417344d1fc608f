/*
 * Binds item_room_device_detail_layout, exposing eight views: FrameLayout and ImageView pairs
 * named for adding and removing, an image and two TextViews, and the LinearLayout root, which is
 * also published as itemLl. Both inflate overloads delegate to bind. bind resolves seven views by
 * ID in a fixed order, reuses the root for itemLl, and either returns a complete holder or throws
 * naming the first missing ID, so a returned instance never has a null field.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ItemRoomDeviceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addFl;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView itemDeviceIv;

  @NonNull
  public final TextView itemDeviceNicknameTv;

  /**
   * Holds the same LinearLayout instance that getRoot returns rather than a separate child view.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemRoomNameTv;

  @NonNull
  public final FrameLayout removeFl;

  @NonNull
  public final ImageView removeIv;

  private ItemRoomDeviceDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addFl, @NonNull ImageView addIv, @NonNull ImageView itemDeviceIv,
      @NonNull TextView itemDeviceNicknameTv, @NonNull LinearLayout itemLl,
      @NonNull TextView itemRoomNameTv, @NonNull FrameLayout removeFl,
      @NonNull ImageView removeIv) {
    this.rootView = rootView;
    this.addFl = addFl;
    this.addIv = addIv;
    this.itemDeviceIv = itemDeviceIv;
    this.itemDeviceNicknameTv = itemDeviceNicknameTv;
    this.itemLl = itemLl;
    this.itemRoomNameTv = itemRoomNameTv;
    this.removeFl = removeFl;
    this.removeIv = removeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDeviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout parameters until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomDeviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only shapes layout
    // parameters; attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_room_device_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomDeviceDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order is add_fl, add_iv, item_device_iv, item_device_nickname_tv, item_room_name_tv,
      // remove_fl, remove_iv; with add_iv and remove_iv both absent, only add_iv is reported
      // because the first failure breaks out.
      id = R.id.add_fl;
      FrameLayout addFl = rootView.findViewById(id);
      if (addFl == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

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

      // The root doubles as itemLl, so there is no lookup and nothing to fail here, and id keeps
      // its previous value until item_room_name_tv is assigned.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.item_room_name_tv;
      TextView itemRoomNameTv = rootView.findViewById(id);
      if (itemRoomNameTv == null) {
        break missingId;
      }

      id = R.id.remove_fl;
      FrameLayout removeFl = rootView.findViewById(id);
      if (removeFl == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = rootView.findViewById(id);
      if (removeIv == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the layout's top-level view
      // is not a LinearLayout.
      return new ItemRoomDeviceDetailLayoutBinding((LinearLayout) rootView, addFl, addIv,
          itemDeviceIv, itemDeviceNicknameTv, itemLl, itemRoomNameTv, removeFl, removeIv);
    }
    // id holds the failed lookup's ID, and getResourceName renders it as package:type/entry for
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
