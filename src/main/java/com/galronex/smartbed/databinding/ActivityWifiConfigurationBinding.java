/*
 * Binds the Wi-Fi configuration layout, a LinearLayout root holding a next button, three
 * TextViews, an ImageView and an EditText for the password. Each child is exposed as a public
 * final field. The inflate overloads create the view tree and delegate to bind, which looks up the
 * six ids in order and returns a holder only when all of them resolve; otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

/**
 * wifi配置画面
 */
public final class ActivityWifiConfigurationBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final TextView selectWifiContentTv;

    @NonNull
    public final TextView settingWifiContentTv;

    @NonNull
    public final TextView ssidTv;

    @NonNull
    public final ImageView wifiListIv;

    @NonNull
    public final EditText wifiPasswordEdt;

    /**
     * Only bind calls this, so every argument has already been checked against null.
     */
    private ActivityWifiConfigurationBinding(@NonNull LinearLayout rootView,
            @NonNull Button nextBtn, @NonNull TextView selectWifiContentTv,
            @NonNull TextView settingWifiContentTv, @NonNull TextView ssidTv,
            @NonNull ImageView wifiListIv, @NonNull EditText wifiPasswordEdt)
    {
        this.rootView = rootView;
        this.nextBtn = nextBtn;
        this.selectWifiContentTv = selectWifiContentTv;
        this.settingWifiContentTv = settingWifiContentTv;
        this.ssidTv = ssidTv;
        this.wifiListIv = wifiListIv;
        this.wifiPasswordEdt = wifiPasswordEdt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Shortcut that yields a detached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false keeps the inflater from attaching, while parent still supplies layout params; the
        // check below then attaches by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_wifi_configuration, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiConfigurationBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            // Assigning id before each lookup keeps it equal to the failing view's id when the
            // block is left; with wifi_password_edt absent, the five earlier lookups succeed and
            // the message names wifi_password_edt.
            id = R.id.next_btn;
            Button nextBtn = rootView.findViewById(id);
            if (nextBtn == null)
            {
                break missingId;
            }

            id = R.id.select_wifi_content_tv;
            TextView selectWifiContentTv = rootView.findViewById(id);
            if (selectWifiContentTv == null)
            {
                break missingId;
            }

            id = R.id.setting_wifi_content_tv;
            TextView settingWifiContentTv = rootView.findViewById(id);
            if (settingWifiContentTv == null)
            {
                break missingId;
            }

            id = R.id.ssid_tv;
            TextView ssidTv = rootView.findViewById(id);
            if (ssidTv == null)
            {
                break missingId;
            }

            id = R.id.wifi_list_iv;
            ImageView wifiListIv = rootView.findViewById(id);
            if (wifiListIv == null)
            {
                break missingId;
            }

            id = R.id.wifi_password_edt;
            EditText wifiPasswordEdt = rootView.findViewById(id);
            if (wifiPasswordEdt == null)
            {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose top element is another type
            // fails here with ClassCastException.
            return new ActivityWifiConfigurationBinding((LinearLayout) rootView, nextBtn,
                    selectWifiContentTv, settingWifiContentTv, ssidTv, wifiListIv, wifiPasswordEdt);
        }
        // Reached only through a break, so id is the id of a view for which findViewById returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
