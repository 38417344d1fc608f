/*
 * Gives the account page's layout a typed holder: its LinearLayout root and the WebView inside it
 * are kept as final fields, so callers reach the WebView directly instead of searching for it.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves the WebView once
 * and either returns a complete holder or throws, naming the id it could not find.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

/**
 * 涂鸦账号页面
 */
public final class ActivityTuyaAccountBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, which has already checked that neither view is
     * null.
     */
    private ActivityTuyaAccountBinding(@NonNull LinearLayout rootView, @NonNull WebView webView)
    {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityTuyaAccountBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTuyaAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is passed so the inflater can take layout params from it, while false leaves
        // adding to the parent to the step below.
        View root = inflater.inflate(R.layout.activity_tuya_account, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTuyaAccountBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null)
            {
                break missingId;
            }

            return new ActivityTuyaAccountBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
