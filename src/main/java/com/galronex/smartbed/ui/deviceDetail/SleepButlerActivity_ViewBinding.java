/*
 * Connects SleepButlerActivity's annotated fields and click handlers to the views of its layout.
 * The constructor finds each id under a root view, stores the view in the activity's field, and
 * attaches a debouncing click listener for each @OnClick handler. It keeps those clickable views
 * so unbind can detach them again. unbind can run once: it clears the target, nulls every bound
 * field and removes each listener, and a second call throws.
 */
package com.galronex.smartbed.ui.deviceDetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.GalronexSeekBar;
import com.galronex.smartbed.widget.SwitchButton;

public class SleepButlerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a repeated unbind call.
   */
  private SleepButlerActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View bottomBtnView;

  private View sleepPeriodView;

  private View tempView;

  private View humiView;

  private View lumiView;

  private View deviceTempView;

  private View deviceHumiView;

  private View deviceLumiView;

  public SleepButlerActivity_ViewBinding(SleepButlerActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched; the
    // content view must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SleepButlerActivity_ViewBinding(final SleepButlerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvButlerMode = Utils.findRequiredViewAsType(source, R.id.tv_butler_mode, "field 'tvButlerMode'", TextView.class);
    target.tvButlerDescribe = Utils.findRequiredViewAsType(source, R.id.tv_butler_describe, "field 'tvButlerDescribe'", TextView.class);
    target.switchBtnButlerMode = Utils.findRequiredViewAsType(source, R.id.switchBtn_butler_mode, "field 'switchBtnButlerMode'", SwitchButton.class);
    target.tvSleepPeriod = Utils.findRequiredViewAsType(source, R.id.tv_sleep_period, "field 'tvSleepPeriod'", TextView.class);
    target.tvSleepPeriodValue = Utils.findRequiredViewAsType(source, R.id.tv_sleep_period_value, "field 'tvSleepPeriodValue'", TextView.class);
    target.tvSleepOver = Utils.findRequiredViewAsType(source, R.id.tv_sleep_over, "field 'tvSleepOver'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvTempDescribe = Utils.findRequiredViewAsType(source, R.id.tv_temp_describe, "field 'tvTempDescribe'", TextView.class);
    target.tvTempContent = Utils.findRequiredViewAsType(source, R.id.tv_temp_content, "field 'tvTempContent'", TextView.class);
    target.tvHumi = Utils.findRequiredViewAsType(source, R.id.tv_humi, "field 'tvHumi'", TextView.class);
    target.tvHumiDescribe = Utils.findRequiredViewAsType(source, R.id.tv_humi_describe, "field 'tvHumiDescribe'", TextView.class);
    target.tvHumiContent = Utils.findRequiredViewAsType(source, R.id.tv_humi_content, "field 'tvHumiContent'", TextView.class);
    target.tvLumi = Utils.findRequiredViewAsType(source, R.id.tv_lumi, "field 'tvLumi'", TextView.class);
    target.tvLumiDescribe = Utils.findRequiredViewAsType(source, R.id.tv_lumi_describe, "field 'tvLumiDescribe'", TextView.class);
    target.tvLumiContent = Utils.findRequiredViewAsType(source, R.id.tv_lumi_content, "field 'tvLumiContent'", TextView.class);
    target.seekBarTemp = Utils.findRequiredViewAsType(source, R.id.GalronexSeekBar_1, "field 'seekBarTemp'", GalronexSeekBar.class);
    target.seekBarHumi = Utils.findRequiredViewAsType(source, R.id.GalronexSeekBar_2, "field 'seekBarHumi'", GalronexSeekBar.class);
    target.seekBarLumi = Utils.findRequiredViewAsType(source, R.id.GalronexSeekBar_3, "field 'seekBarLumi'", GalronexSeekBar.class);
    target.tvTempSettings = Utils.findRequiredViewAsType(source, R.id.tv_temp_settings, "field 'tvTempSettings'", TextView.class);
    target.tvHumiSettings = Utils.findRequiredViewAsType(source, R.id.tv_humi_settings, "field 'tvHumiSettings'", TextView.class);
    target.tvLumiSettings = Utils.findRequiredViewAsType(source, R.id.tv_lumi_settings, "field 'tvLumiSettings'", TextView.class);
    target.tvDeviceTempContent = Utils.findRequiredViewAsType(source, R.id.tv_device_temp_content, "field 'tvDeviceTempContent'", TextView.class);
    target.tvDeviceHumiContent = Utils.findRequiredViewAsType(source, R.id.tv_device_humi_content, "field 'tvDeviceHumiContent'", TextView.class);
    target.tvDeviceLumiContent = Utils.findRequiredViewAsType(source, R.id.tv_device_lumi_content, "field 'tvDeviceLumiContent'", TextView.class);
    target.tvDeviceTempValue = Utils.findRequiredViewAsType(source, R.id.tv_device_temp_value, "field 'tvDeviceTempValue'", TextView.class);
    target.tvDeviceHumiValue = Utils.findRequiredViewAsType(source, R.id.tv_device_humi_value, "field 'tvDeviceHumiValue'", TextView.class);
    target.tvDeviceLumiValue = Utils.findRequiredViewAsType(source, R.id.tv_device_lumi_value, "field 'tvDeviceLumiValue'", TextView.class);
    View view;
    // A single lookup serves both the btnBottom field and the onClickSave handler; castView then
    // checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.bottom_btn, "field 'btnBottom' and method 'onClickSave'");
    target.btnBottom = Utils.castView(view, R.id.bottom_btn, "field 'btnBottom'", Button.class);
    bottomBtnView = view;
    // DebouncingOnClickListener drops a click that follows a handled one before the main thread
    // has run again, so a quick double tap calls onClickSave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    // This view has a handler but no field in the activity, so it is looked up only to attach the
    // listener and is kept in sleepPeriodView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_sleep_period, "method 'onClickSleepPeriod'");
    sleepPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSleepPeriod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_temp, "method 'onClickTemp'");
    tempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTemp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_humi, "method 'onClickHumi'");
    humiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHumi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_lumi, "method 'onClickLumi'");
    lumiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLumi(p0);
      }
    });
    // The three device rows follow the same pattern and call the device-dialog handlers.
    view = Utils.findRequiredView(source, R.id.cl_device_temp, "method 'onClickDeviceTemp'");
    deviceTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeviceTemp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_device_humi, "method 'onClickDeviceHumi'");
    deviceHumiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeviceHumi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_device_lumi, "method 'onClickDeviceLumi'");
    deviceLumiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeviceLumi(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SleepButlerActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the cleanup means a later call hits the guard above even
    // if a step below throws.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any handler that runs
    // afterwards would find them null.
    target.tvButlerMode = null;
    target.tvButlerDescribe = null;
    target.switchBtnButlerMode = null;
    target.tvSleepPeriod = null;
    target.tvSleepPeriodValue = null;
    target.tvSleepOver = null;
    target.tvTemp = null;
    target.tvTempDescribe = null;
    target.tvTempContent = null;
    target.tvHumi = null;
    target.tvHumiDescribe = null;
    target.tvHumiContent = null;
    target.tvLumi = null;
    target.tvLumiDescribe = null;
    target.tvLumiContent = null;
    target.seekBarTemp = null;
    target.seekBarHumi = null;
    target.seekBarLumi = null;
    target.tvTempSettings = null;
    target.tvHumiSettings = null;
    target.tvLumiSettings = null;
    target.tvDeviceTempContent = null;
    target.tvDeviceHumiContent = null;
    target.tvDeviceLumiContent = null;
    target.tvDeviceTempValue = null;
    target.tvDeviceHumiValue = null;
    target.tvDeviceLumiValue = null;
    target.btnBottom = null;

    // Each listener is an anonymous class that holds target, so removing it stops these views from
    // keeping the activity reachable.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    sleepPeriodView.setOnClickListener(null);
    sleepPeriodView = null;
    tempView.setOnClickListener(null);
    tempView = null;
    humiView.setOnClickListener(null);
    humiView = null;
    lumiView.setOnClickListener(null);
    lumiView = null;
    deviceTempView.setOnClickListener(null);
    deviceTempView = null;
    deviceHumiView.setOnClickListener(null);
    deviceHumiView = null;
    deviceLumiView.setOnClickListener(null);
    deviceLumiView = null;
  }
}
