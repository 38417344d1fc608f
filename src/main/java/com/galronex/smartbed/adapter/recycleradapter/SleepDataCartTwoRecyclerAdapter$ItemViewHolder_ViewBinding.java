/*
 * Fills a sleep-data row holder's title and data text fields from the row view, and clears them
 * again in unbind. findRequiredViewAsType throws if either id is missing or has the wrong type,
 * and a second unbind call throws IllegalStateException.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class SleepDataCartTwoRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SleepDataCartTwoRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public SleepDataCartTwoRecyclerAdapter$ItemViewHolder_ViewBinding(
      SleepDataCartTwoRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemDataTv = Utils.findRequiredViewAsType(source, R.id.item_data_tv, "field 'itemDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDataCartTwoRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
    target.itemDataTv = null;
  }
}
