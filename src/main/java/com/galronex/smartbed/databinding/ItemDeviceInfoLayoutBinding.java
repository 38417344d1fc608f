/*
 * Binds item_device_info_layout, a FrameLayout root, to typed fields for a CardView, two
 * ImageViews, nickname, status and room TextViews, a RecyclerView and an item_ll LinearLayout.
 * Unlike the LinearLayout-rooted bindings, getRoot() returns a FrameLayout, and the root itself
 * also fills deviceItemFl. Either inflate overload creates the tree and passes its root to bind.
 * bind checks eight ids and returns a binding only when all of them are found.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ItemDeviceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deviceBedIv;

  @NonNull
  public final CardView deviceCardView;

  /**
   * Same object as rootView, obtained by casting the root in bind, whereas itemLl is a child found
   * by id.
   */
  @NonNull
  public final FrameLayout deviceItemFl;

  @NonNull
  public final TextView deviceNickNameTv;

  @NonNull
  public final TextView deviceStatusTv;

  /**
   * The id is head_recycleView with this exact casing, so renaming it in the layout means changing
   * the R.id reference in bind as well.
   */
  @NonNull
  public final RecyclerView headRecycleView;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView lightIv;

  @NonNull
  public final TextView roomTv;

  private ItemDeviceInfoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deviceBedIv, @NonNull CardView deviceCardView,
      @NonNull FrameLayout deviceItemFl, @NonNull TextView deviceNickNameTv,
      @NonNull TextView deviceStatusTv, @NonNull RecyclerView headRecycleView,
      @NonNull LinearLayout itemLl, @NonNull ImageView lightIv, @NonNull TextView roomTv) {
    this.rootView = rootView;
    this.deviceBedIv = deviceBedIv;
    this.deviceCardView = deviceCardView;
    this.deviceItemFl = deviceItemFl;
    this.deviceNickNameTv = deviceNickNameTv;
    this.deviceStatusTv = deviceStatusTv;
    this.headRecycleView = headRecycleView;
    this.itemLl = itemLl;
    this.lightIv = lightIv;
    this.roomTv = roomTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the root rather than parent is what bind receives, and
   * parent still supplies the layout params. attachToParent true adds the root with addView and
   * needs a non-null parent.
   */
  @NonNull
  public static ItemDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.device_bed_iv;
      ImageView deviceBedIv = rootView.findViewById(id);
      if (deviceBedIv == null) {
        break missingId;
      }

      id = R.id.device_card_view;
      CardView deviceCardView = rootView.findViewById(id);
      if (deviceCardView == null) {
        break missingId;
      }

      FrameLayout deviceItemFl = (FrameLayout) rootView;

      id = R.id.device_nick_name_tv;
      TextView deviceNickNameTv = rootView.findViewById(id);
      if (deviceNickNameTv == null) {
        break missingId;
      }

      id = R.id.device_status_tv;
      TextView deviceStatusTv = rootView.findViewById(id);
      if (deviceStatusTv == null) {
        break missingId;
      }

      id = R.id.head_recycleView;
      RecyclerView headRecycleView = rootView.findViewById(id);
      if (headRecycleView == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.light_iv;
      ImageView lightIv = rootView.findViewById(id);
      if (lightIv == null) {
        break missingId;
      }

      id = R.id.room_tv;
      TextView roomTv = rootView.findViewById(id);
      if (roomTv == null) {
        break missingId;
      }

      // Both FrameLayout casts refer to the same root, so rootView and deviceItemFl end up as one
      // object.
      return new ItemDeviceInfoLayoutBinding((FrameLayout) rootView, deviceBedIv, deviceCardView,
          deviceItemFl, deviceNickNameTv, deviceStatusTv, headRecycleView, itemLl, lightIv, roomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
