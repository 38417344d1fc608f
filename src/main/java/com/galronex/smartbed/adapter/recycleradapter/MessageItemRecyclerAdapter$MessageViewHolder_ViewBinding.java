/*
 * Connects a MessageItemRecyclerAdapter.MessageViewHolder to its row layout. The constructor finds
 * the date, title, content and red-dot views in the inflated row and assigns them to the holder. A
 * lookup fails if an id is missing or its view has the wrong type. unbind clears those four holder
 * fields.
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

public class MessageItemRecyclerAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageItemRecyclerAdapter.MessageViewHolder target;

  @UiThread
  public MessageItemRecyclerAdapter$MessageViewHolder_ViewBinding(
      MessageItemRecyclerAdapter.MessageViewHolder target, View source) {
    this.target = target;

    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mRedDotIv = Utils.findRequiredViewAsType(source, R.id.red_dot_iv, "field 'mRedDotIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemRecyclerAdapter.MessageViewHolder target = this.target;
    // A null target means unbind has already run, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mRedDotIv = null;
  }
}
