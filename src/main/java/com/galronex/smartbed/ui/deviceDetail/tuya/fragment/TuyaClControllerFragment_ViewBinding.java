/*
 * Connects TuyaClControllerFragment to its layout. The seek bars and curtain images are bound to
 * fields, while the open, close and stop views are bound only as debounced click targets that
 * forward to the fragment's handlers. unbind releases both and throws if it is called twice.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class TuyaClControllerFragment_ViewBinding implements Unbinder {
  private TuyaClControllerFragment target;

  /**
   * These references exist only so unbind can remove their listeners, because the fragment has no
   * fields for these views.
   */
  private View openIvView;

  private View closeIvView;

  private View stopIvView;

  public TuyaClControllerFragment_ViewBinding(final TuyaClControllerFragment target, View source) {
    this.target = target;

    View view;
    target.mLeftSeekBar = Utils.findRequiredViewAsType(source, R.id.left_sb, "field 'mLeftSeekBar'", SeekBar.class);
    target.mRightSeekBar = Utils.findRequiredViewAsType(source, R.id.right_sb, "field 'mRightSeekBar'", SeekBar.class);
    target.mLeftCurtainIv = Utils.findRequiredViewAsType(source, R.id.curtain_left_iv, "field 'mLeftCurtainIv'", ImageView.class);
    target.mRightCurtainIv = Utils.findRequiredViewAsType(source, R.id.curtain_right_iv, "field 'mRightCurtainIv'", ImageView.class);
    // The view must exist in the layout; otherwise findRequiredView throws an error that names the
    // method.
    view = Utils.findRequiredView(source, R.id.open_iv, "method 'onClickOpen'");
    openIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClickClose'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_iv, "method 'onClickStop'");
    stopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStop(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuyaClControllerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftSeekBar = null;
    target.mRightSeekBar = null;
    target.mLeftCurtainIv = null;
    target.mRightCurtainIv = null;

    // Detaching the click listeners keeps the views from calling the fragment after unbinding.
    openIvView.setOnClickListener(null);
    openIvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    stopIvView.setOnClickListener(null);
    stopIvView = null;
  }
}
