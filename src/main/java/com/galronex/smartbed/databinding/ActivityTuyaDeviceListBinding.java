/*
 * Holds the device list layout's views, a LinearLayout root with two buttons and a RecyclerView,
 * as final fields. Both inflate overloads create the tree and hand it to bind. bind checks the
 * three children in a fixed order and stops at the first absent one, so any returned instance has
 * every field set.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

/**
 * 涂鸦设备列表页面
 */
public final class ActivityTuyaDeviceListBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button leftBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button rightBtn;

    private ActivityTuyaDeviceListBinding(@NonNull LinearLayout rootView, @NonNull Button leftBtn,
            @NonNull RecyclerView recyclerView, @NonNull Button rightBtn)
    {
        this.rootView = rootView;
        this.leftBtn = leftBtn;
        this.recyclerView = recyclerView;
        this.rightBtn = rightBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityTuyaDeviceListBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the root comes back detached, and the inflater has no parent to build
        // its layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTuyaDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.activity_tuya_device_list, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTuyaDeviceListBinding bind(@NonNull View rootView)
    {
        int id;
        // Each id is stored before its lookup, so after a break it still names the failed view; if
        // only right_btn is missing, the left button and RecyclerView are found and the message
        // names right_btn.
        missingId:
        {
            id = R.id.left_btn;
            Button leftBtn = rootView.findViewById(id);
            if (leftBtn == null)
            {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null)
            {
                break missingId;
            }

            id = R.id.right_btn;
            Button rightBtn = rootView.findViewById(id);
            if (rightBtn == null)
            {
                break missingId;
            }

            return new ActivityTuyaDeviceListBinding((LinearLayout) rootView, leftBtn, recyclerView,
                    rightBtn);
        }
        // getResourceName turns the int id into its package:type/entry name for the message; the
        // label and this local share a name, which Java allows because labels have their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
