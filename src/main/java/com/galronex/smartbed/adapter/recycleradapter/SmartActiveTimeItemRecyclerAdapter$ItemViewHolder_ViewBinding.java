/*
 * Wires an ItemViewHolder to the views of an inflated active-time row using ButterKnife. The
 * constructor looks up each required view by id, stores it in the holder's fields, and sends
 * clicks on the row container to the holder's onClickItemSelect. unbind reverses this: it nulls
 * the holder's fields and detaches the click listener. It works only once, because the first call
 * clears target and a second call then throws.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartActiveTimeItemRecyclerAdapter.ItemViewHolder;

public class SmartActiveTimeItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  /**
   * Keeps the row container after its field on the holder is cleared, so unbind can still remove
   * the click listener from it.
   */
  private View view7f090214;

  @UiThread
  public SmartActiveTimeItemRecyclerAdapter$ItemViewHolder_ViewBinding(
      final ItemViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, so the row layout must contain every id
    // bound in this constructor.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'itemLl' and method 'onClickItemSelect'");
    target.itemLl = Utils.castView(view, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    view7f090214 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap reaches onClickItemSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemSelect(p0);
      }
    });
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    target.itemSelectIv = Utils.findRequiredViewAsType(source, R.id.item_select_iv, "field 'itemSelectIv'", ImageView.class);
    target.itemValueTv = Utils.findRequiredViewAsType(source, R.id.item_value_tv, "field 'itemValueTv'", TextView.class);
    target.itemNextIv = Utils.findRequiredViewAsType(source, R.id.item_next_iv, "field 'itemNextIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHolder target = this.target;
    // Reading and nulling target first makes a repeated unbind fail here, before it touches an
    // already detached holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLl = null;
    target.itemTitleTv = null;
    target.itemContentTv = null;
    target.itemSelectIv = null;
    target.itemValueTv = null;
    target.itemNextIv = null;

    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}
