/*
 * Binds TuyaDeviceListActivity's recycler view and two buttons, and routes button clicks to
 * onClickLeftBtn and onClickRightBtn through debouncing listeners that drop a click while an
 * earlier one is still pending. The button views are kept in view7f0900e2 and view7f0901a8 so
 * unbind can remove their listeners after clearing the target's fields. The one-argument
 * constructor binds against the window decor view, so setContentView must come first, and a
 * required view that is missing makes binding throw. unbind clears the target reference first and
 * throws if called again.
 */
package com.galronex.smartbed.ui.my;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class TuyaDeviceListActivity_ViewBinding implements Unbinder {
  private TuyaDeviceListActivity target;

  private View view7f0900e2;

  private View view7f0901a8;

  public TuyaDeviceListActivity_ViewBinding(TuyaDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuyaDeviceListActivity_ViewBinding(final TuyaDeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'mLeftBtn' and method 'onClickLeftBtn'");
    target.mLeftBtn = Utils.castView(view, R.id.left_btn, "field 'mLeftBtn'", Button.class);
    view7f0900e2 = view;
    // These listeners ignore the clicked view and call the handlers with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onClickRightBtn'");
    target.mRightBtn = Utils.castView(view, R.id.right_btn, "field 'mRightBtn'", Button.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightBtn();
      }
    });
  }

  @Override
  public void unbind() {
    TuyaDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;

    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
