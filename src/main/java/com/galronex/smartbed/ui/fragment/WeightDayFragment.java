/*
 * Shows one day's weight report from the bed device. The presenter fetches a WeightInfoBean and
 * calls back either updateWeightUI or errorUpdateWeightUI. On success the fragment fills in the
 * date, the device name, the average weight, the before-sleep and after-waking weights and the
 * change between them. The isSelectedBefore toggle decides whether the main panel (weight, ideal
 * weight, BMI, BMI mark, body-fat rate) shows the before-sleep entry or the after-waking entry; it
 * starts on after-waking and is applied again on every data update. Pull-to-refresh and the
 * previous/next buttons ask the presenter for new data, and the presenter is disposed when the
 * view is destroyed.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.mvp.contract.WeightContract;
import com.galronex.smartbed.mvp.presenter.WeightDayPresenter;
import com.galronex.smartbed.pojo.WeightInfoBean;
import com.galronex.smartbed.utils.SettingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Acts both as the presenter's view callback and as the refresh layout's listener, so data results
 * and refresh gestures all end up in this one object.
 */
@EventBusRegister
public class WeightDayFragment extends ReportFragment implements WeightContract.WeightDayView, OnRefreshListener {
    @BindView(R.id.device_name_tv)
    TextView mDeviceNameTv;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.weight_tv)
    TextView mWeightTv;
    @BindView(R.id.ideal_weight_tv)
    TextView mIdealWeightTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.bmi_tv)
    TextView mBmiTv;
    /**
     * Shows the BMI mark as text from SettingUtils, or "--" when the selected list has no entry.
     */
    @BindView(R.id.bmi_mark_tv)
    TextView mBmiMartTv;
    @BindView(R.id.bfr_tv)
    TextView mBfrTv;
    @BindView(R.id.before_weight_tv)
    TextView mBeforeWeightTv;
    @BindView(R.id.average_weight_tv)
    TextView mAverageWeightTv;
    @BindView(R.id.after_weight_tv)
    TextView mAfterWeightTv;
    /**
     * Bound to change_weight_tv and shows only the size of the change; mDiffWeightIv carries the
     * direction.
     */
    @BindView(R.id.change_weight_tv)
    TextView mDiffWeightTv;
    @BindView(R.id.diff_weight_iv)
    ImageView mDiffWeightIv;
    @BindView(R.id.before_weight_unit_tv)
    TextView mBeforeWeightUnitTv;
    @BindView(R.id.after_weight_unit_tv)
    TextView mAfterWeightUnitTv;
    @BindView(R.id.before_weight_ll)
    LinearLayout mBeforeWeightLl;
    @BindView(R.id.after_weight_ll)
    LinearLayout mAfterWeightLl;
    @BindView(R.id.before_weight_content_tv)
    TextView mBeforeWeightContentTv;
    @BindView(R.id.after_wight_content_tv)
    TextView mAfterWeightContentTv;
    @BindView(R.id.weight_gram_tv)
    TextView mWeightGramTv;
    @BindView(R.id.ideal_weight_title_tv)
    TextView mIdealWeightTitleTv;
    @BindView(R.id.ideal_weight_gram_tv)
    TextView mIdealWeightGramTv;
    @BindView(R.id.bmi_title_tv)
    TextView mBmiTitleTv;
    @BindView(R.id.bfr_title_tv)
    TextView mBfrTitleTv;
    @BindView(R.id.bfr_unit_tv)
    TextView mBfrUnitTv;
    @BindView(R.id.average_weight_title_tv)
    TextView mAvgWeightTitleTv;
    @BindView(R.id.average_weight_unit_tv)
    TextView mAvgWeightUnitTv;
    @BindView(R.id.diff_weight_title_tv)
    TextView mDiffWeightTitleTv;
    @BindView(R.id.diff_weight_unit_tv)
    TextView mDiffWeightUnitTv;
    @BindView(R.id.weight_tip_title_tv)
    TextView mWeightTipTitleTv;
    @BindView(R.id.weight_tip_content_tv)
    TextView mWeightTipContentTv;
    @BindView(R.id.bmi_tip_title_tv)
    TextView mBmiTipTitleTv;
    @BindView(R.id.bmi_tip_content_tv)
    TextView mBmiTipContentTv;
    @BindView(R.id.bfr_tip_title_tv)
    TextView mBfrTipTitleTv;
    @BindView(R.id.bfr_tip_content_tv)
    TextView mBfrTipContentTv;

    /**
     * Last non-null result from the presenter. It stays null until the first successful load,
     * which keeps the paging buttons inert and lets the toggle restyle without filling in any
     * values.
     */
    private WeightInfoBean mWeightInfo;

    /**
     * False by default, so the after-waking entry drives the main panel until the before-sleep box
     * is tapped; the choice is kept across reloads and paging.
     */
    private boolean isSelectedBefore; // 是否选择了睡前体重

    private WeightDayPresenter mPresenter;

    /**
     * Set when a pull-to-refresh request is sent and cleared by either presenter callback, so
     * repeated pulls do not send overlapping requests.
     */
    private boolean isRefreshing;

    /**
     * Runs the setup in order: listener, label texts, initial toggle styling, then the first
     * fetch. The presenter is created last, so the click and refresh handlers check it for null.
     */
    @Override
    public void lazyInit() {
        super.lazyInit();
        mRefreshLayout.setOnRefreshListener(this);
        initViewSrc();
        // 默认为睡后切换
        mAfterWeightLl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_weight_on_bg));
        mBeforeWeightLl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_weight_off_bg));
        mAfterWeightContentTv.setTextColor(mContext.getResources().getColor(R.color.white));
        mAfterWeightTv.setTextColor(mContext.getResources().getColor(R.color.white));
        mAfterWeightUnitTv.setTextColor(mContext.getResources().getColor(R.color.white));

        // The fragment passes itself as the view, so the fetch below ends in updateWeightUI or
        // errorUpdateWeightUI.
        mPresenter = new WeightDayPresenter(mContext, this);
        mPresenter.getLatestWeightData();
    }

    @Override
    protected void onClickMainBottomActionCallback() {
        // Brings the report back to the top when the base class signals the main bottom action.
        mScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight_day_layout;
    }

    @Override
    public void updateWeightUI(WeightInfoBean infoBean) {
        // Refresh state is cleared before the null check, so a null result still stops the spinner
        // and allows the next pull; the data already on screen stays as it was.
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
        if (infoBean == null) {
            return;
        }
        mWeightInfo = infoBean;
        mDateTv.setText(infoBean.getCheckDate());
        mDeviceNameTv.setText(infoBean.getDeviceName());
        mAverageWeightTv.setText(infoBean.getAverageWeight() + "");
        // 按当前的睡前/睡后选择刷新数据
        handleBeforeOrAfterUI(isSelectedBefore, infoBean);
        // Only the first entry of each list is used, and a missing or empty list shows "0.0".
        // Values are turned into text with + "", so no unit or rounding is added here.
        if (infoBean.getBeforeSleepData() != null && infoBean.getBeforeSleepData().size() > 0) {
            WeightInfoBean.BeforeSleepDataBean bean = infoBean.getBeforeSleepData().get(0);
            mBeforeWeightTv.setText(bean.getWeight() + "");
        } else {
            mBeforeWeightTv.setText("0.0");
        }
        if (infoBean.getWeekUpSleepData() != null && infoBean.getWeekUpSleepData().size() > 0) {
            WeightInfoBean.WeekUpSleepDataBean bean = infoBean.getWeekUpSleepData().get(0);
            mAfterWeightTv.setText(bean.getWeight() + "");
        } else {
            mAfterWeightTv.setText("0.0");
        }
        // The difference is shown as the bean supplies it; it is not worked out from the two
        // weights set above.
        handleDiffSleepWeightUI(infoBean.getDiffSleepAndWeekUpWeight());
    }

    @Override
    public void errorUpdateWeightUI() {
        // On failure only the refresh state is ended; the last data and the toggle stay unchanged.
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
    }

    @OnClick(R.id.left_back_ll)
    void onClickLeftPage(View view) {
        // Paging waits for a first successful load, and taps before that are ignored. The new page
        // arrives through updateWeightUI like any other result, so the current toggle choice is
        // applied to it.
        if (mWeightInfo != null && mPresenter != null) {
            mPresenter.getPreviousWeightData();
        }
    }

    @OnClick(R.id.right_next_ll)
    void onClickRightPage(View view) {
        if (mWeightInfo != null && mPresenter != null) {
            mPresenter.getNextWeightData();
        }
    }

    @OnClick(R.id.before_weight_ll)
    void onClickWeightBefore(View view) {
        // A tap on the box that is already selected does nothing. If no data has loaded yet, only
        // the styling changes.
        if (!isSelectedBefore) {
            isSelectedBefore = true;
            handleBeforeOrAfterUI(true, mWeightInfo);
        }
    }

    @OnClick(R.id.after_weight_ll)
    void onClickWeightAfter(View view) {
        if (isSelectedBefore) {
            isSelectedBefore = false;
            handleBeforeOrAfterUI(false, mWeightInfo);
        }
    }

    /**
     * Highlights the chosen box with the on background and white text, and dims the other box with
     * the off background and text_color_03. It then fills the main panel from the first entry of
     * the matching list. The styling runs even when info is null; an absent or empty list falls
     * back to handleDefaultBeforeOrAfterUI.
     */
    private void handleBeforeOrAfterUI(boolean isSelected, WeightInfoBean info) {
        if (!isSelected) {
            mAfterWeightLl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_weight_on_bg));
            mBeforeWeightLl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_weight_off_bg));
            mAfterWeightContentTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mAfterWeightTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mAfterWeightUnitTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mBeforeWeightContentTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            mBeforeWeightTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            mBeforeWeightUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            if (info == null) {
                return;
            }
            if (info.getWeekUpSleepData() != null && info.getWeekUpSleepData().size() > 0) {
                WeightInfoBean.WeekUpSleepDataBean bean = info.getWeekUpSleepData().get(0);
                // 睡后的数据
                mWeightTv.setText(bean.getWeight() + "");
                mIdealWeightTv.setText(bean.getStandardWeight() + "");
                mBmiTv.setText(bean.getBmi() + "");
                // The numeric mark is turned into display text by SettingUtils using the context.
                mBmiMartTv.setText(SettingUtils.getBMIMarkToString(mContext, bean.getBmiMark()));
                mBfrTv.setText(bean.getBfr() + "");
            } else {
                handleDefaultBeforeOrAfterUI();
            }
        } else {
            mBeforeWeightLl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_weight_on_bg));
            mAfterWeightLl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_weight_off_bg));
            mBeforeWeightContentTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mBeforeWeightTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mBeforeWeightUnitTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mAfterWeightContentTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            mAfterWeightTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            mAfterWeightUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            if (info == null) {
                return;
            }
            if (info.getBeforeSleepData() != null && info.getBeforeSleepData().size() > 0) {
                WeightInfoBean.BeforeSleepDataBean bean = info.getBeforeSleepData().get(0);
                // 睡前的数据
                mWeightTv.setText(bean.getWeight() + "");
                mIdealWeightTv.setText(bean.getStandardWeight() + "");
                mBmiTv.setText(bean.getBmi() + "");
                mBmiMartTv.setText(SettingUtils.getBMIMarkToString(mContext, bean.getBmiMark()));
                mBfrTv.setText(bean.getBfr() + "");
            } else {
                handleDefaultBeforeOrAfterUI();
            }
        }
    }

    /**
     * Resets only the main panel; the before/after box values and the difference are set
     * separately in updateWeightUI.
     */
    private void handleDefaultBeforeOrAfterUI() {
        // 如果没有数据则显示为0.0
        mWeightTv.setText("0.0");
        mIdealWeightTv.setText("0.0");
        mBmiTv.setText("0.0");
        mBmiMartTv.setText("--");
        mBfrTv.setText("0.0");
    }

    /**
     * For diff = -0.3 the down arrow is shown and the text reads "0.3"; for diff = 0 the arrow is
     * hidden and the text reads "0.0".
     */
    private void handleDiffSleepWeightUI(double diff) {
        //1.diff<0 下降  2.diff>0 上升 3.diff == 0
        if (diff < 0) {
            // 下降，箭头向下
            mDiffWeightIv.setVisibility(View.VISIBLE);
            mDiffWeightIv.setImageResource(R.mipmap.icon_down_next_2);
        } else if (diff > 0) {
            // 上升，箭头向上
            mDiffWeightIv.setVisibility(View.VISIBLE);
            mDiffWeightIv.setImageResource(R.mipmap.icon_up_next_2);
        } else {
            mDiffWeightIv.setVisibility(View.GONE);
        }
        mDiffWeightTv.setText(Math.abs(diff) + "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ignored while an earlier refresh is still waiting for its callback. A refresh always
        // reloads the latest data, not the page currently shown.
        if (!isRefreshing && mPresenter != null) {
            isRefreshing = true;
            mPresenter.getLatestWeightData();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the base class's teardown runs, so its pending work is
        // ended first. The null check covers a view destroyed before lazyInit ran.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroyView();
    }

    /**
     * 初始化布局文字资源
     */
    private void initViewSrc() {
        // Labels come from getSourceString, keyed by SrcStringManager constants. Every weight
        // field uses the same SRC_gram unit, while the body-fat unit is a fixed percent sign.
        mWeightGramTv.setText(getSourceString(SrcStringManager.SRC_gram));
        mIdealWeightTitleTv.setText(getSourceString(SrcStringManager.SRC_ideal_body_weight));
        mIdealWeightGramTv.setText(getSourceString(SrcStringManager.SRC_gram));
        mBmiTitleTv.setText(getSourceString(SrcStringManager.SRC_bmi));
        mBfrTitleTv.setText(getSourceString(SrcStringManager.SRC_bfr));
        mBfrUnitTv.setText("%");
        mBeforeWeightUnitTv.setText(getSourceString(SrcStringManager.SRC_gram));
        mBeforeWeightContentTv.setText(getSourceString(SrcStringManager.SRC_weight_before_bed));
        mAfterWeightUnitTv.setText(getSourceString(SrcStringManager.SRC_gram));
        mAfterWeightContentTv.setText(getSourceString(SrcStringManager.SRC_body_weight_after_awakening));
        mAvgWeightTitleTv.setText(getSourceString(SrcStringManager.SRC_average_body_weight));
        mAvgWeightUnitTv.setText(getSourceString(SrcStringManager.SRC_gram));
        mDiffWeightTitleTv.setText(getSourceString(SrcStringManager.SRC_weight_before_bedtime_than_after_waking_up));
        mDiffWeightUnitTv.setText(getSourceString(SrcStringManager.SRC_gram));

        // The tip sections reuse the BMI and BFR title strings shown above the values.
        mWeightTipTitleTv.setText(getSourceString(SrcStringManager.SRC_weight));
        mWeightTipContentTv.setText(getSourceString(SrcStringManager.SRC_weight_content));
        mBmiTipTitleTv.setText(getSourceString(SrcStringManager.SRC_bmi));
        mBmiTipContentTv.setText(getSourceString(SrcStringManager.SRC_bmi_content));
        mBfrTipTitleTv.setText(getSourceString(SrcStringManager.SRC_bfr));
        mBfrTipContentTv.setText(getSourceString(SrcStringManager.SRC_bfr_content));
    }
}
