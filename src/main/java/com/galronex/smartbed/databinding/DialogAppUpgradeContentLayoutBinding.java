/*
 * Binds the app upgrade dialog's content layout, whose RelativeLayout root contains a title
 * TextView, a content TextView and left and right buttons. Both inflate overloads build the view
 * tree and call bind, which resolves the four children in order. Success yields a holder with
 * every field non-null; the first id not found stops the lookups and is reported in a
 * NullPointerException.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

/**
 * app版本升级弹窗
 */
public final class DialogAppUpgradeContentLayoutBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final Button leftBtn;

    @NonNull
    public final Button rightBtn;

    @NonNull
    public final TextView titleTv;

    private DialogAppUpgradeContentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTv, @NonNull Button leftBtn, @NonNull Button rightBtn,
            @NonNull TextView titleTv)
    {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.titleTv = titleTv;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout so callers get the root's real type
     * without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogAppUpgradeContentLayoutBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpgradeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated with attachToParent false so the root is not added twice; the explicit addView
        // below is the only attachment.
        View root = inflater.inflate(R.layout.dialog_app_upgrade_content_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpgradeContentLayoutBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            // Order matters only for which id is reported: with both buttons missing, left_btn is
            // hit first and is the one named.
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null)
            {
                break missingId;
            }

            id = R.id.left_btn;
            Button leftBtn = rootView.findViewById(id);
            if (leftBtn == null)
            {
                break missingId;
            }

            id = R.id.right_btn;
            Button rightBtn = rootView.findViewById(id);
            if (rightBtn == null)
            {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null)
            {
                break missingId;
            }

            // Requires the layout's root to be a RelativeLayout; anything else throws
            // ClassCastException here.
            return new DialogAppUpgradeContentLayoutBinding((RelativeLayout) rootView, contentTv,
                    leftBtn, rightBtn, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
