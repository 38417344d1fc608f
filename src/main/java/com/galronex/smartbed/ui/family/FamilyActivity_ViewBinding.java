/*
 * Binds FamilyActivity by storing its list, refresh layout, tip text and empty-state layout, and
 * sends clicks on the add-family row to onClickAddHomeAct. The clicked row is kept in a field so
 * unbind() can detach its listener after nulling the activity's view fields.
 */
package com.galronex.smartbed.ui.family;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FamilyActivity's view fields and click handlers from its layout.
 * unbind() reverses this.
 */
public class FamilyActivity_ViewBinding implements Unbinder {
  private FamilyActivity target;

  /**
   * Kept only to remove the click listener in unbind(); the activity has no field for this row.
   */
  private View viewAddFamilyLl;

  public FamilyActivity_ViewBinding(FamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyActivity_ViewBinding(final FamilyActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    // Plain findRequiredView is enough because the view only receives a listener and is never
    // cast.
    view = Utils.findRequiredView(source, R.id.add_family_ll, "method 'onClickAddHomeAct'");
    viewAddFamilyLl = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddHomeAct(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTipTv = null;
    target.mNoDataLl = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewAddFamilyLl.setOnClickListener(null);
    viewAddFamilyLl = null;
  }
}
