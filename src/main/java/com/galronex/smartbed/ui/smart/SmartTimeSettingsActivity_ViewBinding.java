/*
 * Connects SmartTimeSettingsActivity's annotated fields and click methods to the views of its
 * layout. The constructor looks up each view id in source, which defaults to the activity's window
 * decor view, stores it in the matching field, and wraps the two click targets in
 * DebouncingOnClickListener instances that forward to onClickLoopsLl and onClickNextStep. unbind
 * reverses all of this and may be called only once.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.TextPickerView;

public class SmartTimeSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SmartTimeSettingsActivity target;

    /**
     * Both click views are kept so unbind can detach their listeners.
     */
    private View loopsLlView;
    private View rightTvFlView;

    public SmartTimeSettingsActivity_ViewBinding(SmartTimeSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmartTimeSettingsActivity_ViewBinding(final SmartTimeSettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.loops_ll, "field 'mLoopsLl' and method 'onClickLoopsLl'");
        target.mLoopsLl = Utils.castView(view, R.id.loops_ll, "field 'mLoopsLl'", LinearLayout.class);
        loopsLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLoopsLl(p0);
            }
        });
        target.mLoopsTitleTv = Utils.findRequiredViewAsType(source, R.id.loops_title_tv, "field 'mLoopsTitleTv'", TextView.class);
        target.mLoopsStringTv = Utils.findRequiredViewAsType(source, R.id.loops_string_tv, "field 'mLoopsStringTv'", TextView.class);
        target.mTimeSettingsLl = Utils.findRequiredViewAsType(source, R.id.time_settings_ll, "field 'mTimeSettingsLl'", LinearLayout.class);
        target.mTimeSettingsTv = Utils.findRequiredViewAsType(source, R.id.time_settings_tv, "field 'mTimeSettingsTv'", TextView.class);
        target.mHourTpv = Utils.findRequiredViewAsType(source, R.id.hour_tpv, "field 'mHourTpv'", TextPickerView.class);
        target.mMinTpv = Utils.findRequiredViewAsType(source, R.id.min_tpv, "field 'mMinTpv'", TextPickerView.class);
        target.mSecondTpv = Utils.findRequiredViewAsType(source, R.id.second_tpv, "field 'mSecondTpv'", TextPickerView.class);
        target.mHourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'mHourTv'", TextView.class);
        target.mMinTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'mMinTv'", TextView.class);
        target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'mSecondTv'", TextView.class);

        // This view only gets a click handler; no field of the activity holds it.
        view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickNextStep'");
        rightTvFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNextStep(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SmartTimeSettingsActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here rather than clearing views that are already gone.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so unbind cannot run twice even if a later step
        // throws.
        this.target = null;

        target.mLoopsLl = null;
        target.mLoopsTitleTv = null;
        target.mLoopsStringTv = null;
        target.mTimeSettingsLl = null;
        target.mTimeSettingsTv = null;
        target.mHourTpv = null;
        target.mMinTpv = null;
        target.mSecondTpv = null;
        target.mHourTv = null;
        target.mMinTv = null;
        target.mSecondTv = null;

        // Removing the listeners drops the views' references to the activity through the
        // forwarding click handlers.
        loopsLlView.setOnClickListener(null);
        loopsLlView = null;
        rightTvFlView.setOnClickListener(null);
        rightTvFlView = null;
    }
}
