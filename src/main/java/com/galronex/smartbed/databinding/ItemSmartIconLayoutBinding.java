/*
 * Binds item_smart_icon_layout, whose FrameLayout root holds two required ImageViews, item_iv and
 * item_link_iv. inflate creates the tree from the resource and passes its root to bind. bind looks
 * up both children in that order and returns a holder of final fields, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ItemSmartIconLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemLinkIv;

  private ItemSmartIconLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemIv,
      @NonNull ImageView itemLinkIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemLinkIv = itemLinkIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here, because attachToParent is always false for the
    // inflater. The optional addView that follows does the attaching and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_smart_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartIconLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_link_iv;
      // Reached only when item_iv was found, so a message naming item_link_iv means item_iv was
      // present.
      ImageView itemLinkIv = rootView.findViewById(id);
      if (itemLinkIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots of the other row
      // bindings in this package; any other root type throws ClassCastException.
      return new ItemSmartIconLayoutBinding((FrameLayout) rootView, itemIv, itemLinkIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
