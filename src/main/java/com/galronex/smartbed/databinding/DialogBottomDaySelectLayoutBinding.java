/*
 * Binds the bottom day selection dialog layout, a LinearLayout root holding a confirm button and a
 * RecyclerView. inflate builds the tree and passes it to bind, which resolves confirm_btn and then
 * recycler_view. bind returns the holder when both exist and otherwise throws a
 * NullPointerException naming the first one missing.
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
 * 某几天选择弹窗
 */
public final class DialogBottomDaySelectLayoutBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, with both views already found.
     */
    private DialogBottomDaySelectLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button confirmBtn, @NonNull RecyclerView recyclerView)
    {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogBottomDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater gets parent for layout params but never attaches; the check below attaches,
        // which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.dialog_bottom_day_select_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomDaySelectLayoutBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            id = R.id.confirm_btn;
            Button confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null)
            {
                break missingId;
            }

            // Looked up only after confirm_btn was found; if both are absent, the message names
            // confirm_btn.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null)
            {
                break missingId;
            }

            return new DialogBottomDaySelectLayoutBinding((LinearLayout) rootView, confirmBtn,
                    recyclerView);
        }
        // getResourceName turns the failed int id into its readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
