// Stand-in for the unserved library AgentWeb (com.just.agentweb, androidx flavour): holds only the members this app calls.
package com.just.agentweb;

/**
 * A built AgentWeb that has not loaded a page yet.
 */
public class PreAgentWeb {
    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mAgentWeb.getWebView().loadUrl(url);
        return mAgentWeb;
    }
}
