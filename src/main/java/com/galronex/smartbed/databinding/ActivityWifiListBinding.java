/*
 * Wraps the Wi-Fi list layout, a LinearLayout root holding one RecyclerView, so callers get the
 * list through a field. inflate creates the tree and passes it to bind, which either returns the
 * holder or throws a NullPointerException naming recycler_view when it is absent.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

/**
 * Wi-Fi列表画面
 */
public final class ActivityWifiListBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityWifiListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView)
    {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater receives parent only for layout params; attachment, when requested, happens
        // next and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_wifi_list, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiListBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null)
            {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a LinearLayout; another
            // type throws ClassCastException.
            return new ActivityWifiListBinding((LinearLayout) rootView, recyclerView);
        }
        // Reached only when recycler_view was not found, since that is the single lookup that can
        // break out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
