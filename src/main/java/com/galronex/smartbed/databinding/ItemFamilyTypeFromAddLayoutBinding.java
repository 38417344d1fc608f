/*
 * Gives typed access to the views of item_family_type_from_add_layout: a CircleImageView from the
 * hdodenhof library, a CardView and two TextViews under a LinearLayout root. Each inflate overload
 * inflates the layout and passes the root to bind, which resolves the four views by ID in a fixed
 * order. It either returns a holder whose fields are all set or throws before any instance exists,
 * so callers never check these fields for null.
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
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFamilyTypeFromAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView userNameTv;

  private ItemFamilyTypeFromAddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headIv, @NonNull CardView itemCardView, @NonNull TextView phoneTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.itemCardView = itemCardView;
    this.phoneTv = phoneTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyTypeFromAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root has no container layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyTypeFromAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still provides layout
    // parameters, and attachToParent true requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_family_type_from_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyTypeFromAddLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example: if head_iv and item_cardView are found but phone_tv is not, id still holds
      // R.id.phone_tv at the break, so the message names phone_tv and user_name_tv is never
      // searched.
      id = R.id.head_iv;
      CircleImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.item_cardView;
      CardView itemCardView = rootView.findViewById(id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the root cast fails with a
      // ClassCastException if the layout's top-level view is not a LinearLayout.
      return new ItemFamilyTypeFromAddLayoutBinding((LinearLayout) rootView, headIv, itemCardView,
          phoneTv, userNameTv);
    }
    // getResourceName returns the full package:type/entry form of the ID, which becomes the text
    // after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
