// Stand-in for the unserved library AgentWeb (com.just.agentweb, androidx flavour): holds only the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Puts an android.webkit.WebView (in a frame with an optional top progress line and an optional
 * main-frame error view) into the given parent and loads the page for real.
 * Built as: with(...).setAgentWebParent(...).closeIndicator()|useDefaultIndicator(...)
 * [.setWebViewClient ... .addJavascriptInterface].createAgentWeb().ready().go(url).
 */
public class AgentWeb {

    /**
     * Only DEFAULT_CHECK exists here; the real enum also offers STRICT_CHECK.
     */
    public enum SecurityType {
        DEFAULT_CHECK
    }

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final int mErrorLayoutRes;
    private final int mErrorClickViewId;
    private final boolean mDisallowOtherPages;
    private final boolean mInterceptUnknownUrl;
    private View mErrorView;
    private final JsAccessEntrace mJsAccessEntrace;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(CommonBuilder builder) {
        mActivity = builder.mActivity;
        mErrorLayoutRes = builder.mErrorLayoutRes;
        mErrorClickViewId = builder.mErrorClickViewId;
        mDisallowOtherPages = builder.mOpenOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW;
        mInterceptUnknownUrl = builder.mInterceptUnknownUrl;

        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.mUseIndicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            if (builder.mIndicatorColor != -1) {
                mIndicator.setProgressTintList(ColorStateList.valueOf(builder.mIndicatorColor));
            }
            int heightPx = (int) (builder.mIndicatorHeightDp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.TOP));
        } else {
            mIndicator = null;
        }
        builder.mParent.addView(mFrame, builder.mLayoutParams);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        for (Map.Entry<String, Object> entry : builder.mJsInterfaces.entrySet()) {
            mWebView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        WebViewClient client = builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient();
        client.mAgentWeb = this;
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mIndicator != null) {
                    mIndicator.setProgress(newProgress);
                    mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        mJsAccessEntrace = new JsAccessEntrace(mWebView);
        mWebLifeCycle = new WebLifeCycle(this, mWebView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    WebView getWebView() {
        return mWebView;
    }

    /** Whether a link is kept from the web view: true when it was handled (or blocked) here. */
    boolean overrideUrl(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)
                || "about".equals(scheme) || "data".equals(scheme) || "javascript".equals(scheme)) {
            return false;
        }
        // Unless DISALLOW was set (a null setting counts as allowed), the link goes straight to
        // another app with no prompt; the real library can instead ask the user first
        // (OpenOtherPageWays.ASK), which this stub lacks.
        if (!mDisallowOtherPages) {
            try {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            } catch (ActivityNotFoundException e) {
                // No app for the scheme: fall through.
            }
        }
        return mInterceptUnknownUrl;
    }

    /** Covers the web view with the main-frame error layout; a click on it reloads. */
    void showMainFrameError() {
        // Without setMainFrameErrorView nothing covers a failed page here, while the real AgentWeb
        // falls back to its own built-in error page.
        if (mErrorLayoutRes == 0 || mErrorView != null) {
            return;
        }
        mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayoutRes, mFrame, false);
        mFrame.addView(mErrorView);
        View clickView = mErrorClickViewId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickViewId);
        if (clickView == null) {
            clickView = mErrorView;
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFrame.removeView(mErrorView);
                mErrorView = null;
                mWebView.reload();
            }
        });
    }

    void destroy() {
        mWebView.stopLoading();
        ViewGroup parent = (ViewGroup) mFrame.getParent();
        if (parent != null) {
            parent.removeView(mFrame);
        }
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder mCommonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            mCommonBuilder = commonBuilder;
        }

        public CommonBuilder closeIndicator() {
            mCommonBuilder.mUseIndicator = false;
            return mCommonBuilder;
        }

        /** color -1 keeps the default colour; height in dp. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            mCommonBuilder.mUseIndicator = true;
            mCommonBuilder.mIndicatorColor = color;
            mCommonBuilder.mIndicatorHeightDp = heightDp;
            return mCommonBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseIndicator;
        private int mIndicatorColor = -1;
        private int mIndicatorHeightDp = 2;
        private WebViewClient mWebViewClient;
        private SecurityType mSecurityType = SecurityType.DEFAULT_CHECK;
        private int mErrorLayoutRes;
        private int mErrorClickViewId = -1;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
        private boolean mInterceptUnknownUrl;
        private final Map<String, Object> mJsInterfaces = new LinkedHashMap<>();

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        /**
         * The type is only stored and never read, so no security check follows from it, unlike the
         * real library.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        /** clickViewId -1: the whole error view reloads the page when clicked. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayoutRes = layoutRes;
            mErrorClickViewId = clickViewId;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mOpenOtherPageWays = ways;
            return this;
        }

        /** Blocks links whose scheme no web page and no app can open. */
        public CommonBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            mJsInterfaces.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
