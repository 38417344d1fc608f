/*
 * Connects TuyaDeviceControllerActivity to its layout: it looks up five views by id and stores
 * them in the activity's fields, then routes taps on the top-right more area to onClickRightFl.
 * unbind undoes this and may run once only.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.loadingview.LoadingView;

public class TuyaDeviceControllerActivity_ViewBinding implements Unbinder {
  private TuyaDeviceControllerActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View rightTvFl;

  public TuyaDeviceControllerActivity_ViewBinding(TuyaDeviceControllerActivity target) {
    // The one-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TuyaDeviceControllerActivity_ViewBinding(final TuyaDeviceControllerActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.mMainFl = Utils.findRequiredViewAsType(source, R.id.main_fl, "field 'mMainFl'", FrameLayout.class);
    target.mLoadRl = Utils.findRequiredViewAsType(source, R.id.load_rl, "field 'mLoadRl'", RelativeLayout.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadView'", LoadingView.class);
    target.mControllerLl = Utils.findRequiredViewAsType(source, R.id.controller_ll, "field 'mControllerLl'", LinearLayout.class);
    target.mShadeView = Utils.findRequiredView(source, R.id.shade_view, "field 'mShadeView'");
    View view;
    view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickRightFl'");
    rightTvFl = view;
    // The debouncing listener drops further taps that arrive while one is being handled, so a
    // double tap opens the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightFl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuyaDeviceControllerActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainFl = null;
    target.mLoadRl = null;
    target.mLoadView = null;
    target.mControllerLl = null;
    target.mShadeView = null;

    // Removing the listener frees the reference it holds to the activity.
    rightTvFl.setOnClickListener(null);
    rightTvFl = null;
  }
}
