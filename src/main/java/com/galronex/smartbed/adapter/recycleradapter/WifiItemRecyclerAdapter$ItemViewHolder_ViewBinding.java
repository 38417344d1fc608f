/*
 * Connects one Wi-Fi row holder to its layout. The constructor places the name text and signal
 * icon found by id into the holder and wires a debounced click on item_ll to onClickItemLl. unbind
 * nulls both fields, removes the listener, and refuses to run twice.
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
 * Binds the Wi-Fi name and signal icon and routes taps on item_ll to onClickItemLl.
 */
public class WifiItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private WifiItemRecyclerAdapter.ItemViewHolder target;

  /**
   * Remembered here so that unbind can clear the listener from this same view.
   */
  private View itemLlView;

  @UiThread
  public WifiItemRecyclerAdapter$ItemViewHolder_ViewBinding(final WifiItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing from the layout or the view is not a TextView.
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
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
    WifiItemRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemIv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
