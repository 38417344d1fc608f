/*
 * Binds the include_main_title_layout tree, rooted in a FrameLayout, to typed final fields. The
 * fields are a title and a content TextView, a left ImageView inside its own FrameLayout, and a
 * right side with an ImageView frame and a separate text frame. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child and constructs the binding only once
 * all of them are found. The root FrameLayout is both rootView and includeMainTitleFl.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class IncludeMainTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout includeMainTitleFl;

  @NonNull
  public final FrameLayout leftFl;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final FrameLayout rightFl;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTextTv;

  @NonNull
  public final FrameLayout rightTvFl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so it is reachable only from bind, after all eight child lookups have succeeded.
   */
  private IncludeMainTitleLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv,
      @NonNull FrameLayout includeMainTitleFl, @NonNull FrameLayout leftFl,
      @NonNull ImageView leftIv, @NonNull FrameLayout rightFl, @NonNull ImageView rightIv,
      @NonNull TextView rightTextTv, @NonNull FrameLayout rightTvFl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.includeMainTitleFl = includeMainTitleFl;
    this.leftFl = leftFl;
    this.leftIv = leftIv;
    this.rightFl = rightFl;
    this.rightIv = rightIv;
    this.rightTextTv = rightTextTv;
    this.rightTvFl = rightTvFl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and parent only supplies
    // layout params. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.include_main_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves content_tv, then takes the root, then left_fl, left_iv, right_fl, right_iv,
   * right_text_tv and title_tv in that order. The first child not found stops the chain, so if
   * right_iv and title_tv are both missing the message names right_iv. A root that is not a
   * FrameLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static IncludeMainTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      FrameLayout includeMainTitleFl = (FrameLayout) rootView;

      id = R.id.left_fl;
      FrameLayout leftFl = (FrameLayout) rootView.findViewById(id);
      if (leftFl == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = (ImageView) rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_fl;
      FrameLayout rightFl = (FrameLayout) rootView.findViewById(id);
      if (rightFl == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = (ImageView) rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_text_tv;
      TextView rightTextTv = (TextView) rootView.findViewById(id);
      if (rightTextTv == null) {
        break missingId;
      }

      id = R.id.right_tv_fl;
      FrameLayout rightTvFl = (FrameLayout) rootView.findViewById(id);
      if (rightTvFl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new IncludeMainTitleLayoutBinding((FrameLayout) rootView, contentTv,
          includeMainTitleFl, leftFl, leftIv, rightFl, rightIv, rightTextTv, rightTvFl, titleTv);
    }
    // Only reached through a break. id holds the lookup that failed, and its resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
