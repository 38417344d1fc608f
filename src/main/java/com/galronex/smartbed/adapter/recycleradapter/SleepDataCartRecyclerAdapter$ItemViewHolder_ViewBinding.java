/*
 * Assigns the title and data text views of a SleepDataCartRecyclerAdapter.ItemViewHolder by id
 * from its row view. unbind clears them again and throws if called a second time.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class SleepDataCartRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SleepDataCartRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public SleepDataCartRecyclerAdapter$ItemViewHolder_ViewBinding(
      SleepDataCartRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if item_title_tv is missing or is not a TextView; the quoted field name only feeds
    // that error message.
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemDataTv = Utils.findRequiredViewAsType(source, R.id.item_data_tv, "field 'itemDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDataCartRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
    target.itemDataTv = null;
  }
}
