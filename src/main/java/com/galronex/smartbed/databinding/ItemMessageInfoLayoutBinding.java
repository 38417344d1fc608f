/*
 * Gives typed access to item_message_info_layout: three TextViews and one ImageView named as a red
 * dot, under a LinearLayout root. The inflate overloads inflate the resource and pass the root to
 * bind. bind resolves each view by ID in a fixed order and either returns a holder with every
 * field set or throws an exception naming the first ID it could not find.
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

public final class ItemMessageInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView redDotIv;

  @NonNull
  public final TextView titleTv;

  private ItemMessageInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView dateTv, @NonNull ImageView redDotIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.redDotIv = redDotIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; a non-null parent supplies layout parameters, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_message_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is content_tv, date_tv, red_dot_iv, title_tv; if red_dot_iv is missing, id
      // holds R.id.red_dot_iv at the break and title_tv is never searched.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.red_dot_iv;
      ImageView redDotIv = rootView.findViewById(id);
      if (redDotIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the top-level view of the
      // layout is not a LinearLayout.
      return new ItemMessageInfoLayoutBinding((LinearLayout) rootView, contentTv, dateTv, redDotIv,
          titleTv);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the message points
    // at the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
