/*
 * Connects a phone row's text view to its holder and forwards debounced taps on item_ll to
 * onClickItemLl. unbind clears both and throws if called twice.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds phoneTv and routes taps on item_ll to onClickItemLl.
 */
public class PhoneItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PhoneItemRecyclerAdapter.ItemViewHolder target;

  private View itemLlView;

  @UiThread
  public PhoneItemRecyclerAdapter$ItemViewHolder_ViewBinding(final PhoneItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // No holder field points to item_ll, so the binding keeps its own reference in order to detach
    // the listener later.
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
    PhoneItemRecyclerAdapter.ItemViewHolder target = this.target;
    // target serves as the bound flag: null means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;

    // Removing the listener drops its captured holder reference.
    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
