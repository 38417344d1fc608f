/*
 * Hosts a web page inside mWebViewLl using AgentWeb, with the title and URL taken from pageTitle()
 * and pageUrl(), which subclasses can override to reuse the screen. The web view's resume, pause
 * and destroy are forwarded from the activity's own lifecycle callbacks, each before calling
 * super.
 */
package com.galronex.smartbed.ui.my;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.network.host.SmartBedHostApi;

/**
 * Shows the user agreement and privacy policy page.
 */
public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.web_view_ll)
    LinearLayout mWebViewLl;

    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        ButterKnife.bind(this);
        bindBack();
        // pageTitle() is read here and pageUrl() at the end of the builder chain, so overrides
        // must work during onCreate.
        setBaseTitle(pageTitle());

        // The web view fills mWebViewLl (-1 is MATCH_PARENT for width and height), opening other
        // pages is set to DISALLOW, and go() at the end of the chain loads the URL.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebViewLl, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(pageUrl());
    }

    protected String pageTitle() {
        // The default title joins the two localized strings with a slash.
        return getSourceString(SrcStringManager.SRC_user_agreement) + "/" + getSourceString(SrcStringManager.SRC_privacy_policy);
    }

    protected String pageUrl() {
        return SmartBedHostApi.PROTOCOL_URL;
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // Tears the web view down before the activity's own destroy runs.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
