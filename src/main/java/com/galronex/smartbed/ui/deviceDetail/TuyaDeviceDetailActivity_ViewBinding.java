/*
 * Binds a TuyaDeviceDetailActivity to its view hierarchy. Five display views are looked up by id
 * and stored in the activity's fields. The nickname and room rows get click listeners that forward
 * to onClickDeviceNickNameLl and onClickRoomNameLl. Those rows are held only here, so unbind can
 * detach their listeners after it nulls the five fields; a second unbind throws.
 */
package com.galronex.smartbed.ui.deviceDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class TuyaDeviceDetailActivity_ViewBinding implements Unbinder {
  private TuyaDeviceDetailActivity target;

  /**
   * The nickname row, kept here only for unbinding, since the activity has no field for it.
   */
  private View view2131296518;

  private View view2131296953;

  public TuyaDeviceDetailActivity_ViewBinding(TuyaDeviceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuyaDeviceDetailActivity_ViewBinding(final TuyaDeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mDeviceIv = Utils.findRequiredViewAsType(source, R.id.device_iv, "field 'mDeviceIv'", ImageView.class);
    target.mDeviceNickNameTitleTv = Utils.findRequiredViewAsType(source, R.id.device_nick_name_title_tv, "field 'mDeviceNickNameTitleTv'", TextView.class);
    target.mDeviceNickNameTv = Utils.findRequiredViewAsType(source, R.id.device_nick_name_tv, "field 'mDeviceNickNameTv'", TextView.class);
    target.mRoomNameTitleTv = Utils.findRequiredViewAsType(source, R.id.room_name_title_tv, "field 'mRoomNameTitleTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    // The description names only a method because this row is bound to a handler, not to a field.
    view = Utils.findRequiredView(source, R.id.device_nick_name_ll, "method 'onClickDeviceNickNameLl'");
    view2131296518 = view;
    // The debouncing listener drops a rapid repeat tap, so the handler runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeviceNickNameLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_name_ll, "method 'onClickRoomNameLl'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoomNameLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuyaDeviceDetailActivity target = this.target;
    // Rejects a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceIv = null;
    target.mDeviceNickNameTitleTv = null;
    target.mDeviceNickNameTv = null;
    target.mRoomNameTitleTv = null;
    target.mRoomNameTv = null;

    // Clearing the listeners releases the anonymous classes that capture the activity.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
  }
}
