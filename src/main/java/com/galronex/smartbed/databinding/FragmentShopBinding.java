/*
 * Binds the fragment_shop layout, whose root is a FrameLayout, to typed references for that root
 * and for the FrameLayout with id shop_fl inside it. Either inflate overload builds the tree and
 * passes it to bind, which checks for that single child before constructing the binding.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shopFl;

  private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout shopFl) {
    this.rootView = rootView;
    this.shopFl = shopFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on, so a root that itself carries the
    // shop_fl id would pass this check.
    FrameLayout shopFl = (FrameLayout) rootView.findViewById(R.id.shop_fl);
    if (shopFl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shop_fl);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root of the given tree is not a FrameLayout.
    return new FragmentShopBinding((FrameLayout) rootView, shopFl);
  }
}
