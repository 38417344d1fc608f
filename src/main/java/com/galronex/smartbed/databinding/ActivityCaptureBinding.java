/*
 * Binds the activity_capture layout. inflate() builds the view tree from the layout resource and
 * hands its root to bind(), which finds seven child views by id and stores them, with the
 * FrameLayout root, in final fields for the caller. Views are looked up only once, at bind time,
 * so the binding reflects the tree as it was then. A missing id ends with an exception that names
 * that id; no partial binding is ever returned.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.zxing.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addIdDeviceBtn;

  @NonNull
  public final TextView captureTipContentTv;

  @NonNull
  public final ViewfinderView finderVfv;

  @NonNull
  public final LinearLayout functionBtnLl;

  @NonNull
  public final ImageView lightIv;

  @NonNull
  public final SurfaceView previewSv;

  @NonNull
  public final TextView promptTv;

  private ActivityCaptureBinding(@NonNull FrameLayout rootView, @NonNull Button addIdDeviceBtn,
      @NonNull TextView captureTipContentTv, @NonNull ViewfinderView finderVfv,
      @NonNull LinearLayout functionBtnLl, @NonNull ImageView lightIv,
      @NonNull SurfaceView previewSv, @NonNull TextView promptTv) {
    this.rootView = rootView;
    this.addIdDeviceBtn = addIdDeviceBtn;
    this.captureTipContentTv = captureTipContentTv;
    this.finderVfv = finderVfv;
    this.functionBtnLl = functionBtnLl;
    this.lightIv = lightIv;
    this.previewSv = previewSv;
    this.promptTv = promptTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make LayoutInflater return the parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_id_device_btn;
      // findViewById searches rootView and its descendants. A view with this id but a different
      // class throws ClassCastException on assignment rather than yielding null.
      Button addIdDeviceBtn = rootView.findViewById(id);
      if (addIdDeviceBtn == null) {
        break missingId;
      }

      id = R.id.capture_tip_content_tv;
      TextView captureTipContentTv = rootView.findViewById(id);
      if (captureTipContentTv == null) {
        break missingId;
      }

      id = R.id.finder_vfv;
      ViewfinderView finderVfv = rootView.findViewById(id);
      if (finderVfv == null) {
        break missingId;
      }

      id = R.id.function_btn_ll;
      LinearLayout functionBtnLl = rootView.findViewById(id);
      if (functionBtnLl == null) {
        break missingId;
      }

      id = R.id.light_iv;
      ImageView lightIv = rootView.findViewById(id);
      if (lightIv == null) {
        break missingId;
      }

      id = R.id.preview_sv;
      SurfaceView previewSv = rootView.findViewById(id);
      if (previewSv == null) {
        break missingId;
      }

      id = R.id.prompt_tv;
      TextView promptTv = rootView.findViewById(id);
      if (promptTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to FrameLayout here, so a
      // root of another class throws even though every child was found.
      return new ActivityCaptureBinding((FrameLayout) rootView, addIdDeviceBtn, captureTipContentTv,
          finderVfv, functionBtnLl, lightIv, previewSv, promptTv);
    }
    // Turns the numeric id into its full resource name, such as
    // com.galronex.smartbed:id/preview_sv, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
