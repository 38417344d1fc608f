/*
 * Binds the icon and three text views of a SleepScoreItemRecyclerAdapter.ViewHolder from its row
 * view by id. Binding fails with an exception naming the field when a view is missing or of the
 * wrong type. unbind nulls all four fields so the holder drops its view references, and a second
 * call throws.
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

public class SleepScoreItemRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SleepScoreItemRecyclerAdapter.ViewHolder target;

  @UiThread
  public SleepScoreItemRecyclerAdapter$ViewHolder_ViewBinding(SleepScoreItemRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    target.itemValueTv = Utils.findRequiredViewAsType(source, R.id.item_value_tv, "field 'itemValueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepScoreItemRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.itemIv = null;
    target.itemTitleTv = null;
    target.itemContentTv = null;
    target.itemValueTv = null;
  }
}
