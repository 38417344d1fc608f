/*
 * Puts the avatar and nickname views into the holder's fields, then sends debounced taps on
 * item_ll to the holder's onClickItemLl. Each lookup is required, so a layout without one of these
 * ids fails at this point. unbind releases the views and the listener and throws if called a
 * second time, because target is already null by then.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the avatar and nickname views and routes taps on item_ll to onClickItemLl.
 */
public class BindUserInfoRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to refuse a second call.
   */
  private BindUserInfoRecyclerAdapter.ItemViewHolder target;

  /**
   * Kept so unbind can take the listener off the same view it was set on.
   */
  private View itemLlView;

  @UiThread
  public BindUserInfoRecyclerAdapter$ItemViewHolder_ViewBinding(final BindUserInfoRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.userImgIv = Utils.findRequiredViewAsType(source, R.id.user_img_iv, "field 'userImgIv'", CircleImageView.class);
    target.userNickNameTv = Utils.findRequiredViewAsType(source, R.id.user_nick_name_tv, "field 'userNickNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClickItemLl'");
    itemLlView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled.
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
    BindUserInfoRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    target.userImgIv = null;
    target.userNickNameTv = null;

    // Removing the listener drops the anonymous class's hold on the old target.
    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
