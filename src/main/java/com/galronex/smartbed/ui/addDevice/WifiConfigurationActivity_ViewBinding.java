/*
 * Binds WifiConfigurationActivity's view fields and click handlers to views in a layout tree, and
 * undoes that binding on unbind. The constructor looks up each required view by id and assigns it
 * to the activity's field. It also attaches debounced click listeners that forward to the
 * activity's handler methods. unbind nulls those fields and detaches the listeners, and it may be
 * called only once per binding.
 */
package com.galronex.smartbed.ui.addDevice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class WifiConfigurationActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, which marks this
   * binding as cleared.
   */
  private WifiConfigurationActivity target;

  /**
   * Handles on the clickable views, kept so unbind can remove their listeners; the wifi list and
   * no-pass views have no field on the activity, so these are their only references.
   */
  private View nextBtnView;

  private View wifiListIvView;

  private View noPassLlView;

  /**
   * Searches the window's decor view, so ids are found anywhere in the activity window; the
   * content view must already be set.
   */
  public WifiConfigurationActivity_ViewBinding(WifiConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiConfigurationActivity_ViewBinding(final WifiConfigurationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted string names the field
    // in that error.
    target.mSelectWifiContentTv = Utils.findRequiredViewAsType(source, R.id.select_wifi_content_tv, "field 'mSelectWifiContentTv'", TextView.class);
    target.mSettingWifiContentTv = Utils.findRequiredViewAsType(source, R.id.setting_wifi_content_tv, "field 'mSettingWifiContentTv'", TextView.class);
    target.mSsIdTv = Utils.findRequiredViewAsType(source, R.id.ssid_tv, "field 'mSsIdTv'", TextView.class);
    target.mWifiPasswordEdt = Utils.findRequiredViewAsType(source, R.id.wifi_password_edt, "field 'mWifiPasswordEdt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onClickNextStepBtn'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
    nextBtnView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextStepBtn(p0);
      }
    });
    target.mNoPassIv = Utils.findRequiredViewAsType(source, R.id.no_pass_iv, "field 'mNoPassIv'", ImageView.class);
    target.mNoPassTv = Utils.findRequiredViewAsType(source, R.id.no_pass_tv, "field 'mNoPassTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifi_list_iv, "method 'onClickWifiListTv'");
    wifiListIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWifiListTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_pass_ll, "method 'onClickNoPassLl'");
    noPassLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoPassLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WifiConfigurationActivity target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectWifiContentTv = null;
    target.mSettingWifiContentTv = null;
    target.mSsIdTv = null;
    target.mWifiPasswordEdt = null;
    target.mNextBtn = null;
    target.mNoPassIv = null;
    target.mNoPassTv = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    wifiListIvView.setOnClickListener(null);
    wifiListIvView = null;
    noPassLlView.setOnClickListener(null);
    noPassLlView = null;
  }
}
