/*
 * Wires a share-list row's views into its ShareItemRecyclerAdapter.ViewHolder. The constructor
 * looks up the icon and label views by id into the holder's fields. It also attaches a click
 * listener to the row container that forwards taps to onClickItemLl. unbind undoes both steps and
 * may run only once per binding.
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

public class ShareItemRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareItemRecyclerAdapter.ViewHolder target;

  /**
   * Kept so unbind can detach the click listener, because the holder has no field of its own for
   * this view.
   */
  private View itemLlView;

  @UiThread
  public ShareItemRecyclerAdapter$ViewHolder_ViewBinding(final ShareItemRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
    // The quoted text only appears in the exception thrown when item_ll is absent from the
    // inflated layout.
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClickItemLl'");
    itemLlView = view;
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
    ShareItemRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here instead of silently clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
