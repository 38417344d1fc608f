/*
 * Binds item_condition_info_bean_layout, a LinearLayout root, to typed fields for seven children
 * found by id: item_ll, item_iv, the name, room and delete TextViews, and two LinearLayouts named
 * item_slide_ll and slide. Here itemLl is looked up by id rather than taken from the root, so it
 * and getRoot() are found separately. bind checks all seven ids and either returns a full binding
 * or throws, and both inflate overloads go through it.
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

public final class ItemConditionInfoBeanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDeleteTv;

  @NonNull
  public final ImageView itemIv;

  /**
   * Looked up by R.id.item_ll in bind, so a layout without that id fails bind even though its root
   * is a LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemRoomTv;

  @NonNull
  public final LinearLayout itemSlideLl;

  @NonNull
  public final LinearLayout slide;

  private ItemConditionInfoBeanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDeleteTv, @NonNull ImageView itemIv, @NonNull LinearLayout itemLl,
      @NonNull TextView itemNameTv, @NonNull TextView itemRoomTv,
      @NonNull LinearLayout itemSlideLl, @NonNull LinearLayout slide) {
    this.rootView = rootView;
    this.itemDeleteTv = itemDeleteTv;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemNameTv = itemNameTv;
    this.itemRoomTv = itemRoomTv;
    this.itemSlideLl = itemSlideLl;
    this.slide = slide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionInfoBeanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root's layout params come from parent while attachToRoot stays false. addView runs
   * afterwards only for attachToParent true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ItemConditionInfoBeanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition_info_bean_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionInfoBeanLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_delete_tv;
      TextView itemDeleteTv = rootView.findViewById(id);
      if (itemDeleteTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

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

      id = R.id.item_slide_ll;
      LinearLayout itemSlideLl = rootView.findViewById(id);
      if (itemSlideLl == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      return new ItemConditionInfoBeanLayoutBinding((LinearLayout) rootView, itemDeleteTv, itemIv,
          itemLl, itemNameTv, itemRoomTv, itemSlideLl, slide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
