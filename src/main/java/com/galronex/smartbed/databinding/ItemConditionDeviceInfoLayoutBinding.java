/*
 * Binds item_condition_device_info_layout, a LinearLayout root with an ImageView and name and room
 * TextViews, to typed fields, and the root itself serves as itemLl. The inflate overloads produce
 * the tree and bind fills the fields. bind throws instead of returning when a child is absent.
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

public final class ItemConditionDeviceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  /**
   * Same object as the root, because bind casts the root rather than looking up this view.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemRoomTv;

  private ItemConditionDeviceInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIv, @NonNull LinearLayout itemLl, @NonNull TextView itemNameTv,
      @NonNull TextView itemRoomTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemNameTv = itemNameTv;
    this.itemRoomTv = itemRoomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. bind receives the
   * root in both cases, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemConditionDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition_device_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionDeviceInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_room_tv;
      TextView itemRoomTv = rootView.findViewById(id);
      if (itemRoomTv == null) {
        break missingId;
      }

      return new ItemConditionDeviceInfoLayoutBinding((LinearLayout) rootView, itemIv, itemLl,
          itemNameTv, itemRoomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
