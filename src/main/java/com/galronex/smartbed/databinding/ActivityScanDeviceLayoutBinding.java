/*
 * Collects the views of the scan-device layout, including the app's WaveCircleView2 and an image,
 * status text, button and permission text, into one holder object. inflate creates the tree and
 * defers to bind, which checks the five ids in alphabetical order and throws at the first that
 * does not resolve.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.waveView.WaveCircleView2;

public final class ActivityScanDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final TextView deviceNetworkStatusTv;

  @NonNull
  public final Button enterWifiBtn;

  @NonNull
  public final TextView permissionContentTv;

  /**
   * Typed as WaveCircleView2, so the view found under wave_view must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final WaveCircleView2 waveView;

  private ActivityScanDeviceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceIv, @NonNull TextView deviceNetworkStatusTv,
      @NonNull Button enterWifiBtn, @NonNull TextView permissionContentTv,
      @NonNull WaveCircleView2 waveView) {
    this.rootView = rootView;
    this.deviceIv = deviceIv;
    this.deviceNetworkStatusTv = deviceNetworkStatusTv;
    this.enterWifiBtn = enterWifiBtn;
    this.permissionContentTv = permissionContentTv;
    this.waveView = waveView;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, typed more narrowly than the View the
   * interface asks for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout parameters here; attaching is left to
    // the explicit addView below so that attachToParent alone decides it.
    View root = inflater.inflate(R.layout.activity_scan_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDeviceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in alphabetical id order; when both device_iv and wave_view are absent, the
    // break after device_iv fires first and only device_iv is reported.
    missingId: {
      id = R.id.device_iv;
      ImageView deviceIv = rootView.findViewById(id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_network_status_tv;
      TextView deviceNetworkStatusTv = rootView.findViewById(id);
      if (deviceNetworkStatusTv == null) {
        break missingId;
      }

      id = R.id.enter_wifi_btn;
      Button enterWifiBtn = rootView.findViewById(id);
      if (enterWifiBtn == null) {
        break missingId;
      }

      id = R.id.permission_content_tv;
      TextView permissionContentTv = rootView.findViewById(id);
      if (permissionContentTv == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveCircleView2 waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // The root cast runs last, after all five views were found.
      return new ActivityScanDeviceLayoutBinding((LinearLayout) rootView, deviceIv,
          deviceNetworkStatusTv, enterWifiBtn, permissionContentTv, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
