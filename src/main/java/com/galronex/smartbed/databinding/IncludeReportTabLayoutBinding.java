/*
 * Binds include_report_tab_layout to typed final fields: a LinearLayout root holding a
 * SlidingTabLayout and a user row with a CircleImageView, a LinearLayout and a name TextView.
 * inflate inflates the layout and passes the root to bind. bind finds all four children before
 * building the binding, or throws a NullPointerException naming the first one missing.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeReportTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CircleImageView userImgIv;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view of the right
   * class.
   */
  private IncludeReportTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull CircleImageView userImgIv,
      @NonNull LinearLayout userLl, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.userImgIv = userImgIv;
    this.userLl = userLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then added by hand, so the returned root is always the
   * layout's own root. parent must not be null when attachToParent is true.
   */
  @NonNull
  public static IncludeReportTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_report_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tab_layout, user_img_iv, user_ll and user_name_tv in that order. A child of the wrong
   * class, for example a plain ImageView under user_img_iv, fails its cast with ClassCastException
   * rather than reaching the missing-view error.
   */
  @NonNull
  public static IncludeReportTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_img_iv;
      CircleImageView userImgIv = (CircleImageView) rootView.findViewById(id);
      if (userImgIv == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = (LinearLayout) rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new IncludeReportTabLayoutBinding((LinearLayout) rootView, tabLayout, userImgIv, userLl,
          userNameTv);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
