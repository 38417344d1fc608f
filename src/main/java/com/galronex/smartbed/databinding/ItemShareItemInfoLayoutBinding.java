/*
 * Binds item_share_item_info_layout, exposing an ImageView and a TextView found by ID plus the
 * LinearLayout root, which is also published as itemLl. Both inflate overloads inflate the
 * resource and hand the root to bind. bind resolves the two child views, reuses the root for
 * itemLl, and either returns a holder with every field set or throws naming the first missing ID.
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

public final class ItemShareItemInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  /**
   * Refers to the same LinearLayout object that getRoot returns, so both references reach one
   * view.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemTv;

  private ItemShareItemInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull LinearLayout itemLl, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout parameters until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; a non-null parent only supplies layout parameters,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_share_item_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareItemInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      // itemLl is the root rather than a lookup, so it cannot be missing; if item_iv was found but
      // item_tv is not, the message names item_tv.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top-level view of the layout is not a
      // LinearLayout.
      return new ItemShareItemInfoLayoutBinding((LinearLayout) rootView, itemIv, itemLl, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
