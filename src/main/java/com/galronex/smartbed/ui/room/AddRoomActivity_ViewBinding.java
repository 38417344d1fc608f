/*
 * Connects AddRoomActivity's annotated fields and its save click to views found by id under a root
 * view. The constructor assigns the two fields and puts a debouncing click listener on the
 * right_tv_fl view, and unbind clears both fields and that listener. Unbind works once; a second
 * call throws because the target was already nulled.
 */
package com.galronex.smartbed.ui.room;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class AddRoomActivity_ViewBinding implements Unbinder {
  private AddRoomActivity target;

  private View view7f090378;

  public AddRoomActivity_ViewBinding(AddRoomActivity target) {
    // Uses the activity's decor view as the search root, which works because onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AddRoomActivity_ViewBinding(final AddRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    target.mRoomNameEdt = Utils.findRequiredViewAsType(source, R.id.room_name_edt, "field 'mRoomNameEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickRightFl'");
    view7f090378 = view;
    // DebouncingOnClickListener ignores taps that come too quickly after one it has handled, so a
    // double tap does not call onClickRightFl twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightFl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRoomActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes any repeated unbind hit the exception above.
    this.target = null;

    target.mRoomNameTv = null;
    target.mRoomNameEdt = null;

    // Removing the listener drops the anonymous class that still holds a reference to the
    // activity.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
  }
}
