/*
 * Holds the message center views: an icon, a row and a label for each of two message categories,
 * plus a ViewPager. inflate creates the layout and calls bind. bind requires all seven views,
 * checks them in field order, and throws NullPointerException naming the first missing one.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galronex.smartbed.R;

public final class ActivityMessageCenterBinding implements ViewBinding {

    /**
     * Root of the layout, cast from the view given to bind, so the layout root must be a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    // 异常消息
    public final ImageView exceptionMessageIv;
    public final LinearLayout exceptionMessageLl;
    public final TextView exceptionMessageTv;

    // 系统消息
    public final ImageView systemMessageIv;
    public final LinearLayout systemMessageLl;
    public final TextView systemMessageTv;

    // ViewPager
    public final ViewPager viewPager;

    /**
     * Private; only bind builds it, passing the root and the seven views in this order.
     */
    private ActivityMessageCenterBinding(LinearLayout rootView, ImageView exceptionMessageIv,
                                         LinearLayout exceptionMessageLl,
                                         TextView exceptionMessageTv, ImageView systemMessageIv,
                                         LinearLayout systemMessageLl, TextView systemMessageTv,
                                         ViewPager viewPager) {
        this.rootView = rootView;
        this.exceptionMessageIv = exceptionMessageIv;
        this.exceptionMessageLl = exceptionMessageLl;
        this.exceptionMessageTv = exceptionMessageTv;
        this.systemMessageIv = systemMessageIv;
        this.systemMessageLl = systemMessageLl;
        this.systemMessageTv = systemMessageTv;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater never attaches; attaching happens only through addView when attachToParent
        // is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMessageCenterBinding bind(View rootView) {
        int id;
        // Each of the seven lookups exits this block on null with id left on the failing ID, so
        // the one throw below serves them all.
        missingId:
        {
            id = R.id.exception_message_iv;
            ImageView exceptionMessageIv = rootView.findViewById(id);
            if (exceptionMessageIv == null) {
                break missingId;
            }

            id = R.id.exception_message_ll;
            LinearLayout exceptionMessageLl = rootView.findViewById(id);
            if (exceptionMessageLl == null) {
                break missingId;
            }

            id = R.id.exception_message_tv;
            TextView exceptionMessageTv = rootView.findViewById(id);
            if (exceptionMessageTv == null) {
                break missingId;
            }

            id = R.id.system_message_iv;
            ImageView systemMessageIv = rootView.findViewById(id);
            if (systemMessageIv == null) {
                break missingId;
            }

            id = R.id.system_message_ll;
            LinearLayout systemMessageLl = rootView.findViewById(id);
            if (systemMessageLl == null) {
                break missingId;
            }

            id = R.id.system_message_tv;
            TextView systemMessageTv = rootView.findViewById(id);
            if (systemMessageTv == null) {
                break missingId;
            }

            // The ViewPager is checked last, so a layout missing both it and any earlier view
            // reports the earlier one.
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed, so every public field is non-null.
            return new ActivityMessageCenterBinding((LinearLayout) rootView, exceptionMessageIv,
                    exceptionMessageLl, exceptionMessageTv, systemMessageIv, systemMessageLl,
                    systemMessageTv, viewPager);
        }
        // Example: if system_message_ll is missing, the three exception views and
        // system_message_iv pass, id is R.id.system_message_ll at the break, and system_message_tv
        // and view_pager are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
