/*
 * Binds the bottom wheel-picker dialog layout, a LinearLayout root with a title TextView, a
 * confirm TextView and a WheelView from the com.zyyoona7.wheel library. The inflate overloads
 * build the tree and call bind, which fetches the three children in a fixed order and builds the
 * holder only when all are present. A missing child ends the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.zyyoona7.wheel.WheelView;

/**
 * 弹出在底部的通用样式滑轮选择
 */
public final class DialogBottomCommonWheelLayoutBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final WheelView wheelView;

    private DialogBottomCommonWheelLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmTv, @NonNull TextView titleTv, @NonNull WheelView wheelView)
    {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.titleTv = titleTv;
        this.wheelView = wheelView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogBottomCommonWheelLayoutBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Returns a root with no parent that is not attached to any view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomCommonWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.dialog_bottom_common_wheel_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomCommonWheelLayoutBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            // id is overwritten before each lookup so that after a break it names the view that
            // failed; with title_tv missing, confirm_tv passes and the message names title_tv.
            id = R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null)
            {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null)
            {
                break missingId;
            }

            id = R.id.wheel_view;
            WheelView wheelView = rootView.findViewById(id);
            if (wheelView == null)
            {
                break missingId;
            }

            // The root cast needs a LinearLayout top element; a different root type throws
            // ClassCastException.
            return new DialogBottomCommonWheelLayoutBinding((LinearLayout) rootView, confirmTv,
                    titleTv, wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
