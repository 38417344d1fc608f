/*
 * Connects eighteen view fields and three click methods of DeviceControllerActivity to its layout,
 * in the same way the DeviceControllerActivity2 binding does. Each view is found under the
 * window's decor view, and a lookup fails at once if its id is missing or holds the wrong view
 * type. Clicks on right_fl_2, lamp_ll and add_ll go through debouncing listeners to
 * onClickRightFl2, onClickLampLl and onClickAddLl. unbind may run only once; it nulls every field
 * that was set and detaches the three listeners.
 */
package com.galronex.smartbed.ui.deviceDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class DeviceControllerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes any later unbind throw.
   */
  private DeviceControllerActivity target;

  /**
   * The three clicked views are kept only so unbind can remove their listeners.
   */
  private View rightFl2;

  private View lampLl;

  private View addLl;

  public DeviceControllerActivity_ViewBinding(DeviceControllerActivity target) {
    // Uses the whole window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceControllerActivity_ViewBinding(final DeviceControllerActivity target, View source) {
    this.target = target;

    // Each field is filled from its own layout id. A missing id or a different view class throws
    // immediately, and the message names the field.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mUserNumberRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_number_recycler_view, "field 'mUserNumberRecyclerView'", RecyclerView.class);
    target.mWeightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'mWeightTv'", TextView.class);
    target.mWeightContentTv = Utils.findRequiredViewAsType(source, R.id.weight_content_tv, "field 'mWeightContentTv'", TextView.class);
    target.mTempTv = Utils.findRequiredViewAsType(source, R.id.temp_tv, "field 'mTempTv'", TextView.class);
    target.mTempContentTv = Utils.findRequiredViewAsType(source, R.id.temp_content_tv, "field 'mTempContentTv'", TextView.class);
    target.mHumidifyTv = Utils.findRequiredViewAsType(source, R.id.humidity_tv, "field 'mHumidifyTv'", TextView.class);
    target.mHumidifyContentTv = Utils.findRequiredViewAsType(source, R.id.humidity_content_tv, "field 'mHumidifyContentTv'", TextView.class);
    // lamp_iv and add_iv must be ImageViews; all other fields here must be TextViews or a
    // RecyclerView, as the class argument of each lookup requires.
    target.mLampIv = Utils.findRequiredViewAsType(source, R.id.lamp_iv, "field 'mLampIv'", ImageView.class);
    target.mLampTv = Utils.findRequiredViewAsType(source, R.id.lamp_tv, "field 'mLampTv'", TextView.class);
    target.mAddIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'mAddIv'", ImageView.class);
    target.mAddTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'mAddTv'", TextView.class);
    target.mLightTv = Utils.findRequiredViewAsType(source, R.id.light_tv, "field 'mLightTv'", TextView.class);
    target.mLightContentTv = Utils.findRequiredViewAsType(source, R.id.light_content_tv, "field 'mLightContentTv'", TextView.class);
    target.mLightValueTv = Utils.findRequiredViewAsType(source, R.id.light_value_tv, "field 'mLightValueTv'", TextView.class);
    target.mSleepBreathTv = Utils.findRequiredViewAsType(source, R.id.sleep_breath_tv, "field 'mSleepBreathTv'", TextView.class);
    target.mSleepBreathContentTv = Utils.findRequiredViewAsType(source, R.id.sleep_breath_content_tv, "field 'mSleepBreathContentTv'", TextView.class);
    target.mSleepBreathUnitTv = Utils.findRequiredViewAsType(source, R.id.sleep_breath_unit_tv, "field 'mSleepBreathUnitTv'", TextView.class);
    View view;
    // The click views are looked up without a type check because only setOnClickListener is needed
    // on them.
    view = Utils.findRequiredView(source, R.id.right_fl_2, "method 'onClickRightFl2'");
    rightFl2 = view;
    // Debouncing drops rapid repeat taps, so one burst of taps gives one onClickRightFl2 call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightFl2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lamp_ll, "method 'onClickLampLl'");
    lampLl = view;
    // The same debouncing applies here, so a double tap on the lamp area reaches onClickLampLl
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLampLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ll, "method 'onClickAddLl'");
    addLl = view;
    // Clicks on add_ll go to onClickAddLl with the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceControllerActivity target = this.target;
    // Throws on a second call rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eighteen fields set in the constructor, in the same order.
    target.mContentTv = null;
    target.mUserNumberRecyclerView = null;
    target.mWeightTv = null;
    target.mWeightContentTv = null;
    target.mTempTv = null;
    target.mTempContentTv = null;
    target.mHumidifyTv = null;
    target.mHumidifyContentTv = null;
    target.mLampIv = null;
    target.mLampTv = null;
    target.mAddIv = null;
    target.mAddTv = null;
    target.mLightTv = null;
    target.mLightContentTv = null;
    target.mLightValueTv = null;
    target.mSleepBreathTv = null;
    target.mSleepBreathContentTv = null;
    target.mSleepBreathUnitTv = null;

    // Detaching the listeners keeps clicks after unbind from reaching an activity whose view
    // fields are now null.
    rightFl2.setOnClickListener(null);
    rightFl2 = null;
    lampLl.setOnClickListener(null);
    lampLl = null;
    addLl.setOnClickListener(null);
    addLl = null;
  }
}
