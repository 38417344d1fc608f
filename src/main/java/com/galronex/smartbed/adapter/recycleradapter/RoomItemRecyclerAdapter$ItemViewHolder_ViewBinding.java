/*
 * Connects a RoomItemRecyclerAdapter.ItemViewHolder to the views of one room row. Each required
 * view is found by id and stored in the holder. The row body and the delete text get click
 * handlers that call the holder's onClickItemLl and onClickItemDelete. The two clickable views are
 * remembered so that unbind, which may run only once, can remove those handlers after nulling
 * every holder field it filled.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class RoomItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks that the bindings are already cleared.
   */
  private RoomItemRecyclerAdapter.ItemViewHolder target;

  private View itemLlView;

  private View itemDeleteTvView;

  @UiThread
  public RoomItemRecyclerAdapter$ItemViewHolder_ViewBinding(final RoomItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    // The view is fetched untyped because it serves as both the itemLl field and a click source.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'itemLl' and method 'onClickItemLl'");
    target.itemLl = Utils.castView(view, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    itemLlView = view;
    // The debouncing listener keeps rapid repeat taps on the row body from reaching onClickItemLl
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemLl(p0);
      }
    });
    // The sliding layer and the selection views get no listeners; they are only looked up and
    // stored for the holder.
    target.itemSlideLl = Utils.findRequiredViewAsType(source, R.id.item_slide_ll, "field 'itemSlideLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_delete_tv, "field 'itemDeleteTv' and method 'onClickItemDelete'");
    target.itemDeleteTv = Utils.castView(view, R.id.item_delete_tv, "field 'itemDeleteTv'", TextView.class);
    itemDeleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemDelete(p0);
      }
    });
    target.itemSelectFl = Utils.findRequiredViewAsType(source, R.id.item_select_fl, "field 'itemSelectFl'", FrameLayout.class);
    target.itemSelectIv = Utils.findRequiredViewAsType(source, R.id.item_select_iv, "field 'itemSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomItemRecyclerAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.itemIv = null;
    target.itemLl = null;
    target.itemSlideLl = null;
    target.itemDeleteTv = null;
    target.itemSelectFl = null;
    target.itemSelectIv = null;

    // Listeners are detached through the saved views, because the holder fields were nulled just
    // above.
    itemLlView.setOnClickListener(null);
    itemLlView = null;
    itemDeleteTvView.setOnClickListener(null);
    itemDeleteTvView = null;
  }
}
