/*
 * Connects WeightWeekFragment to its layout for ButterKnife. The constructor looks up eight views
 * under the given root, assigns them to the fragment's fields, and hooks the back and next
 * containers to the fragment's click methods. unbind reverses this by clearing the fields and
 * listeners, and it can succeed only once.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeightWeekFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind finds null and throws.
   */
  private WeightWeekFragment target;

  /**
   * Kept so unbind can remove the click listener set on the left_back_ll view.
   */
  private View view7f090259;

  private View view7f090374;

  /**
   * Every lookup is required: findRequiredViewAsType fails when the id is missing or the view has
   * another type, and the quoted field or method name goes into its error message.
   */
  public WeightWeekFragment_ViewBinding(final WeightWeekFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mDateWeightLineChartLl = Utils.findRequiredViewAsType(source, R.id.date_weight_lineChart_ll, "field 'mDateWeightLineChartLl'", LinearLayout.class);
    target.mChangeWeightLineChartLl = Utils.findRequiredViewAsType(source, R.id.change_weight_lineChart_ll, "field 'mChangeWeightLineChartLl'", LinearLayout.class);
    target.mAvgStatisticalTitleTv = Utils.findRequiredViewAsType(source, R.id.avg_statistical_title_tv, "field 'mAvgStatisticalTitleTv'", TextView.class);
    target.mChangeWeightTv = Utils.findRequiredViewAsType(source, R.id.change_weight_tv, "field 'mChangeWeightTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_back_ll, "method 'onClickLeftIv'");
    view7f090259 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // quick double tap reaches onClickLeftIv once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftIv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_next_ll, "method 'onClickRight'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeightWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mDateTv = null;
    target.mDateWeightLineChartLl = null;
    target.mChangeWeightLineChartLl = null;
    target.mAvgStatisticalTitleTv = null;
    target.mChangeWeightTv = null;
    target.mRecyclerView = null;

    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
  }
}
