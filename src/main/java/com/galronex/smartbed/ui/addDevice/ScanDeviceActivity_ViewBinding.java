/*
 * Connects a scan screen's layout to its activity. The constructor looks up five views by id,
 * stores them in the activity's fields, and sends clicks on three of them to the activity's
 * handler methods. It keeps those three views so unbind can detach their listeners later. unbind
 * may run only once, and it clears both the activity fields and the listeners.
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
import com.galronex.smartbed.widget.waveView.WaveCircleView2;

public class ScanDeviceActivity_ViewBinding implements Unbinder {
  private ScanDeviceActivity target;

  private View deviceNetworkStatusTvView;

  private View enterWifiBtnView;

  private View deviceIvView;

  public ScanDeviceActivity_ViewBinding(ScanDeviceActivity target) {
    // The window's decor view is the root of the whole window hierarchy, so every id is searched
    // there, and the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScanDeviceActivity_ViewBinding(final ScanDeviceActivity target, View source) {
    this.target = target;

    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveCircleView2.class);
    target.mPermissionContentTv = Utils.findRequiredViewAsType(source, R.id.permission_content_tv, "field 'mPermissionContentTv'", TextView.class);
    // This view is both a field and a click target, so it is fetched once, cast to TextView
    // separately and remembered for unbinding. The description string appears only in the error
    // thrown when the id is missing.
    View view = Utils.findRequiredView(source, R.id.device_network_status_tv, "field 'mDeviceNetworkStatusTv' and method 'onClickScan'");
    target.mDeviceNetworkStatusTv = Utils.castView(view, R.id.device_network_status_tv, "field 'mDeviceNetworkStatusTv'", TextView.class);
    deviceNetworkStatusTvView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
    // double tap does not call onClickScan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_wifi_btn, "field 'mEnterWifiBtn' and method 'onClickEnterWifiBtn'");
    target.mEnterWifiBtn = Utils.castView(view, R.id.enter_wifi_btn, "field 'mEnterWifiBtn'", Button.class);
    enterWifiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterWifiBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_iv, "field 'mDeviceIv' and method 'onClickDeviceIv'");
    target.mDeviceIv = Utils.castView(view, R.id.device_iv, "field 'mDeviceIv'", ImageView.class);
    deviceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeviceIv(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanDeviceActivity target = this.target;
    // A second call fails fast instead of dereferencing view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaveView = null;
    target.mPermissionContentTv = null;
    target.mDeviceNetworkStatusTv = null;
    target.mEnterWifiBtn = null;
    target.mDeviceIv = null;

    // Each listener holds the activity directly, so removing the listeners is what stops these
    // views from referencing it.
    deviceNetworkStatusTvView.setOnClickListener(null);
    deviceNetworkStatusTvView = null;
    enterWifiBtnView.setOnClickListener(null);
    enterWifiBtnView = null;
    deviceIvView.setOnClickListener(null);
    deviceIvView = null;
  }
}
