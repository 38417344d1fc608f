/*
 * Assigns the seven views found by id under a root view to the matching CaptureActivity fields,
 * using the window's decor view when only the activity is given. findRequiredViewAsType fails when
 * a view is missing or has the wrong type. unbind nulls every field and may be called only once.
 */
package com.galronex.smartbed.zxing.android;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.zxing.view.ViewfinderView;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // The decor view is the root of the whole window, so any id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    target.mSurface = Utils.findRequiredViewAsType(source, R.id.preview_sv, "field 'mSurface'", SurfaceView.class);
    target.mFinderView = Utils.findRequiredViewAsType(source, R.id.finder_vfv, "field 'mFinderView'", ViewfinderView.class);
    target.mLightIv = Utils.findRequiredViewAsType(source, R.id.light_iv, "field 'mLightIv'", ImageView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    target.mFunctionBtnLl = Utils.findRequiredViewAsType(source, R.id.function_btn_ll, "field 'mFunctionBtnLl'", LinearLayout.class);
    target.mCaptureTipContentTv = Utils.findRequiredViewAsType(source, R.id.capture_tip_content_tv, "field 'mCaptureTipContentTv'", TextView.class);
    target.mAddIdDeviceBtn = Utils.findRequiredViewAsType(source, R.id.add_id_device_btn, "field 'mAddIdDeviceBtn'", Button.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurface = null;
    target.mFinderView = null;
    target.mLightIv = null;
    target.mPromptTv = null;
    target.mFunctionBtnLl = null;
    target.mCaptureTipContentTv = null;
    target.mAddIdDeviceBtn = null;
  }
}
