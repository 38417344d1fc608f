/*
 * Wires an AddItemViewHolder to the views of its inflated row. The constructor looks up the add
 * icon and label by id, stores them in the holder's fields and sends debounced clicks on the icon
 * to onClickAdd. unbind undoes this work, and it can do so only once.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class UserNumberRecyclerAdapter$AddItemViewHolder_ViewBinding implements Unbinder {
  private UserNumberRecyclerAdapter.AddItemViewHolder target;

  private View viewAddIv;

  public UserNumberRecyclerAdapter$AddItemViewHolder_ViewBinding(
      final UserNumberRecyclerAdapter.AddItemViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the row layout has no add_iv, so a
    // broken layout shows up at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'itemAddIv' and method 'onClickAdd'");
    target.itemAddIv = Utils.castView(view, R.id.add_iv, "field 'itemAddIv'", ImageView.class);
    viewAddIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    target.itemAddTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'itemAddTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserNumberRecyclerAdapter.AddItemViewHolder target = this.target;
    // unbind clears target before it touches anything else, so a second call throws instead of
    // clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddIv = null;
    target.itemAddTv = null;

    viewAddIv.setOnClickListener(null);
    viewAddIv = null;
  }
}
