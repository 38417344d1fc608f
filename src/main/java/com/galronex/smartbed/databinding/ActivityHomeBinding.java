/*
 * Binds the home layout's RecyclerView and its SmartRefreshLayout to fields; bind fails with
 * NullPointerException if either is missing, naming the first one it misses.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * 刷新控件
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private; instances come only from bind, which passes the root, recycler_view and
     * refresh_layout in this order.
     */
    private ActivityHomeBinding(LinearLayout rootView,
                                RecyclerView recyclerView,
                                SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater never attaches here; addView attaches only when asked, so the returned
        // binding's root is always the inflated layout itself.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        int id;
        missingId:
        {
            // recycler_view is checked before refresh_layout, so if both are missing the message
            // names recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new ActivityHomeBinding((LinearLayout) rootView, recyclerView, refreshLayout);
        }
        // getResourceName turns the numeric ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
