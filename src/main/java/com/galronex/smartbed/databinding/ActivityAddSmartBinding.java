/*
 * Holds the root LinearLayout of activity_add_smart, reached either by inflating the layout or by
 * binding a view that already exists. No child views are looked up, so getRoot() is the only way
 * to reach the tree.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityAddSmartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAddSmartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. addView then
    // attaches it, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_add_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSmartBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is caught here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityAddSmartBinding((LinearLayout) rootView);
  }
}
