/*
 * Gives typed access to item_sleep_data_layout, whose two TextViews for a title and a data value
 * sit under a LinearLayout root. Both inflate overloads inflate the resource and delegate to bind.
 * bind resolves the two views by ID and either returns a holder with both fields set or throws
 * with the resource name of the first one it could not find.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ItemSleepDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDataTv;

  @NonNull
  public final TextView itemTitleTv;

  private ItemSleepDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDataTv,
      @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemDataTv = itemDataTv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout parameters until it is
    // added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the code below, so a non-null parent only supplies layout
    // parameters; attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_sleep_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepDataLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // item_data_tv is searched first, so when both TextViews are missing the message names
      // item_data_tv.
      id = R.id.item_data_tv;
      TextView itemDataTv = rootView.findViewById(id);
      if (itemDataTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the layout's top-level view
      // is not a LinearLayout.
      return new ItemSleepDataLayoutBinding((LinearLayout) rootView, itemDataTv, itemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
