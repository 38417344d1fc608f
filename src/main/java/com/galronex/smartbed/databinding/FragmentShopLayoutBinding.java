/*
 * Binds the fragment_shop_layout resource, rooted at a FrameLayout, to typed fields for that root
 * and its shop_fl child, also a FrameLayout. Inflation and binding follow a fixed route: inflate
 * builds the tree, bind finds the child by id, and the private constructor stores both references.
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

public final class FragmentShopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shopFl;

  private FragmentShopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shopFl) {
    this.rootView = rootView;
    this.shopFl = shopFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; the caller must then add
    // the returned root to a container itself.
    View root = inflater.inflate(R.layout.fragment_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopLayoutBinding bind(@NonNull View rootView) {
    // When shop_fl is absent, its resource name goes into the NullPointerException message and no
    // binding object is created.
    FrameLayout shopFl = (FrameLayout) rootView.findViewById(R.id.shop_fl);
    if (shopFl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shop_fl);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentShopLayoutBinding((FrameLayout) rootView, shopFl);
  }
}
