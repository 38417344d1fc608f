/*
 * Binds item_smart_info_bean_layout, a LinearLayout row that combines a card, name and count
 * labels, a nested RecyclerView and a SwitchButton from the app's widget package. inflate builds
 * the tree and hands the root to bind. bind finds the five children in the order card, count,
 * name, recycler, switch, and wraps them with the root in a holder of final fields. The first
 * missing ID stops the lookups and is reported by name in a NullPointerException.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.SwitchButton;

public final class ItemSmartInfoBeanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * This class only holds a reference to the nested list; no adapter or layout manager is set on
   * it here.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final SwitchButton itemSwitchBtn;

  private ItemSmartInfoBeanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemCardView, @NonNull TextView itemCountTv, @NonNull TextView itemNameTv,
      @NonNull RecyclerView itemRecyclerView, @NonNull SwitchButton itemSwitchBtn) {
    this.rootView = rootView;
    this.itemCardView = itemCardView;
    this.itemCountTv = itemCountTv;
    this.itemNameTv = itemNameTv;
    this.itemRecyclerView = itemRecyclerView;
    this.itemSwitchBtn = itemSwitchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartInfoBeanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartInfoBeanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so parent only supplies layout params.
    // Attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_smart_info_bean_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartInfoBeanLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.item_cardView;
      CardView itemCardView = rootView.findViewById(id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.item_count_tv;
      TextView itemCountTv = rootView.findViewById(id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_switch_btn;
      // findViewById is generic, so its result is cast to SwitchButton on assignment. A view with
      // this ID but of another type throws ClassCastException here instead of being reported as
      // missing.
      SwitchButton itemSwitchBtn = rootView.findViewById(id);
      if (itemSwitchBtn == null) {
        break missingId;
      }

      return new ItemSmartInfoBeanLayoutBinding((LinearLayout) rootView, itemCardView, itemCountTv,
          itemNameTv, itemRecyclerView, itemSwitchBtn);
    }
    // If only item_recycler_view is absent, the first three lookups succeed, id is left at
    // R.id.item_recycler_view, and item_switch_btn is never looked up. The message then ends with
    // package:id/item_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
