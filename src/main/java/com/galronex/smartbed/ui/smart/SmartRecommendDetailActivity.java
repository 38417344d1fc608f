/*
 * Shows the HTML detail of a recommended smart scene passed in through the intent. A missing bean
 * or empty detail text shows the no-data panel; otherwise the text is loaded into the web view,
 * and the web view is destroyed with the activity.
 */
package com.galronex.smartbed.ui.smart;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.pojo.SmartRecommendInfoBean;
import com.galronex.smartbed.utils.UnitUtils;
import com.tencent.smtt.sdk.WebView;

public class SmartRecommendDetailActivity extends BaseActivity {

    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * The extra must hold a SmartRecommendInfoBean; a missing extra is treated the same as empty
     * detail text.
     */
    public static final String INTENT_KEY_SMART_RECOMMEND_INFO = "key_smart_recommend_info"; //intent 跳转参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_recommend_detail);

        ButterKnife.bind(this);

        bindBack();
        setBaseTitle(
                getSourceString(SrcStringManager.SRC_recommend_detail)
        );
        SmartRecommendInfoBean recommendInfo = (SmartRecommendInfoBean) getIntent().getSerializableExtra(
                INTENT_KEY_SMART_RECOMMEND_INFO
        );
        // The null check comes first so getSmartDetail is never called on a missing bean.
        if (recommendInfo == null || UnitUtils.isEmpty(recommendInfo.getSmartDetail())){
            loadNoData();
        }else {
            loadWebView(recommendInfo.getSmartDetail());
        }
    }

    private void loadNoData(){
        mNoDataLl.setVisibility(View.VISIBLE);
    }

    private void loadWebView(String text) {
        // Content loads whether or not the X5 extension is present; the system web view is used
        // without it.
        mWebView.setVisibility(View.VISIBLE);
        // The detail string is treated as a full HTML document in UTF-8, not as a URL.
        mWebView.loadData(text,"text/html","utf-8");
        if (mWebView.getX5WebViewExtension() != null) {
            // With the X5 extension present, its vertical scroll track drawable is cleared.
            mWebView.getX5WebViewExtension().setVerticalTrackDrawable(null);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the activity is still alive.
        mWebView.destroy();
        super.onDestroy();
    }
}
