/*
 * Binds item_active_time_layout, a LinearLayout root with title, content and value TextViews, two
 * ImageViews and a FrameLayout, to typed fields. The root itself also serves as itemLl, so that
 * field and getRoot() return the same object. inflate produces the view tree and bind fills the
 * fields from it. If any looked-up child is absent, bind throws rather than returning a partial
 * binding.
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

public final class ItemActiveTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentTv;

  /**
   * Same object as rootView: bind casts the root instead of searching for an item_ll id, so no
   * item_ll lookup can fail here.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView itemNextIv;

  @NonNull
  public final FrameLayout itemSelectFl;

  @NonNull
  public final ImageView itemSelectIv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView itemValueTv;

  private ItemActiveTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentTv, @NonNull LinearLayout itemLl, @NonNull ImageView itemNextIv,
      @NonNull FrameLayout itemSelectFl, @NonNull ImageView itemSelectIv,
      @NonNull TextView itemTitleTv, @NonNull TextView itemValueTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
    this.itemLl = itemLl;
    this.itemNextIv = itemNextIv;
    this.itemSelectFl = itemSelectFl;
    this.itemSelectIv = itemSelectIv;
    this.itemTitleTv = itemTitleTv;
    this.itemValueTv = itemValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to derive the root's layout params. Attaching happens afterwards
   * through addView, so attachToParent true with a null parent fails there.
   */
  @NonNull
  public static ItemActiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_content_tv;
      TextView itemContentTv = rootView.findViewById(id);
      if (itemContentTv == null) {
        break missingId;
      }

      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.item_next_iv;
      ImageView itemNextIv = rootView.findViewById(id);
      if (itemNextIv == null) {
        break missingId;
      }

      id = R.id.item_select_fl;
      FrameLayout itemSelectFl = rootView.findViewById(id);
      if (itemSelectFl == null) {
        break missingId;
      }

      id = R.id.item_select_iv;
      ImageView itemSelectIv = rootView.findViewById(id);
      if (itemSelectIv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.item_value_tv;
      TextView itemValueTv = rootView.findViewById(id);
      if (itemValueTv == null) {
        break missingId;
      }

      // The root is cast a second time here, but the same cast already succeeded above for itemLl,
      // so it cannot fail at this point.
      return new ItemActiveTimeLayoutBinding((LinearLayout) rootView, itemContentTv, itemLl,
          itemNextIv, itemSelectFl, itemSelectIv, itemTitleTv, itemValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
