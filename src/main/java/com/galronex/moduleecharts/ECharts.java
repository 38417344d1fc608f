package com.galronex.moduleecharts;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Chart view of the echarts module: a WebView in which an ECharts page draws a chart.
 * The sleep and weight screens of this app draw their charts through AgentWeb pages placed in
 * plain containers, so nothing in the app drives this view; it exists as the view type the
 * chart layouts name.
 */
public class ECharts extends WebView {

    public ECharts(Context context) {
        super(context);
    }

    public ECharts(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
