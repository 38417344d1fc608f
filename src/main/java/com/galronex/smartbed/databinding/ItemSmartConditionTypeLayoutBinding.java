/*
 * Binds item_smart_condition_type_layout, a LinearLayout row with an icon, a text label and a
 * trailing image. inflate creates the tree and delegates to bind. bind checks item_iv,
 * item_next_iv and item_tv in that order, stops at the first one that is absent, and otherwise
 * returns a holder of final fields. itemLl is the root itself rather than a looked-up child.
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

public final class ItemSmartConditionTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView itemNextIv;

  @NonNull
  public final TextView itemTv;

  private ItemSmartConditionTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIv, @NonNull LinearLayout itemLl, @NonNull ImageView itemNextIv,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemNextIv = itemNextIv;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartConditionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartConditionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching;
    // addView below does the attaching only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_smart_condition_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartConditionTypeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      // Reuses the root, so no ID is checked for it. If the root is not a LinearLayout, this cast
      // throws ClassCastException before item_next_iv is ever looked up.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.item_next_iv;
      ImageView itemNextIv = rootView.findViewById(id);
      if (itemNextIv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemSmartConditionTypeLayoutBinding((LinearLayout) rootView, itemIv, itemLl,
          itemNextIv, itemTv);
    }
    // With item_iv present and item_next_iv missing, id still holds R.id.item_next_iv and the
    // message ends with package:id/item_next_iv. item_tv is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
