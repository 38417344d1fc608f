/*
 * Binds RoomSettingsActivity's title and name text views and its two device lists by id, and
 * connects the room-name row and the save text to onClickRoomNameLL and onClickSave through
 * debouncing listeners. The two clickable views are stored only so unbind can detach them. Unbind
 * nulls the four view fields and throws if called again.
 */
package com.galronex.smartbed.ui.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class RoomSettingsActivity_ViewBinding implements Unbinder {
  private RoomSettingsActivity target;

  private View view7f090382;

  private View view7f090378;

  public RoomSettingsActivity_ViewBinding(RoomSettingsActivity target) {
    // Searches from the decor view; onCreate sets the content view before binding, so the ids
    // exist.
    this(target, target.getWindow().getDecorView());
  }

  public RoomSettingsActivity_ViewBinding(final RoomSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view type
    // differs.
    target.mRoomTitleTv = Utils.findRequiredViewAsType(source, R.id.room_title_tv, "field 'mRoomTitleTv'", TextView.class);
    target.mRoomTv = Utils.findRequiredViewAsType(source, R.id.room_tv, "field 'mRoomTv'", TextView.class);
    target.mInsideRecyclerView = Utils.findRequiredViewAsType(source, R.id.inside_recycler_view, "field 'mInsideRecyclerView'", RecyclerView.class);
    target.mOutsideRecyclerView = Utils.findRequiredViewAsType(source, R.id.outside_recycler_view, "field 'mOutsideRecyclerView'", RecyclerView.class);
    // The room-name row is only a click target, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.room_name_ll, "method 'onClickRoomNameLL'");
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoomNameLL(p0);
      }
    });
    // The save text shares this id with the other room screens and is debounced so one fast double
    // tap saves once.
    view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickSave'");
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind call throw instead of dereferencing cleared
    // fields.
    this.target = null;

    target.mRoomTitleTv = null;
    target.mRoomTv = null;
    target.mInsideRecyclerView = null;
    target.mOutsideRecyclerView = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
  }
}
