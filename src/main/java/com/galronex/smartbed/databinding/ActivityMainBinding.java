/*
 * Binds the main layout: its root LinearLayout is exposed both as the root and as mainLl,
 * alongside the FrameLayout main_fl found inside it.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mainFl;

    @NonNull
    public final LinearLayout mainLl;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout mainFl,
                                @NonNull LinearLayout mainLl) {
        this.rootView = rootView;
        this.mainFl = mainFl;
        this.mainLl = mainLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that root is the inflated layout; attachToParent true
        // needs a non-null parent despite the Nullable annotation.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Only main_fl is looked up, so the error path is inline instead of a labeled block; a
        // missing main_fl throws NullPointerException naming it.
        int id = R.id.main_fl;
        FrameLayout mainFl = rootView.findViewById(id);
        if (mainFl == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // No lookup is done: mainLl is the root view itself, so mainLl and getRoot() refer to the
        // same object.
        LinearLayout mainLl = (LinearLayout) rootView;

        return new ActivityMainBinding((LinearLayout) rootView, mainFl, mainLl);
    }
}
