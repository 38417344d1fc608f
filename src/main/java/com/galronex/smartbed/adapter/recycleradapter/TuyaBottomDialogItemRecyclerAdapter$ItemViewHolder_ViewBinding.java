/*
 * Connects one choice-row holder to its layout. The constructor finds the title, content and value
 * texts and the next and select icons by id, stores them in the holder, and wires a debounced
 * click on item_ll to onClickItemLl. unbind clears the same five fields and the listener, and it
 * throws if it has already run.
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
 * Binds the row's views and routes taps on item_ll to onClickItemLl.
 */
public class TuyaBottomDialogItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TuyaBottomDialogItemRecyclerAdapter.ItemViewHolder target;

  /**
   * Held so that unbind can remove the listener it set.
   */
  private View itemLlView;

  @UiThread
  public TuyaBottomDialogItemRecyclerAdapter$ItemViewHolder_ViewBinding(final TuyaBottomDialogItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has a different type, so the
    // holder never receives a null or mistyped view here.
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    target.itemValueTv = Utils.findRequiredViewAsType(source, R.id.item_value_tv, "field 'itemValueTv'", TextView.class);
    target.itemNextIv = Utils.findRequiredViewAsType(source, R.id.item_next_iv, "field 'itemNextIv'", ImageView.class);
    target.itemSelectIv = Utils.findRequiredViewAsType(source, R.id.item_select_iv, "field 'itemSelectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClickItemLl'");
    itemLlView = view;
    // DebouncingOnClickListener drops a tap that arrives before it re-enables itself on the main
    // thread, so a very fast second tap may be ignored.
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
    TuyaBottomDialogItemRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
    target.itemContentTv = null;
    target.itemValueTv = null;
    target.itemNextIv = null;
    target.itemSelectIv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
