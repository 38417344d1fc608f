/*
 * Wires SmartDeviceStatusActivity's four view fields and its next-step click to the layout, and
 * undoes both in unbind. The constructor looks up each view under the given root and fails if one
 * is missing or has the wrong type. unbind clears the target, nulls the fields and detaches the
 * click listener.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.warkiz.widget.IndicatorSeekBar;

public class SmartDeviceStatusActivity_ViewBinding implements Unbinder {
  private SmartDeviceStatusActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View rightTvFlView;

  public SmartDeviceStatusActivity_ViewBinding(SmartDeviceStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener captures it.
   */
  public SmartDeviceStatusActivity_ViewBinding(final SmartDeviceStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", IndicatorSeekBar.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickNextStep'");
    rightTvFlView = view;
    // The debouncing listener ignores further clicks until the main thread has run its reset, so a
    // rapid double tap calls onClickNextStep only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickNextStep();
      }
    });
  }

  @Override
  public void unbind() {
    SmartDeviceStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.mSeekBar = null;
    target.mNumberTv = null;

    rightTvFlView.setOnClickListener(null);
    rightTvFlView = null;
  }
}
