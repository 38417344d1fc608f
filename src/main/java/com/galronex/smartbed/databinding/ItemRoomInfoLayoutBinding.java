/*
 * Gives typed access to eight views of item_room_info_layout under a LinearLayout root: two
 * TextViews for content and title, a TextView named for deletion, an ImageView, two LinearLayouts,
 * and a FrameLayout with an ImageView named for selection. The inflate overloads inflate the
 * resource and pass the root to bind. bind resolves every view by ID in a fixed order and either
 * returns a holder whose fields are all set or throws naming the first ID it could not find.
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

public final class ItemRoomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView itemDeleteTv;

  @NonNull
  public final ImageView itemIv;

  /**
   * Found by R.id.item_ll rather than taken from the root; because findViewById also checks the
   * view it is called on, this field is the root only when the root itself carries that ID.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final FrameLayout itemSelectFl;

  @NonNull
  public final ImageView itemSelectIv;

  @NonNull
  public final LinearLayout itemSlideLl;

  @NonNull
  public final TextView titleTv;

  private ItemRoomInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView itemDeleteTv, @NonNull ImageView itemIv, @NonNull LinearLayout itemLl,
      @NonNull FrameLayout itemSelectFl, @NonNull ImageView itemSelectIv,
      @NonNull LinearLayout itemSlideLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.itemDeleteTv = itemDeleteTv;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemSelectFl = itemSelectFl;
    this.itemSelectIv = itemSelectIv;
    this.itemSlideLl = itemSlideLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no container layout parameters until it is added to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so a non-null parent only supplies layout parameters;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_room_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Eight lookups run in order from content_tv through title_tv; if item_select_fl is missing,
      // the first four succeed, id holds R.id.item_select_fl at the break, and the last three are
      // never searched.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.item_delete_tv;
      TextView itemDeleteTv = rootView.findViewById(id);
      if (itemDeleteTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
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

      id = R.id.item_slide_ll;
      LinearLayout itemSlideLl = rootView.findViewById(id);
      if (itemSlideLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the layout's top-level
      // view is not a LinearLayout.
      return new ItemRoomInfoLayoutBinding((LinearLayout) rootView, contentTv, itemDeleteTv, itemIv,
          itemLl, itemSelectFl, itemSelectIv, itemSlideLl, titleTv);
    }
    // getResourceName converts the failing ID into its package:type/entry name, which follows the
    // fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
