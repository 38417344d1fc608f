/*
 * Binds the activity_common_web_view layout, whose LinearLayout root must contain a LinearLayout
 * with id web_view_ll. inflate() builds the tree and passes it to bind(), which checks for that
 * child and keeps both references in final fields.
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

public final class ActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found at bind time. It may be the root itself, because findViewById also matches the view it
   * is called on.
   */
  @NonNull
  public final LinearLayout webViewLl;

  private ActivityCommonWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webViewLl) {
    this.rootView = rootView;
    this.webViewLl = webViewLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    // Throws if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view_ll;
      LinearLayout webViewLl = rootView.findViewById(id);
      if (webViewLl == null) {
        break missingId;
      }

      return new ActivityCommonWebViewBinding((LinearLayout) rootView, webViewLl);
    }
    // Only reached when web_view_ll is absent. The thrown NullPointerException names the view by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
