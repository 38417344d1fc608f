// Stand-in for the unserved library AgentWeb (com.just.agentweb, androidx flavour): holds only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Forwards the page's host lifecycle to the web view; onDestroy removes and destroys it.
 */
public class WebLifeCycle {
    private final AgentWeb mAgentWeb;
    private final WebView mWebView;

    WebLifeCycle(AgentWeb agentWeb, WebView webView) {
        mAgentWeb = agentWeb;
        mWebView = webView;
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void onDestroy() {
        mAgentWeb.destroy();
    }
}
