/*
 * Connects MainActivity's fields and click handlers to the views under a root view. The
 * constructor looks up each required view by id, casts it to the field's type and attaches
 * debouncing click listeners that call the activity's handler methods. unbind undoes this,
 * clearing every field and listener. A required view missing from the layout makes construction
 * throw instead of leaving a field null.
 */
package com.galronex.smartbed.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private MainActivity target;

    /**
     * The five clickable views are kept here so unbind can detach their listeners.
     */
    private View view7f0902d7;

    private View view7f0903d3;

    private View view7f090150;

    private View view7f090421;

    private View view7f0903ff;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so the whole content hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.mMainFl = Utils.findRequiredViewAsType(source, R.id.main_fl, "field 'mMainFl'", FrameLayout.class);
        target.mBottomActionLl = Utils.findRequiredViewAsType(source, R.id.main_bottom_action_ll, "field 'mBottomActionLl'", LinearLayout.class);
        target.mDeviceListIv = Utils.findRequiredViewAsType(source, R.id.device_list_iv, "field 'mDeviceListIv'", ImageView.class);
        target.mSmartIv = Utils.findRequiredViewAsType(source, R.id.smart_iv, "field 'mSmartIv'", ImageView.class);
        target.mSleepIv = Utils.findRequiredViewAsType(source, R.id.sleep_iv, "field 'mSleepIv'", ImageView.class);
        target.mMyIv = Utils.findRequiredViewAsType(source, R.id.my_iv, "field 'mMyIv'", ImageView.class);
        target.mDeviceListTv = Utils.findRequiredViewAsType(source, R.id.device_list_tv, "field 'mDeviceListTv'", TextView.class);
        target.mSmartTv = Utils.findRequiredViewAsType(source, R.id.smart_tv, "field 'mSmartTv'", TextView.class);
        target.mSleepTv = Utils.findRequiredViewAsType(source, R.id.sleep_tv, "field 'mSleepTv'", TextView.class);
        target.mMyTv = Utils.findRequiredViewAsType(source, R.id.my_tv, "field 'mMyTv'", TextView.class);
        // my_ll is both a field (the badge target) and a click source, so it is looked up once,
        // cast to its type and given the listener.
        view = Utils.findRequiredView(source, R.id.my_ll, "field 'mMyLl' and method 'onClickMy'");
        target.mMyLl = Utils.castView(view, R.id.my_ll, "field 'mMyLl'", LinearLayout.class);
        view7f0902d7 = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession, so a
        // double tap calls onClickMy once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMy(p0);
            }
        });
        target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'mShopTv'", TextView.class);
        target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shop_ll, "field 'mShopLl' and method 'onClickShop'");
        target.mShopLl = Utils.castView(view, R.id.shop_ll, "field 'mShopLl'", LinearLayout.class);
        view7f0903d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShop(p0);
            }
        });
        // The device, smart and sleep layouts have no field; only their click handlers are bound.
        view = Utils.findRequiredView(source, R.id.device_list_ll, "method 'onClickDeviceList'");
        view7f090150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDeviceList(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.smart_ll, "method 'onClickSmart'");
        view7f090421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSmart(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sleep_ll, "method 'onClickSleep'");
        view7f0903ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSleep(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainFl = null;
        target.mBottomActionLl = null;
        target.mDeviceListIv = null;
        target.mSmartIv = null;
        target.mSleepIv = null;
        target.mMyIv = null;
        target.mDeviceListTv = null;
        target.mSmartTv = null;
        target.mSleepTv = null;
        target.mMyTv = null;
        target.mMyLl = null;
        target.mShopTv = null;
        target.mShopIv = null;
        target.mShopLl = null;

        // Removing each listener drops the views' references to the activity.
        view7f0902d7.setOnClickListener(null);
        view7f0902d7 = null;
        view7f0903d3.setOnClickListener(null);
        view7f0903d3 = null;
        view7f090150.setOnClickListener(null);
        view7f090150 = null;
        view7f090421.setOnClickListener(null);
        view7f090421 = null;
        view7f0903ff.setOnClickListener(null);
        view7f0903ff = null;
    }
}
