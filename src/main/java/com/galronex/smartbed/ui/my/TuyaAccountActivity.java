/*
 * Hosts a third-party authorization page in an embedded web view and reacts when the server's bind
 * callback reports success. onCreate builds the login URL and loads it through AgentWeb inside
 * mWebViewLl. After each page finishes, injected JavaScript hands the page's HTML to
 * InJavaScriptLocalObj.getSource, which joins the text inside pre tags and parses it as JSON. When
 * that JSON has code 200 and non-empty data, the UI thread hides the web view, broadcasts an
 * account list refresh and opens the device list in bound mode, closing this screen.
 */
package com.galronex.smartbed.ui.my;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.ThirdAccountManageContract;
import com.galronex.smartbed.mvp.presenter.TuyaAccountPresenter;
import com.galronex.smartbed.network.host.SmartBedHostApi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaAccountActivity extends BaseActivity implements ThirdAccountManageContract.TuyaAccountView {
    private static final String TAG = TuyaAccountActivity.class.getName();

    private static final String USER_AGENT = "Mozilla/5.0(Linux;U;Android2.2.1;zh-cn;HTC_Wildfire_A3333Build/FRG83D)AppleWebKit/533.1(KHTML,likeGecko)Version/4.0MobileSafari/533.1";
    @BindView(R.id.web_view_ll)
    LinearLayout mWebViewLl;
    private TuyaAccountPresenter mPresenter;
    private UserCache mUserCache;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuya_account);
        ButterKnife.bind(this);
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_tuya_smart));

        mPresenter = new TuyaAccountPresenter(this, this);

        // The access token from this cache becomes the state parameter of the login URL below, and
        // the redirect points at the app server's callback path.
        mUserCache = UserCache.getInstance();
//涂鸦账号授权登录页，回调到服务端绑定
        String mHomeUrl = "https://openapi.tuyacn.com/login/open/tuya/login/v1/index.html?" +
                "client_id=YOUR_TUYA_CLIENT_ID" +
                "&state=" + mUserCache.getAccessToken() +
                "&redirect_uri=" + SmartBedHostApi.GALRONEX_REDIRECT_HOST + "ty/tuYaCallBack";

        // The web view fills mWebViewLl, and InJavaScriptLocalObj is exposed to page scripts as
        // java_obj, the name the script in onPageFinished calls.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mWebViewLl, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)//设置进度条颜色与高度，-1为默认颜色，高度为3，单位为dp。
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .addJavascriptInterface("java_obj", new InJavaScriptLocalObj())
                .setWebViewClient(new WebViewClient() {
                    // Every navigation is reloaded in this same view and reported as handled, so
                    // redirects, including the one to the server callback, stay in the embedded
                    // page where onPageFinished can read them.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Without the query: the callback's state is the user's access token.
                        Log.i(TAG, "shouldOverrideUrlLoading: --->" + request.getUrl().buildUpon().clearQuery().build());
                        if (Build.VERSION.SDK_INT >= 21) {
                            view.loadUrl(request.getUrl().toString());
                        } else {
                            view.loadUrl(request.toString());
                        }
                        return true;
                    }

                    // Runs for every finished page, not only the callback, so getSource sees each
                    // page's HTML; the trailing void(0) keeps the javascript: URL from replacing
                    // the page with its return value.
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        view.loadUrl("javascript:window.java_obj.getSource(document.documentElement.outerHTML);" +
                                "void(0)");
                        super.onPageFinished(view, url);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(mHomeUrl);
    }

    /**
     * 跳转设备列表
     */
    private void startTuyaDeviceListAct() {
        Intent intent = new Intent(ThirdAccountManageActivity.ACTION_THIRD_APP_LIST);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Intent intent1 = new Intent(this, TuyaDeviceListActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With this flag the device list syncs devices when it opens instead of only fetching the
        // stored list.
        intent1.putExtra(TuyaDeviceListActivity.INTENT_IS_FROM_BOUND, true);
        startActivity(intent1);
        // Finishing keeps Back from returning to the authorization page.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb tear down its web view together with the activity.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Methods here are called from page JavaScript on a WebView thread rather than the UI thread,
     * so view changes and starting an activity go through runOnUiThread.
     */
    public final class InJavaScriptLocalObj {

        @JavascriptInterface
        public void getSource(String html) {
            Log.d(TAG, "getSource: ---->" + html);
            // Non-greedy and without DOTALL, so each match stops at the first closing pre and
            // content spanning a line break is not matched; matches are concatenated. Example:
            // <pre>{"code":200,"data":"x"}</pre> yields {"code":200,"data":"x"}.
            String pattern = "<pre.*?>(.*?)</pre>";
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(html);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                sb.append(m.group(1));
            }
            Log.e(TAG, "onGetSource:" + sb.toString());
            String json = sb.toString();
            // An ordinary page yields an empty or non-JSON string, and a missing code or data key
            // also throws; the JSONException is caught, so such pages change nothing.
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Both must hold: code 200 with an empty data string does nothing.
                if (jsonObject.getInt("code") == 200 && !jsonObject.getString("data").isEmpty()) {
                    Log.i(TAG, "getSource: ---->" + jsonObject.getInt("code"));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("绑定成功");
                            mWebViewLl.setVisibility(View.GONE);
                            startTuyaDeviceListAct();
                        }
                    });

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
