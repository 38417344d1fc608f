/*
 * Binds RoomManageActivity's list, add button and no-data layout by id and connects three click
 * targets, the add-room button, right_fl and right_tv_fl, to onClickAddRoomBtn, onClickRightFl and
 * onClickRightTvFl through debouncing listeners. The clickable views are kept in fields only so
 * unbind can detach their listeners. Unbind nulls the activity's three view fields and throws if
 * it is called a second time.
 */
package com.galronex.smartbed.ui.room;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class RoomManageActivity_ViewBinding implements Unbinder {
  private RoomManageActivity target;

  /**
   * Keeps the add-room button so unbind can remove its listener; the next two fields do the same
   * for right_fl and right_tv_fl.
   */
  private View view7f09006b;

  private View view7f09036d;

  private View view7f090378;

  public RoomManageActivity_ViewBinding(RoomManageActivity target) {
    // The decor view is the search root; the ids resolve because onCreate sets the content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RoomManageActivity_ViewBinding(final RoomManageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click method, and castView then checks that the
    // view really is a Button.
    view = Utils.findRequiredView(source, R.id.add_room_btn, "field 'mAddRoomBtn' and method 'onClickAddRoomBtn'");
    target.mAddRoomBtn = Utils.castView(view, R.id.add_room_btn, "field 'mAddRoomBtn'", Button.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddRoomBtn(p0);
      }
    });
    // The no-data layout is only a field; it gets no click listener.
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_fl, "method 'onClickRightFl'");
    view7f09036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightFl(p0);
      }
    });
    // The save text target, debounced like the others so a fast double tap does not trigger two
    // saves.
    view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickRightTvFl'");
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightTvFl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomManageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind throw instead of touching already cleared fields.
    this.target = null;

    target.mRecyclerView = null;
    target.mAddRoomBtn = null;
    target.mNoDataLl = null;

    // Each listener is removed so the views stop referencing the activity through the anonymous
    // classes.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f09036d.setOnClickListener(null);
    view7f09036d = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
  }
}
