/*
 * Wires MessageCenterActivity to its layout. The pager, both tab labels and both tab icons are
 * looked up by id and assigned to the activity's fields. The two tab containers get debouncing
 * click listeners that call onClickSystemMessage and onClickExceptionMessage, and they are kept
 * here only as listener holders, not as activity fields. unbind nulls the fields, detaches both
 * listeners and refuses a second call.
 */
package com.galronex.smartbed.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View systemMessageLlView;

  private View exceptionMessageLlView;

  /**
   * Searches from the window's decor view, so setContentView must run before binding, as onCreate
   * does.
   */
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSystemMessageTv = Utils.findRequiredViewAsType(source, R.id.system_message_tv, "field 'mSystemMessageTv'", TextView.class);
    target.mExceptionMessageTv = Utils.findRequiredViewAsType(source, R.id.exception_message_tv, "field 'mExceptionMessageTv'", TextView.class);
    target.mSystemIv = Utils.findRequiredViewAsType(source, R.id.system_message_iv, "field 'mSystemIv'", ImageView.class);
    target.mExceptionIv = Utils.findRequiredViewAsType(source, R.id.exception_message_iv, "field 'mExceptionIv'", ImageView.class);
    // The description names only the method because this view has no field; it appears in the
    // error thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.system_message_ll, "method 'onClickSystemMessage'");
    systemMessageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSystemMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exception_message_ll, "method 'onClickExceptionMessage'");
    exceptionMessageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExceptionMessage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the member first makes any later unbind hit the
    // IllegalStateException.
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSystemMessageTv = null;
    target.mExceptionMessageTv = null;
    target.mSystemIv = null;
    target.mExceptionIv = null;

    systemMessageLlView.setOnClickListener(null);
    systemMessageLlView = null;
    exceptionMessageLlView.setOnClickListener(null);
    exceptionMessageLlView = null;
  }
}
