/*
 * Binds a time-range picker view tree. It holds a LinearLayout root, a confirm Button, a day
 * label, hour and minute TextPickerViews for the start and the end, and label and content
 * TextViews for each end of the range. inflate builds the tree from the layout resource and hands
 * it to bind. bind checks the ten child views one after another and creates the holder only when
 * all of them are found. Callers read the public final fields directly; the holder stores
 * references and adds no behaviour.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.TextPickerView;

public final class DialogBottomTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView dayTv;

  /**
   * The picker fields must be TextPickerView. findViewById's result is assigned to this type in
   * bind, so a view with the matching id but of another class throws ClassCastException there.
   */
  @NonNull
  public final TextPickerView endHourTpv;

  @NonNull
  public final TextPickerView endMinTpv;

  @NonNull
  public final TextView endTimeContentTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextPickerView startHourTpv;

  @NonNull
  public final TextPickerView startMinTpv;

  @NonNull
  public final TextView startTimeContentTv;

  @NonNull
  public final TextView startTimeTv;

  private DialogBottomTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtn, @NonNull TextView dayTv, @NonNull TextPickerView endHourTpv,
      @NonNull TextPickerView endMinTpv, @NonNull TextView endTimeContentTv,
      @NonNull TextView endTimeTv, @NonNull TextPickerView startHourTpv,
      @NonNull TextPickerView startMinTpv, @NonNull TextView startTimeContentTv,
      @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.dayTv = dayTv;
    this.endHourTpv = endHourTpv;
    this.endMinTpv = endMinTpv;
    this.endTimeContentTv = endTimeContentTv;
    this.endTimeTv = endTimeTv;
    this.startHourTpv = startHourTpv;
    this.startMinTpv = startMinTpv;
    this.startTimeContentTv = startTimeContentTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, leaving the caller to place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params at this point. The view is added to it
    // separately below.
    View root = inflater.inflate(R.layout.dialog_bottom_time_picker_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view just searched for. The
      // checks run in field-name order. If both day_tv and start_time_tv are missing, day_tv is
      // the one reported.
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.end_hour_tpv;
      TextPickerView endHourTpv = rootView.findViewById(id);
      if (endHourTpv == null) {
        break missingId;
      }

      id = R.id.end_min_tpv;
      TextPickerView endMinTpv = rootView.findViewById(id);
      if (endMinTpv == null) {
        break missingId;
      }

      id = R.id.end_time_content_tv;
      TextView endTimeContentTv = rootView.findViewById(id);
      if (endTimeContentTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.start_hour_tpv;
      TextPickerView startHourTpv = rootView.findViewById(id);
      if (startHourTpv == null) {
        break missingId;
      }

      id = R.id.start_min_tpv;
      TextPickerView startMinTpv = rootView.findViewById(id);
      if (startMinTpv == null) {
        break missingId;
      }

      id = R.id.start_time_content_tv;
      TextView startTimeContentTv = rootView.findViewById(id);
      if (startTimeContentTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new DialogBottomTimePickerLayoutBinding((LinearLayout) rootView, confirmBtn, dayTv,
          endHourTpv, endMinTpv, endTimeContentTv, endTimeTv, startHourTpv, startMinTpv,
          startTimeContentTv, startTimeTv);
    }
    // The short id number from the failed lookup becomes a readable "package:id/name" string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
