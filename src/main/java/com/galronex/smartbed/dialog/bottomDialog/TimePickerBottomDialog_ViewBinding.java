/*
 * Connects a TimePickerBottomDialog to its inflated layout with Butter Knife. The constructor
 * finds each view by id in source, stores it in the dialog's fields and routes confirm button
 * clicks to onClickConfirm. unbind reverses this, clearing those fields and the click listener,
 * and can be called only once.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.TextPickerView;

public class TimePickerBottomDialog_ViewBinding implements Unbinder {
  private TimePickerBottomDialog target;

  /**
   * Keeps the confirm button so unbind can still remove its click listener after the target's
   * fields are cleared.
   */
  private View view7f0800b2;

  public TimePickerBottomDialog_ViewBinding(final TimePickerBottomDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is missing from the layout or
    // the view has another type, so the layout must contain every one of these ids.
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeContentTv = Utils.findRequiredViewAsType(source, R.id.start_time_content_tv, "field 'startTimeContentTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeContentTv = Utils.findRequiredViewAsType(source, R.id.end_time_content_tv, "field 'endTimeContentTv'", TextView.class);
    target.startHourTpv = Utils.findRequiredViewAsType(source, R.id.start_hour_tpv, "field 'startHourTpv'", TextPickerView.class);
    target.startMinTpv = Utils.findRequiredViewAsType(source, R.id.start_min_tpv, "field 'startMinTpv'", TextPickerView.class);
    target.endHourTpv = Utils.findRequiredViewAsType(source, R.id.end_hour_tpv, "field 'endHourTpv'", TextPickerView.class);
    target.endMinTpv = Utils.findRequiredViewAsType(source, R.id.end_min_tpv, "field 'endMinTpv'", TextPickerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickConfirm'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view7f0800b2 = view;
    // The debouncing listener ignores further clicks arriving before the first one is handled, so
    // a fast double tap reaches onClickConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimePickerBottomDialog target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTv = null;
    target.startTimeTv = null;
    target.startTimeContentTv = null;
    target.endTimeTv = null;
    target.endTimeContentTv = null;
    target.startHourTpv = null;
    target.startMinTpv = null;
    target.endHourTpv = null;
    target.endMinTpv = null;
    target.confirmBtn = null;

    view7f0800b2.setOnClickListener(null);
    view7f0800b2 = null;
  }
}
