/*
 * Binds item_third_account_layout, a LinearLayout row with an image, a name label and a content
 * label. inflate builds the tree from the resource and delegates to bind. bind looks up
 * item_content_tv, then item_iv, then item_name_tv, and returns a holder of final fields once all
 * three are found. Any absent ID ends the lookups with a NullPointerException that names it.
 * itemLl is taken from the root rather than by ID.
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

public final class ItemThirdAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final ImageView itemIv;

  /**
   * Same object as rootView, because bind fills it from the cast root instead of a lookup.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemNameTv;

  private ItemThirdAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentTv, @NonNull ImageView itemIv, @NonNull LinearLayout itemLl,
      @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThirdAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThirdAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since the flag passed to it is always false; parent only sets
    // the layout params. addView below attaches when asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_third_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThirdAccountLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.item_content_tv;
      TextView itemContentTv = rootView.findViewById(id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      // No ID check for itemLl. A non-LinearLayout root throws ClassCastException here, after the
      // first two lookups have already succeeded.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      return new ItemThirdAccountLayoutBinding((LinearLayout) rootView, itemContentTv, itemIv,
          itemLl, itemNameTv);
    }
    // For example, with item_content_tv and item_iv present but item_name_tv missing, id holds
    // R.id.item_name_tv and the message ends with package:id/item_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
