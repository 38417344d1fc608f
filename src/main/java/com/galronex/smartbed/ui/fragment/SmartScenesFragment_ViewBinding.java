/*
 * Binds SmartScenesFragment's refresh layout, recycler view and empty-state layout, and sends taps
 * on the right icon to onClickAdd. That icon has no fragment field; it is saved here so unbind()
 * can remove its listener.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SmartScenesFragment's view fields and click handlers from its layout.
 * unbind() reverses this.
 */
public class SmartScenesFragment_ViewBinding implements Unbinder {
  private SmartScenesFragment target;

  private View viewRightIv;

  public SmartScenesFragment_ViewBinding(final SmartScenesFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    // The icon is found untyped because it is only given a listener and is never stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'onClickAdd'");
    viewRightIv = view;
    // Debounced: a tap arriving before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartScenesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataLl = null;

    // Detaching the listener is the last step, after target and the fragment fields are cleared.
    viewRightIv.setOnClickListener(null);
    viewRightIv = null;
  }
}
