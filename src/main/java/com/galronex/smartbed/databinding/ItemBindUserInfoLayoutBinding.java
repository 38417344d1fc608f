/*
 * Binds item_bind_user_info_layout, a LinearLayout root with a CircleImageView and a nickname
 * TextView, to typed fields. bind is reached through either inflate overload or called directly,
 * and it produces an instance only once both children are found.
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

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBindUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final CircleImageView userImgIv;

  @NonNull
  public final TextView userNickNameTv;

  private ItemBindUserInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLl, @NonNull CircleImageView userImgIv,
      @NonNull TextView userNickNameTv) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.userImgIv = userImgIv;
    this.userNickNameTv = userNickNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater set the root's layout params without attaching it.
   * attachToParent true then adds the root by hand and needs a non-null parent.
   */
  @NonNull
  public static ItemBindUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindUserInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.user_img_iv;
      CircleImageView userImgIv = rootView.findViewById(id);
      if (userImgIv == null) {
        break missingId;
      }

      id = R.id.user_nick_name_tv;
      TextView userNickNameTv = rootView.findViewById(id);
      if (userNickNameTv == null) {
        break missingId;
      }

      return new ItemBindUserInfoLayoutBinding((LinearLayout) rootView, itemLl, userImgIv,
          userNickNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
