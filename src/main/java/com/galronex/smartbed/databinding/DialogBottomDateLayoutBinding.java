/*
 * Binds the bottom date picker dialog layout, a LinearLayout root holding a title TextView, a
 * confirm TextView and a DatePickerView from the com.zyyoona7.picker library. Both inflate
 * overloads create the tree and pass it to bind, which looks up the three ids in order. bind
 * returns a holder only if none is absent; otherwise it throws a NullPointerException naming the
 * first missing id.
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
import com.zyyoona7.picker.DatePickerView;

/**
 * 年月日选择弹窗
 */
public final class DialogBottomDateLayoutBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final DatePickerView datePickerView;

    @NonNull
    public final TextView titleTv;

    private DialogBottomDateLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmTv, @NonNull DatePickerView datePickerView,
            @NonNull TextView titleTv)
    {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.datePickerView = datePickerView;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogBottomDateLayoutBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToParent is handled by the explicit addView below, so a true flag with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_bottom_date_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomDateLayoutBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            id = R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null)
            {
                break missingId;
            }

            // This lookup uses the id date_pickerView as spelled, with its capital V, so the
            // layout must declare it the same way.
            id = R.id.date_pickerView;
            DatePickerView datePickerView = rootView.findViewById(id);
            if (datePickerView == null)
            {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null)
            {
                break missingId;
            }

            // Reached only after all three lookups return non-null; the root must still be a
            // LinearLayout for the cast to pass.
            return new DialogBottomDateLayoutBinding((LinearLayout) rootView, confirmTv, datePickerView,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
