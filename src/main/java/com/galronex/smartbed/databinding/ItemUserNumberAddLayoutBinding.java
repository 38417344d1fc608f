/*
 * Binds item_user_number_add_layout, a LinearLayout row with one image and one label, add_iv and
 * add_tv. inflate creates the tree from the resource and delegates to bind. bind looks up both
 * children in that order and returns a holder of final fields, or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemUserNumberAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView addTv;

  private ItemUserNumberAddLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull TextView addTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addTv = addTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNumberAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNumberAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, since the inflater never attaches. The addView below
    // does the attaching when the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_number_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNumberAddLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

      // Reached only after add_iv was found, so a message naming add_tv means the image was
      // present.
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      // Both children are present here; the root cast still throws ClassCastException if it is not
      // a LinearLayout.
      return new ItemUserNumberAddLayoutBinding((LinearLayout) rootView, addIv, addTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
