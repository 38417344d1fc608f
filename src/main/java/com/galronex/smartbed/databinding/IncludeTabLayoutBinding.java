/*
 * Binds include_tab_layout, a LinearLayout root whose only required child is a SlidingTabLayout,
 * to typed final fields. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.smartbed.R;

public final class IncludeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private IncludeTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. It must be non-null if
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static IncludeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a null tab_layout is the only way to reach the throw. The root is cast
   * to LinearLayout only after the tab layout is found, so a wrong root type fails there with
   * ClassCastException.
   */
  @NonNull
  public static IncludeTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new IncludeTabLayoutBinding((LinearLayout) rootView, tabLayout);
    }
    // id can only be tab_layout here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
