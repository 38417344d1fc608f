/*
 * Connects TuyaDeviceDetailActivity to its layout: it finds the icon and four text views by id and
 * stores them in the activity's fields. It then attaches debouncing click listeners that send taps
 * on the nickname row and the room row to the matching activity methods. unbind clears the fields
 * and listeners and may run once only.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya;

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
   * The clicked rows are kept so unbind can remove their listeners.
   */
  private View deviceNickNameLl;

  private View roomNameLl;

  public TuyaDeviceDetailActivity_ViewBinding(TuyaDeviceDetailActivity target) {
    // Without an explicit root view, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TuyaDeviceDetailActivity_ViewBinding(final TuyaDeviceDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.mDeviceIv = Utils.findRequiredViewAsType(source, R.id.device_iv, "field 'mDeviceIv'", ImageView.class);
    target.mDeviceNickNameTitleTv = Utils.findRequiredViewAsType(source, R.id.device_nick_name_title_tv, "field 'mDeviceNickNameTitleTv'", TextView.class);
    target.mDeviceNickNameTv = Utils.findRequiredViewAsType(source, R.id.device_nick_name_tv, "field 'mDeviceNickNameTv'", TextView.class);
    target.mRoomNameTitleTv = Utils.findRequiredViewAsType(source, R.id.room_name_title_tv, "field 'mRoomNameTitleTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.device_nick_name_ll, "method 'onClickDeviceNickNameLl'");
    deviceNickNameLl = view;
    // Debouncing drops a second tap that arrives while one is being handled, so the rename dialog
    // opens once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeviceNickNameLl(p0);
      }
    });
    // The local view variable is reused for the second clickable row.
    view = Utils.findRequiredView(source, R.id.room_name_ll, "method 'onClickRoomNameLl'");
    roomNameLl = view;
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
    // Guards against a double unbind: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceIv = null;
    target.mDeviceNickNameTitleTv = null;
    target.mDeviceNickNameTv = null;
    target.mRoomNameTitleTv = null;
    target.mRoomNameTv = null;

    // Listeners are detached before the row references are dropped, freeing the references they
    // hold to the activity.
    deviceNickNameLl.setOnClickListener(null);
    deviceNickNameLl = null;
    roomNameLl.setOnClickListener(null);
    roomNameLl = null;
  }
}
