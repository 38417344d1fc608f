/*
 * Connects DeviceControllerActivity2's twelve BindView fields and three OnClick methods to the
 * views of its layout. ButterKnife.bind(activity) creates this class. It looks up each required
 * view under the window's decor view and attaches debouncing click listeners that call onClickAdd,
 * onClickMore and onClickSleepButler. It keeps the three clicked views so that unbind can remove
 * their listeners and set every bound field to null, which may happen only once.
 */
package com.galronex.smartbed.ui.deviceDetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class DeviceControllerActivity2_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private DeviceControllerActivity2 target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View rightFl;

  private View rightFl2;

  private View cardViewSleepButler;

  public DeviceControllerActivity2_ViewBinding(DeviceControllerActivity2 target) {
    // Uses the decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceControllerActivity2_ViewBinding(final DeviceControllerActivity2 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a view of another type, and the message
    // names the field, so a layout mismatch fails at bind time rather than on first use.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvTempContent = Utils.findRequiredViewAsType(source, R.id.tv_temp_content, "field 'tvTempContent'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tvHumidityContent = Utils.findRequiredViewAsType(source, R.id.tv_humidity_content, "field 'tvHumidityContent'", TextView.class);
    target.tvLux = Utils.findRequiredViewAsType(source, R.id.tv_lux, "field 'tvLux'", TextView.class);
    target.tvLuxContent = Utils.findRequiredViewAsType(source, R.id.tv_lux_content, "field 'tvLuxContent'", TextView.class);
    target.tvButler = Utils.findRequiredViewAsType(source, R.id.tv_butler, "field 'tvButler'", TextView.class);
    target.tvSwitchButler = Utils.findRequiredViewAsType(source, R.id.tv_switch_butler, "field 'tvSwitchButler'", TextView.class);
    target.recyclerView_userItem = Utils.findRequiredViewAsType(source, R.id.recycler_view_user_item, "field 'recyclerView_userItem'", RecyclerView.class);
    target.recyclerView_deviceItem = Utils.findRequiredViewAsType(source, R.id.recycler_view_device_item, "field 'recyclerView_deviceItem'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_fl, "method 'onClickAdd'");
    rightFl = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_fl_2, "method 'onClickMore'");
    rightFl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView_sleep_butler, "method 'onClickSleepButler'");
    cardViewSleepButler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSleepButler(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceControllerActivity2 target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor set is nulled, so the activity no longer refers to the
    // views.
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvTemp = null;
    target.tvTempContent = null;
    target.tvHumidity = null;
    target.tvHumidityContent = null;
    target.tvLux = null;
    target.tvLuxContent = null;
    target.tvButler = null;
    target.tvSwitchButler = null;
    target.recyclerView_userItem = null;
    target.recyclerView_deviceItem = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    rightFl.setOnClickListener(null);
    rightFl = null;
    rightFl2.setOnClickListener(null);
    rightFl2 = null;
    cardViewSleepButler.setOnClickListener(null);
    cardViewSleepButler = null;
  }
}
