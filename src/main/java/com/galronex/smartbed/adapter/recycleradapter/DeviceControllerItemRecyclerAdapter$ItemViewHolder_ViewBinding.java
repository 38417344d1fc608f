/*
 * Puts one device tile's picture, name and state views into the holder's fields, then sends
 * debounced taps on item_ll to the holder's onClickItemLl. Each lookup is required, so a layout
 * without one of these ids fails here rather than later in onBindViewHolder. unbind undoes both
 * steps and may run once only: after it, target is null and a second call throws.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds the tile's picture and texts and routes taps on item_ll to onClickItemLl.
 */
public class DeviceControllerItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to refuse a second call.
   */
  private DeviceControllerItemRecyclerAdapter.ItemViewHolder target;

  /**
   * Kept so unbind can take the listener off the same view it was set on.
   */
  private View itemLlView;

  @UiThread
  public DeviceControllerItemRecyclerAdapter$ItemViewHolder_ViewBinding(final DeviceControllerItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClickItemLl'");
    itemLlView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap asks for one switch, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemLl(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceControllerItemRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later unbind hits the check above.
    this.target = null;

    target.itemIv = null;
    target.itemNameTv = null;
    target.itemContentTv = null;

    // Removing the listener drops the anonymous class's hold on the old target.
    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
