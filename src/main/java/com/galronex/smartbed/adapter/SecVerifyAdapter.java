package com.galronex.smartbed.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.CustomSecVerifyUtils;
import com.mob.MobSDK;
import com.mob.secverify.LoginAdapter;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.AgreementPage;

import java.util.List;

/**
 * Customises the carrier one-click login page: adds the app's agreement text, the "other login
 * ways" entry (closes the page, back to the normal login) and the carrier service tip.
 */
public class SecVerifyAdapter extends LoginAdapter {

    @Override
    public void onCreate() {
        super.onCreate();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The custom views carry RelativeLayout rules, so they go into a RelativeLayout laid over
        // the page.
        RelativeLayout customLayout = new RelativeLayout(activity);
        List<View> viewList = CustomSecVerifyUtils.buildCustomView(activity);
        for (View view : viewList) {
            customLayout.addView(view);
        }
        View otherLoginView = customLayout.findViewById(R.id.item_tv);
        if (otherLoginView != null) {
            otherLoginView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SecVerify.finishOAuthPage();
                }
            });
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.addView(customLayout, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Opens an agreement page in the SecVerify agreement viewer.
     *
     * @param url   agreement URL; nothing opens when it is empty
     * @param title page title
     */
    public static void gotoAgreementPage(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AgreementPage agreementPage = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("privacy", title);
        }
        agreementPage.show(MobSDK.getContext(), intent);
    }
}
