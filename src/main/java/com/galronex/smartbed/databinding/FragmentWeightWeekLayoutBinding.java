/*
 * Gives typed access to the views of the weight week layout: inflate builds the layout and passes
 * its root to bind, and bind checks nine required IDs in field order, throwing a
 * NullPointerException that names the first absent one. It follows the same flow as the month
 * binding, but holds a RecyclerView and two ECharts charts instead of the calendar and comparison
 * views.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.moduleecharts.ECharts;
import com.galronex.smartbed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWeightWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the ID avg_statistical_title_tv with the month binding; each bind searches only within
   * its own root, so the same ID in two layouts does not clash.
   */
  @NonNull
  public final TextView avgStatisticalTitleTv;

  @NonNull
  public final ECharts changeWeightLineChart;

  @NonNull
  public final TextView changeWeightTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ECharts dateWeightLineChart;

  @NonNull
  public final ImageView leftNextIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightNextIv;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentWeightWeekLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgStatisticalTitleTv, @NonNull ECharts changeWeightLineChart,
      @NonNull TextView changeWeightTv, @NonNull TextView dateTv,
      @NonNull ECharts dateWeightLineChart, @NonNull ImageView leftNextIv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView rightNextIv) {
    this.rootView = rootView;
    this.avgStatisticalTitleTv = avgStatisticalTitleTv;
    this.changeWeightLineChart = changeWeightLineChart;
    this.changeWeightTv = changeWeightTv;
    this.dateTv = dateTv;
    this.dateWeightLineChart = dateWeightLineChart;
    this.leftNextIv = leftNextIv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightNextIv = rightNextIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so the root is returned
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_weight_week_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightWeekLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup; after a break it is the first missing one, for example
    // recycler_view when every view before it was found.
    int id;
    missingId: {
      id = R.id.avg_statistical_title_tv;
      TextView avgStatisticalTitleTv = rootView.findViewById(id);
      if (avgStatisticalTitleTv == null) {
        break missingId;
      }

      id = R.id.change_weight_line_chart;
      ECharts changeWeightLineChart = rootView.findViewById(id);
      if (changeWeightLineChart == null) {
        break missingId;
      }

      id = R.id.change_weight_tv;
      TextView changeWeightTv = rootView.findViewById(id);
      if (changeWeightTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_weight_line_chart;
      ECharts dateWeightLineChart = rootView.findViewById(id);
      if (dateWeightLineChart == null) {
        break missingId;
      }

      id = R.id.left_next_iv;
      ImageView leftNextIv = rootView.findViewById(id);
      if (leftNextIv == null) {
        break missingId;
      }

      // Binding only finds this view; nothing here sets an adapter or layout manager on it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_next_iv;
      ImageView rightNextIv = rootView.findViewById(id);
      if (rightNextIv == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentWeightWeekLayoutBinding((LinearLayout) rootView, avgStatisticalTitleTv,
          changeWeightLineChart, changeWeightTv, dateTv, dateWeightLineChart, leftNextIv,
          recyclerView, refreshLayout, rightNextIv);
    }
    // getResourceName gives the readable package:type/entry name, for example
    // "<package>:id/date_tv", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
