/*
 * Connects TuyaCzControllerFragment to its layout. The constructor finds the switch_iv view,
 * stores it as mSwitchIv and routes its clicks to onClickSwitch. unbind undoes both steps.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class TuyaCzControllerFragment_ViewBinding implements Unbinder {
  private TuyaCzControllerFragment target;

  private View mSwitchIvView;

  public TuyaCzControllerFragment_ViewBinding(final TuyaCzControllerFragment target, View source
      ) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_iv, "field 'mSwitchIv' and method 'onClickSwitch'");
    target.mSwitchIv = Utils.castView(view, R.id.switch_iv, "field 'mSwitchIv'", ImageView.class);
    mSwitchIvView = view;
    // The debouncing listener filters out clicks that follow one another too quickly, so rapid
    // taps do not call onClickSwitch repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitch(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuyaCzControllerFragment target = this.target;
    // A second unbind fails fast here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchIv = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // anonymous listener.
    mSwitchIvView.setOnClickListener(null);
    mSwitchIvView = null;
  }
}
