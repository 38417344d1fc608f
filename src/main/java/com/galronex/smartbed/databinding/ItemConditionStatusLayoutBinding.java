/*
 * Binds item_condition_status_layout, a LinearLayout root with an ImageView, name and room
 * TextViews, a FrameLayout and a second ImageView, to typed fields, and the root itself serves as
 * itemLl. Both inflate overloads lead into bind. bind resolves five children by id and either
 * returns a complete binding or throws, naming the first absent id.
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

public final class ItemConditionStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  /**
   * Same reference as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemRoomTv;

  @NonNull
  public final FrameLayout itemSelectFl;

  @NonNull
  public final ImageView itemSelectIv;

  private ItemConditionStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull LinearLayout itemLl, @NonNull TextView itemNameTv, @NonNull TextView itemRoomTv,
      @NonNull FrameLayout itemSelectFl, @NonNull ImageView itemSelectIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemNameTv = itemNameTv;
    this.itemRoomTv = itemRoomTv;
    this.itemSelectFl = itemSelectFl;
    this.itemSelectIv = itemSelectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, addView does it afterwards, so
   * parent must then be non-null; when it is false, parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemConditionStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionStatusLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.item_select_fl;
      FrameLayout itemSelectFl = rootView.findViewById(id);
      if (itemSelectFl == null) {
        break missingId;
      }

      id = R.id.item_select_iv;
      ImageView itemSelectIv = rootView.findViewById(id);
      if (itemSelectIv == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. The second cast of the root cannot
      // fail, because the same cast already passed above.
      return new ItemConditionStatusLayoutBinding((LinearLayout) rootView, itemIv, itemLl,
          itemNameTv, itemRoomTv, itemSelectFl, itemSelectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
