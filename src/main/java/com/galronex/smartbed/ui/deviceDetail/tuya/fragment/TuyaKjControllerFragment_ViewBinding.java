/*
 * Connects the views of the Kj controller layout to a TuyaKjControllerFragment and routes taps on
 * the mode, speed and switch rows to its click methods. The constructor writes each found view
 * into the fragment's fields. It attaches debouncing click listeners and keeps those three views
 * for later cleanup. unbind runs once, nulling the fragment's fields and removing the three
 * listeners.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class TuyaKjControllerFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which turns any second unbind call into an exception.
     */
    private TuyaKjControllerFragment target;

    /**
     * Held only so unbind can detach the listeners set in the constructor.
     */
    private View modeLlClickView;
    private View speedLlClickView;
    private View switchLlClickView;

    public TuyaKjControllerFragment_ViewBinding(final TuyaKjControllerFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field in the message.
        target.mModeValueTv = Utils.findRequiredViewAsType(source, R.id.mode_value_tv, "field 'mModeValueTv'", TextView.class);
        target.mPm25ValueTv = Utils.findRequiredViewAsType(source, R.id.pm25_value_tv, "field 'mPm25ValueTv'", TextView.class);
        target.mAirQualityTv = Utils.findRequiredViewAsType(source, R.id.air_quality_tv, "field 'mAirQualityTv'", TextView.class);
        target.mFilterTv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'mFilterTv'", TextView.class);
        target.mFanSpeedValueTv = Utils.findRequiredViewAsType(source, R.id.fan_speed_value_tv, "field 'mFanSpeedValueTv'", TextView.class);
        target.mSwitchTv = Utils.findRequiredViewAsType(source, R.id.switch_tv, "field 'mSwitchTv'", TextView.class);
        target.mSwitchIv = Utils.findRequiredViewAsType(source, R.id.switch_iv, "field 'mSwitchIv'", ImageView.class);
        target.mModeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'mModeTv'", TextView.class);
        target.mModeIv = Utils.findRequiredViewAsType(source, R.id.mode_iv, "field 'mModeIv'", ImageView.class);
        target.mFanSpeedTv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'mFanSpeedTv'", TextView.class);
        target.mFanSpeedIv = Utils.findRequiredViewAsType(source, R.id.speed_iv, "field 'mFanSpeedIv'", ImageView.class);
        // The mode row is both a field and a click source, so one lookup serves both purposes.
        view = Utils.findRequiredView(source, R.id.mode_ll, "field 'mModeLl' and method 'onClickMode'");
        target.mModeLl = Utils.castView(view, R.id.mode_ll, "field 'mModeLl'", LinearLayout.class);
        modeLlClickView = view;
        // Debouncing means rapid repeated taps open the mode dialog once, not several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMode(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_ll, "field 'mSpeedLl' and method 'onClickSpeed'");
        target.mSpeedLl = Utils.castView(view, R.id.speed_ll, "field 'mSpeedLl'", LinearLayout.class);
        speedLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSpeed(p0);
            }
        });
        // The shade is bound as a plain View, so no cast is needed.
        target.mShadeView = Utils.findRequiredView(source, R.id.shade_view, "field 'mShadeView'");
        // The switch row is bound for its click only; no fragment field receives it, so unbind
        // only clears its listener.
        view = Utils.findRequiredView(source, R.id.switch_ll, "method 'onClickSwitch'");
        switchLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSwitch(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TuyaKjControllerFragment target = this.target;
        // Fails on a repeat call before the click views, already null, could be touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mModeValueTv = null;
        target.mPm25ValueTv = null;
        target.mAirQualityTv = null;
        target.mFilterTv = null;
        target.mFanSpeedValueTv = null;
        target.mSwitchTv = null;
        target.mSwitchIv = null;
        target.mModeTv = null;
        target.mModeIv = null;
        target.mFanSpeedTv = null;
        target.mFanSpeedIv = null;
        target.mModeLl = null;
        target.mSpeedLl = null;
        target.mShadeView = null;

        // The listeners capture the constructor's fragment, so removing them lets that fragment be
        // released along with its layout.
        modeLlClickView.setOnClickListener(null);
        modeLlClickView = null;
        speedLlClickView.setOnClickListener(null);
        speedLlClickView = null;
        switchLlClickView.setOnClickListener(null);
        switchLlClickView = null;
    }
}
