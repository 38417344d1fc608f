/*
 * Binds item_user_head_layout, whose LinearLayout root holds one required CircleImageView,
 * item_iv. inflate builds the tree and hands its root to bind. bind finds that image and wraps it
 * with the root in a holder, or throws a NullPointerException naming item_iv when it is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemIv;

  private ItemUserHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only contributes layout params; addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.item_iv;
      // The generic findViewById result is cast to CircleImageView on assignment. A plain view
      // with this ID throws ClassCastException rather than the missing-view error.
      CircleImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      return new ItemUserHeadLayoutBinding((LinearLayout) rootView, itemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
