/*
 * Binds the include_title_tab_layout resource, a LinearLayout root in which a SlidingTabLayout, a
 * CircleImageView, a LinearLayout and a TextView are found by id, to typed final fields. Both
 * inflate overloads end in bind, the only path that builds an instance, and bind is public so it
 * can also be used on a tree inflated elsewhere. Once bind returns, each field is a non-null
 * reference into that one view tree.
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

public final class IncludeTitleTabLayoutBinding implements ViewBinding {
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

  private IncludeTitleTabLayoutBinding(@NonNull LinearLayout rootView,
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
  public static IncludeTitleTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand, so bind always gets the
   * inflated root rather than the parent. The parent still lets the inflater build layout params
   * for the root. attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static IncludeTitleTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id it cannot find. For example, if only user_ll is absent, id still holds
   * R.id.user_ll and the message ends with a name of the form package:id/user_ll.
   */
  @NonNull
  public static IncludeTitleTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_img_iv;
      CircleImageView userImgIv = rootView.findViewById(id);
      if (userImgIv == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new IncludeTitleTabLayoutBinding((LinearLayout) rootView, tabLayout, userImgIv,
          userLl, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
