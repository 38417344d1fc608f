/*
 * Gives typed access to the six views of item_family_type_from_my_layout under a LinearLayout
 * root: a FrameLayout and an ImageView named for deletion, a CircleImageView, a CardView and two
 * TextViews. The inflate overloads build the tree from the layout resource and pass the root to
 * bind. bind resolves each view by ID in a fixed order, returning a holder only when every lookup
 * succeeds and throwing otherwise, so no field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFamilyTypeFromMyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteFl;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView userNameTv;

  private ItemFamilyTypeFromMyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteFl, @NonNull ImageView deleteIv, @NonNull CircleImageView headIv,
      @NonNull CardView itemCardView, @NonNull TextView phoneTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.deleteFl = deleteFl;
    this.deleteIv = deleteIv;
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
  public static ItemFamilyTypeFromMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout parameters until a caller
    // adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyTypeFromMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_family_type_from_my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyTypeFromMyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run delete_fl, delete_iv, head_iv, item_cardView, phone_tv, user_name_tv; if both
      // delete_iv and phone_tv were absent, only delete_iv is reported because the break happens
      // at the first failure.
      id = R.id.delete_fl;
      FrameLayout deleteFl = rootView.findViewById(id);
      if (deleteFl == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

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

      // All six views were found by this point; the cast throws ClassCastException if the layout's
      // top-level view is not a LinearLayout.
      return new ItemFamilyTypeFromMyLayoutBinding((LinearLayout) rootView, deleteFl, deleteIv,
          headIv, itemCardView, phoneTv, userNameTv);
    }
    // id holds whichever lookup failed last, which is the first missing one, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
