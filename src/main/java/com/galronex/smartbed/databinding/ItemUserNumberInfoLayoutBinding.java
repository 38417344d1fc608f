/*
 * Binds item_user_number_info_layout, a LinearLayout row with an avatar, a nickname label and a
 * delete control made of a FrameLayout holding an image. inflate builds the tree and hands its
 * root to bind. bind takes itemLl from the root, then looks up user_del_fl, user_del_iv,
 * user_img_iv and user_nick_name_tv in that order. It returns a holder of final fields when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserNumberInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it comes from the cast root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final FrameLayout userDelFl;

  @NonNull
  public final ImageView userDelIv;

  @NonNull
  public final CircleImageView userImgIv;

  @NonNull
  public final TextView userNickNameTv;

  private ItemUserNumberInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLl, @NonNull FrameLayout userDelFl, @NonNull ImageView userDelIv,
      @NonNull CircleImageView userImgIv, @NonNull TextView userNickNameTv) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.userDelFl = userDelFl;
    this.userDelIv = userDelIv;
    this.userImgIv = userImgIv;
    this.userNickNameTv = userNickNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNumberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNumberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. addView below
    // attaches on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_user_number_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNumberInfoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any child is searched for.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.user_del_fl;
      FrameLayout userDelFl = rootView.findViewById(id);
      if (userDelFl == null) {
        break missingId;
      }

      id = R.id.user_del_iv;
      ImageView userDelIv = rootView.findViewById(id);
      if (userDelIv == null) {
        break missingId;
      }

      id = R.id.user_img_iv;
      // The generic result is cast to CircleImageView on assignment, so a view with this ID but of
      // another type throws ClassCastException instead of being reported missing.
      CircleImageView userImgIv = rootView.findViewById(id);
      if (userImgIv == null) {
        break missingId;
      }

      id = R.id.user_nick_name_tv;
      TextView userNickNameTv = rootView.findViewById(id);
      if (userNickNameTv == null) {
        break missingId;
      }

      return new ItemUserNumberInfoLayoutBinding((LinearLayout) rootView, itemLl, userDelFl,
          userDelIv, userImgIv, userNickNameTv);
    }
    // For example, if user_del_fl is found but user_del_iv is absent, id holds R.id.user_del_iv
    // and the message ends with package:id/user_del_iv. The avatar and nickname are never looked
    // up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
