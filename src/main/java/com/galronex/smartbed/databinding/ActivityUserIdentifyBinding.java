/*
 * Binds the user identity check layout, a LinearLayout root with nine child views, and keeps each
 * child as a public final field. The children include a CircleImageView for the head image, two
 * ImageViews, a LinearLayout container and several TextViews. inflate builds the tree and passes
 * it to bind, which looks up the nine ids one after another and builds the holder only once all
 * are found. Any missing id ends the lookups early and surfaces as a NullPointerException carrying
 * that id's resource name.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用户身份核实画面
 */
public final class ActivityUserIdentifyBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chooseSleepStateTv;

    @NonNull
    public final Button confirmBtn;

    /**
     * CircleImageView is the hdodenhof library's ImageView subclass; if head_iv in the layout is a
     * plain ImageView, the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView headIv;

    @NonNull
    public final ImageView leftWomenIv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final ImageView rightWomenIv;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView weightTv;

    @NonNull
    public final LinearLayout womenLl;

    /**
     * Private, so every instance comes from bind after all nine lookups have succeeded.
     */
    private ActivityUserIdentifyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chooseSleepStateTv, @NonNull Button confirmBtn,
            @NonNull CircleImageView headIv, @NonNull ImageView leftWomenIv,
            @NonNull TextView phoneTv, @NonNull ImageView rightWomenIv,
            @NonNull TextView userNameTv, @NonNull TextView weightTv,
            @NonNull LinearLayout womenLl)
    {
        this.rootView = rootView;
        this.chooseSleepStateTv = chooseSleepStateTv;
        this.confirmBtn = confirmBtn;
        this.headIv = headIv;
        this.leftWomenIv = leftWomenIv;
        this.phoneTv = phoneTv;
        this.rightWomenIv = rightWomenIv;
        this.userNameTv = userNameTv;
        this.weightTv = weightTv;
        this.womenLl = womenLl;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToParent is never passed to the inflater; attaching is done by hand below, which
        // needs a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.activity_user_identify, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserIdentifyBinding bind(@NonNull View rootView)
    {
        // id is declared outside the labelled block so its last value survives the break and
        // identifies which lookup failed.
        int id;
        missingId:
        {
            // Lookups run in this fixed order; if weight_tv were missing, the first seven would
            // pass, the eighth would break out, and women_ll would never be looked up.
            id = R.id.choose_sleep_state_tv;
            TextView chooseSleepStateTv = rootView.findViewById(id);
            if (chooseSleepStateTv == null)
            {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null)
            {
                break missingId;
            }

            id = R.id.head_iv;
            CircleImageView headIv = rootView.findViewById(id);
            if (headIv == null)
            {
                break missingId;
            }

            id = R.id.left_women_iv;
            ImageView leftWomenIv = rootView.findViewById(id);
            if (leftWomenIv == null)
            {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = rootView.findViewById(id);
            if (phoneTv == null)
            {
                break missingId;
            }

            id = R.id.right_women_iv;
            ImageView rightWomenIv = rootView.findViewById(id);
            if (rightWomenIv == null)
            {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null)
            {
                break missingId;
            }

            id = R.id.weight_tv;
            TextView weightTv = rootView.findViewById(id);
            if (weightTv == null)
            {
                break missingId;
            }

            id = R.id.women_ll;
            LinearLayout womenLl = rootView.findViewById(id);
            if (womenLl == null)
            {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; otherwise it
            // throws ClassCastException even when every child was found.
            return new ActivityUserIdentifyBinding((LinearLayout) rootView, chooseSleepStateTv,
                    confirmBtn, headIv, leftWomenIv, phoneTv, rightWomenIv, userNameTv, weightTv,
                    womenLl);
        }
        // The message is built from getResourceName, so it shows a readable package:id/entry name
        // rather than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
