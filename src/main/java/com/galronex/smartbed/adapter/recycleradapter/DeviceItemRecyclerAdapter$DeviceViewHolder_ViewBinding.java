/*
 * Binds the device card holder's widget fields from the inflated item view by id, casting each to
 * its widget type, and attaches debounced click listeners that forward taps on the light icon and
 * the card to the holder's onClickLightIv and onClickItem. The binding keeps the target and both
 * clickable views so that unbind can null every bound field and detach both listeners. unbind can
 * succeed only once; a second call throws IllegalStateException because the target has already
 * been cleared.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class DeviceItemRecyclerAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceItemRecyclerAdapter.DeviceViewHolder target;

  /**
   * Kept only so unbind can remove the light icon's click listener; the card view is kept in the
   * next field for the same reason.
   */
  private View lightIvView;

  private View cardViewView;

  public DeviceItemRecyclerAdapter$DeviceViewHolder_ViewBinding(
      final DeviceItemRecyclerAdapter.DeviceViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemNickNameTv = Utils.findRequiredViewAsType(source, R.id.device_nick_name_tv, "field 'itemNickNameTv'", TextView.class);
    target.itemDeviceIv = Utils.findRequiredViewAsType(source, R.id.device_bed_iv, "field 'itemDeviceIv'", ImageView.class);
    target.itemDeviceStatusTv = Utils.findRequiredViewAsType(source, R.id.device_status_tv, "field 'itemDeviceStatusTv'", TextView.class);
    target.itemNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'itemNumberTv'", TextView.class);
    // The view is looked up once and then used twice: it is cast into the holder field and it gets
    // the listener, so both refer to the same widget.
    view = Utils.findRequiredView(source, R.id.light_iv, "field 'itemLightIv' and method 'onClickLightIv'");
    target.itemLightIv = Utils.castView(view, R.id.light_iv, "field 'itemLightIv'", ImageView.class);
    lightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightIv(p0);
      }
    });
    target.roomTv = Utils.findRequiredViewAsType(source, R.id.room_tv, "field 'roomTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.device_card_view, "field 'deviceCardView' and method 'onClickItem'");
    target.deviceCardView = Utils.castView(view, R.id.device_card_view, "field 'deviceCardView'", CardView.class);
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    target.deviceItemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'deviceItemLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceItemRecyclerAdapter.DeviceViewHolder target = this.target;
    // Reading the target into a local and then nulling the field makes a repeated unbind fail fast
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNickNameTv = null;
    target.itemDeviceIv = null;
    target.itemDeviceStatusTv = null;
    target.itemNumberTv = null;
    target.itemLightIv = null;
    target.roomTv = null;
    target.deviceCardView = null;
    target.deviceItemLl = null;

    lightIvView.setOnClickListener(null);
    lightIvView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
  }
}
