/*
 * Wires the views of the Jsq controller layout into a TuyaJsqControllerFragment and routes taps on
 * the mode, switch and spray rows to its click methods. The constructor looks up every view by id
 * and writes it into the fragment's fields. For the three clickable rows it also keeps the view so
 * that unbind can later detach the listener. unbind may run only once; it clears the fragment's
 * fields and all three listeners.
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

public class TuyaJsqControllerFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being filled in; unbind sets it to null, which also marks this binding as
     * spent.
     */
    private TuyaJsqControllerFragment target;

    /**
     * Kept only so unbind can remove each row's click listener; these are the same views stored in
     * the fragment fields.
     */
    private View modeLlClickView;
    private View switchLlClickView;
    private View switchSprayLlClickView;

    public TuyaJsqControllerFragment_ViewBinding(final TuyaJsqControllerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.mode_ll, "field 'mModeLl' and method 'onClickModeLl'");
        target.mModeLl = Utils.castView(view, R.id.mode_ll, "field 'mModeLl'", LinearLayout.class);
        modeLlClickView = view;
        // The debouncing listener ignores further clicks until the previous one has been released
        // on the main thread, so a quick double tap calls onClickModeLl once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModeLl(p0);
            }
        });
        // Text views are bound as fields only, with no listener, so unbind just nulls them.
        target.mModeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'mModeTv'", TextView.class);
        target.mChangeModeTv = Utils.findRequiredViewAsType(source, R.id.change_mode_tv, "field 'mChangeModeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_ll, "field 'mSwitchLl' and method 'onClickSwitchLl'");
        target.mSwitchLl = Utils.castView(view, R.id.switch_ll, "field 'mSwitchLl'", LinearLayout.class);
        switchLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSwitchLl(p0);
            }
        });
        target.mSwitchTv = Utils.findRequiredViewAsType(source, R.id.switch_tv, "field 'mSwitchTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_spray_ll, "field 'mSwitchSprayLl' and method 'onClickSwitchSprayLl'");
        target.mSwitchSprayLl = Utils.castView(view, R.id.switch_spray_ll, "field 'mSwitchSprayLl'", LinearLayout.class);
        switchSprayLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSwitchSprayLl(p0);
            }
        });
        target.mSwitchSprayIv = Utils.findRequiredViewAsType(source, R.id.switch_spray_iv, "field 'mSwitchSprayIv'", ImageView.class);
        target.mSwitchSprayTv = Utils.findRequiredViewAsType(source, R.id.switch_spray_tv, "field 'mSwitchSprayTv'", TextView.class);
        target.mShadeView = Utils.findRequiredView(source, R.id.shade_view, "field 'mShadeView'");
    }

    @Override
    public void unbind() {
        TuyaJsqControllerFragment target = this.target;
        // A second unbind call fails here instead of reaching the null click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mModeLl = null;
        target.mModeTv = null;
        target.mChangeModeTv = null;
        target.mSwitchLl = null;
        target.mSwitchTv = null;
        target.mSwitchSprayLl = null;
        target.mSwitchSprayIv = null;
        target.mSwitchSprayTv = null;
        target.mShadeView = null;

        // The listeners hold the fragment passed to the constructor, so detaching them releases
        // that reference even though this.target is already null.
        modeLlClickView.setOnClickListener(null);
        modeLlClickView = null;
        switchLlClickView.setOnClickListener(null);
        switchLlClickView = null;
        switchSprayLlClickView.setOnClickListener(null);
        switchSprayLlClickView = null;
    }
}
