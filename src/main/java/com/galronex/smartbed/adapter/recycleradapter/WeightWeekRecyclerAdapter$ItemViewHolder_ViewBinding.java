/*
 * Binds the five views of a WeightWeekRecyclerAdapter.ItemViewHolder by finding each one under the
 * source view and storing it in the matching field; no listeners are set. unbind nulls those
 * fields and clears target, so a second call throws IllegalStateException.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class WeightWeekRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private WeightWeekRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public WeightWeekRecyclerAdapter$ItemViewHolder_ViewBinding(
      WeightWeekRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type, so
    // the item layout must keep all five ids.
    target.itemDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'itemDateTv'", TextView.class);
    target.itemBeforeTv = Utils.findRequiredViewAsType(source, R.id.before_tv, "field 'itemBeforeTv'", TextView.class);
    target.itemAfterTv = Utils.findRequiredViewAsType(source, R.id.after_tv, "field 'itemAfterTv'", TextView.class);
    target.itemDiffTv = Utils.findRequiredViewAsType(source, R.id.diff_tv, "field 'itemDiffTv'", TextView.class);
    target.itemDiffIv = Utils.findRequiredViewAsType(source, R.id.diff_iv, "field 'itemDiffIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightWeekRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDateTv = null;
    target.itemBeforeTv = null;
    target.itemAfterTv = null;
    target.itemDiffTv = null;
    target.itemDiffIv = null;
  }
}
