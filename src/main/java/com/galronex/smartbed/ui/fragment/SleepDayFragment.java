/*
 * Shows one sleep record as a scrolling report: a stage bar chart, summary times, two grids of
 * sleep and room values, two web-page line charts, a weight card with a before/after toggle, and
 * six collapsible lists for talk, snore, teeth, cough, ambient noise and exception events.
 * lazyInit builds the adapters and date formats and then asks SleepDayPresenter for the latest
 * record; the presenter answers through the SleepDayView update* callbacks, each of which fills
 * its own section. Each list section keeps its full item list and an unfold flag, so a collapsed
 * list shows only its first item and an expanded one shows all of them. The five audio adapters
 * report taps to one listener, which uses stored hash codes to tell them apart and to keep a
 * single row marked as playing. Swipe events, arrow taps and pull-to-refresh all go back through
 * the presenter, and onDestroyView tears down the web charts, the presenter, audio and the
 * EventBus subscription.
 */
package com.galronex.smartbed.ui.fragment;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SleepDataCartRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.SleepSoundRecyclerAdapter;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.ScrollActionMoveEvent;
import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.mvp.presenter.SleepDayPresenter;
import com.galronex.smartbed.pojo.SleepAmbientNoiseInfoBean;
import com.galronex.smartbed.pojo.SleepCoughInfoBean;
import com.galronex.smartbed.pojo.SleepDataCartTwoInfoBean;
import com.galronex.smartbed.pojo.SleepExceptionInfoBean;
import com.galronex.smartbed.pojo.SleepPeriodInfoBean;
import com.galronex.smartbed.pojo.SleepSnoreInfoBean;
import com.galronex.smartbed.pojo.SleepTalkInfoBean;
import com.galronex.smartbed.pojo.SleepTeethInfoBean;
import com.galronex.smartbed.pojo.WeightInfoBean;
import com.galronex.smartbed.utils.MediaPlayerManager;
import com.galronex.smartbed.utils.SettingUtils;
import com.galronex.smartbed.utils.TimeUtil;
import com.galronex.smartbed.utils.UnitUtils;
import com.galronex.smartbed.widget.SleepDayBarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as its own pull-to-refresh listener, as the tap listener for the
 * five audio adapters and as the completion listener of the shared MediaPlayerManager, so all of
 * those callbacks arrive here.
 */
@EventBusRegister
public class SleepDayFragment extends ReportFragment implements
        SleepReportContract.SleepDayView,
        OnRefreshListener,
        SleepSoundRecyclerAdapter.OnClickAudioPlayListener,
        MediaPlayerManager.MediaPlayerMangerListener {

    @BindView(R.id.main_head_tv)
    TextView mMainHeadTv;

    @BindView(R.id.sub_head_tv)
    TextView mSubHeadTv;

    @BindView(R.id.sleep_barChart)
    SleepDayBarChart mSleepBarChart;

    /**
     * Despite its name this view gets getLatentSleepTIme in updatePeriodSleep, and it is reset to
     * "--" when loading fails.
     */
    @BindView(R.id.light_sleep_time_tv)
    TextView mSleepCheepTimeTv;

    @BindView(R.id.sleep_deep_time_tv)
    TextView mSleepDeepTimeTv;

    @BindView(R.id.sober_sleep_time_tv)
    TextView mSoberSleepTimeTv;

    @BindView(R.id.sleep_error_time_tv)
    TextView mSleepErrorTimeTv;

    //睡眠评分
    @BindView(R.id.sleep_score_tv)
    TextView mSleepScoreTv;

    /**
     * Label under the score circle, set once in initViewString to the rating caption.
     */
    @BindView(R.id.sleep_score_content_tv)
    TextView mSleepScoreContentTv;

    //睡眠年龄
    @BindView(R.id.sleep_age_tv)
    TextView mSleepAgeTv;

    /**
     * Hidden with mSleepAgeTv in initViewString, so the sleep-age block never shows in this
     * report.
     */
    @BindView(R.id.sleep_age_content_tv)
    TextView mSleepAgeContentTv;

    //睡眠体动
    @BindView(R.id.sleep_move_time_tv)
    TextView mSleepMoveTimeTv;

    /**
     * Unit and caption for the movement count are fixed in initViewString; only mSleepMoveTimeTv
     * changes per record.
     */
    @BindView(R.id.sleep_move_unit_tv)
    TextView mSleepMoveUnitTv;

    @BindView(R.id.sleep_move_content_tv)
    TextView mSleepMoveContentTv;

    //睡眠呼吸
    @BindView(R.id.sleep_breath_num_tv)
    TextView mSleepBreathNumTv;

    /**
     * Unit and caption for the breathing rate are fixed in initViewString; the number itself comes
     * from updateSleepDataCart.
     */
    @BindView(R.id.sleep_breath_unit_tv)
    TextView mSleepBreathUnitTv;

    @BindView(R.id.sleep_breath_content_tv)
    TextView mSleepBreathContentTv;

    /**
     * Finished by every data callback and by refreshOverTime, so the spinner stops whether the
     * load succeeds, fails or times out.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Stays null until lazyInit runs, which is why the tap and swipe handlers check it before each
     * call.
     */
    private SleepDayPresenter mPresenter;

    /**
     * Its scroll position decides in onClickMainBottomActionCallback whether the bottom-tab tap
     * refreshes or scrolls to the top.
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Comes from MediaPlayerManager.getInstance(); one player serves all five audio lists, so
     * starting one clip replaces the last.
     */
    private MediaPlayerManager mMediaPlayerManager;
    /**
     * Start and end labels show only the clock part of the record's times, or "--:--:--" when
     * those cannot be parsed.
     */
    @BindView(R.id.sleep_start_tv)
    TextView mSleepStartTv;

    @BindView(R.id.sleep_end_tv)
    TextView mSleepEndTv;

    @BindView(R.id.deep_sleep_tv)
    TextView mDeepSleepTv;

    @BindView(R.id.light_sleep_tv)
    TextView mLightSleepTv;

    @BindView(R.id.sober_sleep_tv)
    TextView mSoberSleepTv;

    @BindView(R.id.out_of_bed_tv)
    TextView mOutOfBedTv;

    @BindView(R.id.sleep_end_iv)
    ImageView mSleepEndIv;

    @BindView(R.id.sleep_start_iv)
    ImageView mSleepStartIv;

    /**
     * Titles of the two web charts, set in initViewString; the charts are drawn into
     * mBreathChartLl and mSleepMoveChartLl.
     */
    @BindView(R.id.breath_monitor_tv)
    TextView mBreathMonitorTv;

    @BindView(R.id.breath_chart_ll)
    LinearLayout mBreathChartLl;

    @BindView(R.id.sleep_move_monitor_tv)
    TextView mSleepMoveMonitorTv;

    @BindView(R.id.sleep_move_chart_ll)
    LinearLayout mSleepMoveChartLl;

    @BindView(R.id.talk_monitor_tv)
    TextView mTalkMonitorTv;

    @BindView(R.id.snore_monitor_tv)
    TextView mSnoreMonitorTv;

    /**
     * First data grid, with fall-asleep, wake-up and bed-leaving values; titles come from
     * initSleepCartView.
     */
    @BindView(R.id.sleep_data_cart_recycler_view)
    RecyclerView mSleepCartRecyclerView;

    /**
     * Second data grid, with sleep ratios and room conditions such as noise, temperature, humidity
     * and brightness.
     */
    @BindView(R.id.sleep_data_cart_recycler_view_2)
    RecyclerView mSleepCartRecyclerView2;

    @BindView(R.id.talk_recycler_view)
    RecyclerView mTalkRecyclerView;

    @BindView(R.id.talk_unfold_tv)
    TextView mTalkUnfoldTv;

    @BindView(R.id.talk_unfold_iv)
    ImageView mTalkUnfoldIv;

    /**
     * Shows the count the bean reports plus a suffix string, not the number of rows built.
     */
    @BindView(R.id.talk_count_tv)
    TextView mTalkCountTv;

    @BindView(R.id.snore_recycler_view)
    RecyclerView mSnoreRecyclerView;

    @BindView(R.id.snore_unfold_tv)
    TextView mSnoreUnfoldTv;

    @BindView(R.id.snore_unfold_iv)
    ImageView mSnoreUnfoldIv;

    @BindView(R.id.snore_count_tv)
    TextView mSnoreCountTv;

    /**
     * Max-decibel line for snoring, built as title, full-width colon, value and decibel unit.
     */
    @BindView(R.id.snore_db_tv)
    TextView mSnoreDbTv;

    @BindView(R.id.snore_duration_tv)
    TextView mSnoreDurationTv;

    @BindView(R.id.teeth_recycler_view)
    RecyclerView mTeethRecyclerView;

    @BindView(R.id.teeth_unfold_tv)
    TextView mTeethUnfoldTv;

    @BindView(R.id.teeth_unfold_iv)
    ImageView mTeethUnfoldIv;

    @BindView(R.id.teeth_count_tv)
    TextView mTeethCountTv;

    @BindView(R.id.teeth_db_tv)
    TextView mTeethDbTv;

    @BindView(R.id.teeth_monitor_tv)
    TextView mTeethMonitorTv;

    @BindView(R.id.cough_monitor_tv)
    TextView mCoughMonitorTv;

    @BindView(R.id.cough_recycler_view)
    RecyclerView mCoughRecyclerView;

    @BindView(R.id.cough_unfold_tv)
    TextView mCoughUnfoldTv;

    @BindView(R.id.cough_unfold_iv)
    ImageView mCoughUnfoldIv;

    @BindView(R.id.cough_count_tv)
    TextView mCoughCountTv;

    @BindView(R.id.cough_db_tv)
    TextView mCoughDbTv;

    /**
     * Shows the cough frequency value followed by the SRC_time_second unit string.
     */
    @BindView(R.id.cough_hz_tv)
    TextView mCoughHzTv;

    @BindView(R.id.ambientNoise_monitor_tv)
    TextView mAmbientNoiseMonitorTv;

    @BindView(R.id.ambientNoise_recycler_view)
    RecyclerView mAmbientNoiseRecyclerView;

    @BindView(R.id.ambientNoise_unfold_tv)
    TextView mAmbientNoiseUnfoldTv;

    @BindView(R.id.ambientNoise_unfold_iv)
    ImageView mAmbientNoiseUnfoldIv;

    @BindView(R.id.ambientNoise_count_tv)
    TextView mAmbientNoiseCountTv;

    @BindView(R.id.ambientNoise_db_tv)
    TextView mAmbientNoiseDbTv;

    @BindView(R.id.exception_monitor_tv)
    TextView mExceptionMonitorTv;

    @BindView(R.id.exception_recycler_view)
    RecyclerView mExceptionRecyclerView;

    @BindView(R.id.exception_unfold_iv)
    ImageView mExceptionUnfoldIv;

    @BindView(R.id.exception_unfold_tv)
    TextView mExceptionUnfoldTv;

    /**
     * Unlike the audio sections, this count is the size of the list passed to
     * updateSleepExceptionData.
     */
    @BindView(R.id.exception_count_tv)
    TextView mExceptionCountTv;

    @BindView(R.id.ideal_weight_tv)
    TextView mIdealWeightTv;

    /**
     * Shows the absolute weight change; the sign is carried by mDiffWeightIv, which is an up
     * arrow, a down arrow or hidden.
     */
    @BindView(R.id.change_weight_tv)
    TextView mDiffWeightTv;

    @BindView(R.id.diff_weight_iv)
    ImageView mDiffWeightIv;

    @BindView(R.id.bmi_tv)
    TextView mBmiTv;

    /**
     * Filled through SettingUtils.getBMIMarkToString from the selected side's BMI mark, or "--"
     * when there is no data.
     */
    @BindView(R.id.bmi_mark_tv)
    TextView mBmiMartTv;

    @BindView(R.id.bfr_tv)
    TextView mBfrTv;

    /**
     * The two weight blocks double as toggle buttons; the selected one gets the "on" background
     * and white text.
     */
    @BindView(R.id.before_weight_ll)
    LinearLayout mBeforeWeightLl;

    @BindView(R.id.after_weight_ll)
    LinearLayout mAfterWeightLl;

    @BindView(R.id.average_weight_tv)
    TextView mAverageWeightTv;

    @BindView(R.id.before_weight_content_tv)
    TextView mBeforeWeightContentTv;

    @BindView(R.id.before_weight_tv)
    TextView mBeforeWeightTv;

    @BindView(R.id.after_wight_content_tv)
    TextView mAfterWeightContentTv;

    @BindView(R.id.after_weight_tv)
    TextView mAfterWeightTv;

    @BindView(R.id.ideal_weight_title_tv)
    TextView mIdealWeightTitleTv;

    @BindView(R.id.ideal_weight_unit_tv)
    TextView mIdealWeightUnitTv;

    @BindView(R.id.bmi_title_tv)
    TextView mBmiTitleTv;

    @BindView(R.id.bfr_title_tv)
    TextView mBfrTitleTv;

    @BindView(R.id.bfr_unit_tv)
    TextView mBfrUnitTv;

    @BindView(R.id.before_weight_unit_tv)
    TextView mBeforeWeightUnitTv;

    @BindView(R.id.after_weight_unit_tv)
    TextView mAfterWeightUnitTv;

    @BindView(R.id.average_weight_title_tv)
    TextView mAvgWeightTitleTv;

    @BindView(R.id.average_weight_unit_tv)
    TextView mAvgWeightUnitTv;

    @BindView(R.id.diff_weight_title_tv)
    TextView mDiffWeightTitleTv;

    @BindView(R.id.diff_weight_unit_tv)
    TextView mDiffWeightUnitTv;

    /**
     * Parses the full "yyyy-MM-dd HH:mm:ss" start and end times of a record; created in lazyInit,
     * so it is null before that.
     */
    private SimpleDateFormat mSdf_yMd_Hms;
    /**
     * Formats a parsed time as clock-only "HH:mm:ss" for the start and end labels.
     */
    private SimpleDateFormat mSdf_Hms;

    /**
     * Every talk row built from the latest bean; the adapter gets either all of them or just the
     * first, depending on isUnfoldTalk.
     */
    private List<SleepSoundRecyclerAdapter.SleepSoundItemInfo> mTalkItemList = new ArrayList<>();
    private SleepSoundRecyclerAdapter mTalkAdapter;
    /**
     * The hashCode() of mTalkAdapter, compared with the hasCode passed to onClickAudioPlayCallback
     * to learn which list was tapped.
     */
    private int mTalkHasCode;
    /**
     * False at start, so each list opens collapsed; the rebuild methods read it to keep the user's
     * choice across reloads.
     */
    private boolean isUnfoldTalk;

    /**
     * Snore rows, kept the same way as the talk rows with their own adapter, hash code and unfold
     * flag.
     */
    private List<SleepSoundRecyclerAdapter.SleepSoundItemInfo> mSnoreItemList = new ArrayList<>();
    private SleepSoundRecyclerAdapter mSnoreAdapter;
    private int mSnoreHasCode;
    private boolean isUnfoldSnore;

    /**
     * Teeth rows, kept the same way as the talk rows.
     */
    private List<SleepSoundRecyclerAdapter.SleepSoundItemInfo> mTeethItemList = new ArrayList<>();
    private SleepSoundRecyclerAdapter mTeethAdapter;
    private int mTeethHasCode;
    private boolean isUnfoldTeeth;

    /**
     * Cough rows, kept the same way as the talk rows.
     */
    private List<SleepSoundRecyclerAdapter.SleepSoundItemInfo> mCoughItemList = new ArrayList<>();
    private SleepSoundRecyclerAdapter mCoughAdapter;
    private int mCoughHasCode;
    private boolean isUnfoldCough;

    /**
     * Ambient-noise rows, kept the same way as the talk rows.
     */
    private List<SleepSoundRecyclerAdapter.SleepSoundItemInfo> mAmbientNoiseList = new ArrayList<>();
    private SleepSoundRecyclerAdapter mAmbientNoiseAdapter;
    private int mAmbientNoiseHasCode;
    private boolean isUnfoldAmbient;

    /**
     * Exception rows carry text instead of audio, so this section has no stored hash code and its
     * adapter gets no play listener.
     */
    private List<SleepSoundRecyclerAdapter.SleepSoundItemInfo> mExceptionList = new ArrayList<>();
    private SleepSoundRecyclerAdapter mExceptionAdapter;
    private boolean isUnfoldException;

    /**
     * Fed six values per record by updateSleepDataCart, in the same order as the titles given in
     * initSleepCartView.
     */
    private SleepDataCartRecyclerAdapter mSleepCartAdapter;
    private SleepDataCartRecyclerAdapter mSleepCartAdapter2;
    /**
     * Built on the first updateSleepMoveData call and reused after that; set back to null in
     * onDestroyView so a new view builds a new one.
     */
    private AgentWeb mSleepMoveAgentWeb;
    private AgentWeb mBreathAgentWeb;
    /**
     * Newest movement payload; onPageFinished reads it, so data that arrives while the page is
     * still loading is not lost.
     */
    private String mSleepMoveBeanJson;
    private String mBreathBeanJson;

    /**
     * Last weight bean received, possibly null; the before/after taps reuse it to redraw the
     * metric row without a new request.
     */
    private WeightInfoBean mWeightInfo;
    /**
     * Set when a pull-to-refresh starts a request and cleared by each completion path, so repeated
     * pulls do not stack requests.
     */
    private boolean isRefreshing;
    /**
     * False at start, so the after-waking weight block is the selected one until the user taps the
     * other.
     */
    private boolean isSelectedBefore;

    @Override
    public int getLayoutId() {
        // Layout whose view ids the @BindView fields above point at.
        return R.layout.fragment_sleep_day_layout;
    }

    @Override
    public void lazyInit() {
        // Runs the base setup first, which the bound views used below need.
        super.lazyInit();
        mRefreshLayout.setOnRefreshListener(this);
        // Registers this fragment as the completion listener of the shared player, so
        // onAudioCompletionCallback can clear the play icons when a clip ends.
        mMediaPlayerManager = MediaPlayerManager.getInstance();
        mMediaPlayerManager.setOnAudioCompletionListener(this);

        // Labels, grids and adapters are created before the presenter, because its update
        // callbacks write to all of them.
        initViewString();
        initSleepCartView();
        initRecyclerView();

        // The date formats must exist before any record arrives, since handleSleepBarChart uses
        // both.
        mSdf_yMd_Hms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mSdf_Hms = new SimpleDateFormat("HH:mm:ss");

        // The first request is made last, once every view and adapter it may touch is ready.
        mPresenter = new SleepDayPresenter(mContext, this);
        mPresenter.getLatestPeriodSleep();
    }

    @OnClick(R.id.sleep_left_iv)
    void onClickLeft(View view) {
        // Same as a swipe event with action 1; the presenter decides which record comes before the
        // current one.
        if (mPresenter != null)
            mPresenter.getPreviousSleepData();
    }

    @OnClick(R.id.sleep_right_iv)
    void onClickRight(View view) {
        if (mPresenter != null)
            mPresenter.getNextSleepData();
    }

    @OnClick(R.id.circle_ll)
    void onClickCircleLl(View view) {
        // Passes the score text currently shown, which is "--" when the record had a zero or
        // missing efficiency.
        if (mPresenter != null)
            mPresenter.showSleepScoreDetail(mSleepScoreTv.getText().toString().trim());
    }

    @OnClick(R.id.before_weight_ll)
    void onClickWeightBefore(View view) {
        // Tapping the block that is already selected does nothing, so the view is not restyled
        // again.
        if (isSelectedBefore)
            return;
        isSelectedBefore = true;
        // Redraws with the stored bean; when mWeightInfo is null only the colours and backgrounds
        // change.
        handleBeforeOrAfterUI(isSelectedBefore, mWeightInfo);
    }

    @OnClick(R.id.after_weight_ll)
    void onClickWeightAfter(View view) {
        // Mirror of onClickWeightBefore, switching the selection to the after-waking block.
        if (!isSelectedBefore)
            return;
        isSelectedBefore = false;
        handleBeforeOrAfterUI(isSelectedBefore, mWeightInfo);
    }

    @OnClick(R.id.talk_unfold_ll)
    void onClickTalkUnfold(View view) {
        // When collapsing, the adapter falls back to the first row, or to the no-data message when
        // the list is empty.
        if (isUnfoldTalk) {
            isUnfoldTalk = false;
            mTalkUnfoldIv.setImageResource(R.mipmap.icon_down_next_5);
            mTalkUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
            if (mTalkItemList.size() < 1)
                mTalkAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
            else mTalkAdapter.setOnlyItem(mTalkItemList.get(0));
        } else {
            // When expanding, the whole list is handed over, even if it is empty, so an empty list
            // then shows no rows and no message.
            isUnfoldTalk = true;
            mTalkUnfoldIv.setImageResource(R.mipmap.icon_up_next);
            mTalkUnfoldTv.setText(getSourceString(SrcStringManager.SRC_shrink));
            mTalkAdapter.setDataList(mTalkItemList);
        }

    }

    @OnClick(R.id.snore_unfold_ll)
    void onClickSnoreUnfold(View view) {
        // Same collapse and expand logic as onClickTalkUnfold, applied to the snore list.
        if (isUnfoldSnore) {
            isUnfoldSnore = false;
            mSnoreUnfoldIv.setImageResource(R.mipmap.icon_down_next_5);
            mSnoreUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
            if (mSnoreItemList.size() < 1)
                mSnoreAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
            else mSnoreAdapter.setOnlyItem(mSnoreItemList.get(0));
        } else {
            isUnfoldSnore = true;
            mSnoreUnfoldIv.setImageResource(R.mipmap.icon_up_next);
            mSnoreUnfoldTv.setText(getSourceString(SrcStringManager.SRC_shrink));
            mSnoreAdapter.setDataList(mSnoreItemList);
        }
    }

    @OnClick(R.id.teeth_unfold_ll)
    void onClickTeethUnfold(View view) {
        // Same collapse and expand logic as onClickTalkUnfold, applied to the teeth list.
        if (isUnfoldTeeth) {
            isUnfoldTeeth = false;
            mTeethUnfoldIv.setImageResource(R.mipmap.icon_down_next_5);
            mTeethUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
            if (mTeethItemList.size() < 1)
                mTeethAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
            else mTeethAdapter.setOnlyItem(mTeethItemList.get(0));
        } else {
            isUnfoldTeeth = true;
            mTeethUnfoldIv.setImageResource(R.mipmap.icon_up_next);
            mTeethUnfoldTv.setText(getSourceString(SrcStringManager.SRC_shrink));
            mTeethAdapter.setDataList(mTeethItemList);
        }
    }

    @OnClick(R.id.cough_unfold_ll)
    void onClickCoughUnfold(View view) {
        // Same collapse and expand logic as onClickTalkUnfold, applied to the cough list.
        if (isUnfoldCough) {
            isUnfoldCough = false;
            mCoughUnfoldIv.setImageResource(R.mipmap.icon_down_next_5);
            mCoughUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
            if (mCoughItemList.size() < 1)
                mCoughAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
            else mCoughAdapter.setOnlyItem(mCoughItemList.get(0));
        } else {
            isUnfoldCough = true;
            mCoughUnfoldIv.setImageResource(R.mipmap.icon_up_next);
            mCoughUnfoldTv.setText(getSourceString(SrcStringManager.SRC_shrink));
            mCoughAdapter.setDataList(mCoughItemList);
        }
    }

    @OnClick(R.id.ambientNoise_unfold_ll)
    void onClickAmbientNoiseUnfold(View view) {
        // Same collapse and expand logic as onClickTalkUnfold, applied to the ambient-noise list.
        if (isUnfoldAmbient) {
            isUnfoldAmbient = false;
            mAmbientNoiseUnfoldIv.setImageResource(R.mipmap.icon_down_next_5);
            mAmbientNoiseUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
            if (mAmbientNoiseList.size() < 1)
                mAmbientNoiseAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
            else mAmbientNoiseAdapter.setOnlyItem(mAmbientNoiseList.get(0));
        } else {
            isUnfoldAmbient = true;
            mAmbientNoiseUnfoldIv.setImageResource(R.mipmap.icon_up_next);
            mAmbientNoiseUnfoldTv.setText(getSourceString(SrcStringManager.SRC_shrink));
            mAmbientNoiseAdapter.setDataList(mAmbientNoiseList);
        }
    }

    @OnClick(R.id.exception_unfold_ll)
    void onClickExceptionUnfold(View view) {
        // Same collapse and expand logic as onClickTalkUnfold, applied to the text-only exception
        // list.
        if (isUnfoldException) {
            isUnfoldException = false;
            mExceptionUnfoldIv.setImageResource(R.mipmap.icon_down_next_5);
            mExceptionUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
            if (mExceptionList.size() < 1)
                mExceptionAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
            else mExceptionAdapter.setOnlyItem(mExceptionList.get(0));
        } else {
            isUnfoldException = true;
            mExceptionUnfoldIv.setImageResource(R.mipmap.icon_up_next);
            mExceptionUnfoldTv.setText(getSourceString(SrcStringManager.SRC_shrink));
            mExceptionAdapter.setDataList(mExceptionList);
        }
    }

    @Override
    public void updatePeriodSleep(SleepPeriodInfoBean infoBean) {
        // A result ends any pull-to-refresh in progress and reopens the guard in onRefresh.
        isRefreshing = false;
        mRefreshLayout.finishRefresh();

        // The old bars are cleared before new text is set; handleSleepBarChart then supplies the
        // new bars.
        mSleepBarChart.clear();
        // A value that UnitUtils.isEmpty rejects is shown as an empty header rather than being
        // passed to setText as is.
        mMainHeadTv.setText(UnitUtils.isEmpty(infoBean.getSleepData()) ? "" : infoBean.getSleepData());

        mSubHeadTv.setText(UnitUtils.isEmpty(infoBean.getDeviceName()) ? "" : infoBean.getDeviceName());
        // Made visible here; the error path clears its text but leaves it visible.
        mSubHeadTv.setVisibility(View.VISIBLE);

        // Each stage duration goes through TimeUtil.getTimeString, so its format depends on the
        // context's strings.
        mSleepDeepTimeTv.setText(TimeUtil.getTimeString(mContext, infoBean.getDeepSleepTime()));
        mSleepCheepTimeTv.setText(TimeUtil.getTimeString(mContext, infoBean.getLatentSleepTIme()));

        mSoberSleepTimeTv.setText(TimeUtil.getTimeString(mContext, infoBean.getWeakUpTime()));
        mSleepErrorTimeTv.setText(TimeUtil.getTimeString(mContext, infoBean.getOutOfBedTime()));

        handleSleepBarChart(infoBean);
    }

    @Override
    public void updatePeriodSleepError(SleepPeriodInfoBean infoBean) {
        // Clears the playing marks in the five audio adapters; the player itself is not stopped
        // here.
        this.cleanDataAudioPlayingStatus();

        isRefreshing = false;
        mRefreshLayout.finishRefresh();

        // Failure leaves an empty bar chart and dash placeholders in place of the last record's
        // values.
        mSleepBarChart.clear();

        mMainHeadTv.setText("");

        mSubHeadTv.setText("");

        mSleepDeepTimeTv.setText("--");
        mSleepCheepTimeTv.setText("--");

        mSoberSleepTimeTv.setText("--");
        mSleepErrorTimeTv.setText("--");

        mSleepStartTv.setText("--:--:--");
        mSleepEndTv.setText("--:--:--");

        // Passes null to the weight, breath, movement, card, snore and exception updates so each
        // falls into its empty branch.
        this.updateWeightUI(null);
        this.updateBreathData(null);
        this.updateSleepMoveData(null);
        this.updateSleepDataCart(null);
        this.updateSleepSnoreData(null);
        this.updateSleepExceptionData(null);
    }

    @Override
    public void updateWeightUI(WeightInfoBean infoBean) {
        // The bean is stored before the null check, so a later toggle tap sees null and only
        // changes styling.
        this.mWeightInfo = infoBean;
        // With no bean every weight reads "0.0", the change arrow is hidden (change 0), and the
        // average is left blank.
        if (infoBean == null) {
            mAverageWeightTv.setText("");
            mBeforeWeightTv.setText("0.0");
            mAfterWeightTv.setText("0.0");
            handleDiffSleepWeightUI(0);
            handleDefaultBeforeOrAfterUI();
            return;
        } else {
            // The average is shown as it stands; for example 65.2 becomes "65.2".
            mAverageWeightTv.setText("" + infoBean.getAverageWeight());
            // Applies the current selection and fills ideal weight, BMI, mark and body-fat rate
            // from the selected side's first entry.
            handleBeforeOrAfterUI(isSelectedBefore, infoBean);
        }

        // Only the first before-sleep entry is shown; an empty or missing list gives "0.0".
        if (infoBean.getBeforeSleepData() != null && infoBean.getBeforeSleepData().size() > 0) {
            WeightInfoBean.BeforeSleepDataBean beforeSleepDataBean = infoBean.getBeforeSleepData().get(0);
            mBeforeWeightTv.setText("" + beforeSleepDataBean.getWeight());
        } else mBeforeWeightTv.setText("0.0");

        // Only the first after-waking entry is shown; an empty or missing list gives "0.0".
        if (infoBean.getWeekUpSleepData() != null && infoBean.getWeekUpSleepData().size() > 0) {
            WeightInfoBean.WeekUpSleepDataBean weekUpSleepDataBean = infoBean.getWeekUpSleepData().get(0);
            mAfterWeightTv.setText("" + weekUpSleepDataBean.getWeight());
        } else mAfterWeightTv.setText("0.0");

        // For example, a change of -0.4 shows a down arrow and "0.4".
        handleDiffSleepWeightUI(infoBean.getDiffSleepAndWeekUpWeight());
    }

    @Override
    public void updateBreathData(String beanJson) {
        // Stored first so the page-load callback below pushes this value even if a newer one
        // arrives before loading ends.
        mBreathBeanJson = beanJson;
        // Once the web chart exists, each new payload goes straight to the page's loadBean
        // function with no reload.
        if (mBreathAgentWeb != null) {
            mBreathAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", beanJson);
            return;
        }

        // The first call builds the web view inside mBreathChartLl at match-parent size and loads
        // the local breath chart page; links to other pages are not followed.
        mBreathAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBreathChartLl, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The first payload is pushed only once the page has finished loading, so
                        // the page script is there to receive it. This is the latest beanJson
                        // received.
                        mBreathAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mBreathBeanJson);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready().go("file:///android_asset/sleep_day_breath_line_chart.html");

    }

    @Override
    public void updateSleepMoveData(String beanJson) {
        // Same lifecycle as updateBreathData, using the movement chart page and its own field and
        // container.
        mSleepMoveBeanJson = beanJson;
        if (mSleepMoveAgentWeb != null) {
            mSleepMoveAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", beanJson);
            return;
        }

        mSleepMoveAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mSleepMoveChartLl, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Reads the field, not the parameter, so the newest payload at load time
                        // is what the page draws.
                        mSleepMoveAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mSleepMoveBeanJson);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready().go("file:///android_asset/sleep_day_move_line_chart.html");
    }

    @Override
    public void updateSleepDataCart(SleepDataCartTwoInfoBean infoBean) {
        // A zero or missing value shows "--"; for example 0 moves gives "--" and 12 gives "12".
        mSleepMoveTimeTv.setText(infoBean == null || infoBean.getSleepMove()==0 ? "--" : infoBean.getSleepMove() + "");
        mSleepBreathNumTv.setText(infoBean == null  || infoBean.getSleepBreathingNum()==0 ? "--" : infoBean.getSleepBreathingNum() + "");
        // The score circle shows the efficiency value from this bean; onClickCircleLl later sends
        // this same text to the presenter.
        mSleepScoreTv.setText(infoBean == null  || infoBean.getSleepEffciency()==0 ? "--" :infoBean.getSleepEffciency() + "");

        // Six cells in title order: fall-asleep time, wake-up time, sleep duration, time to fall
        // asleep, bed-leaving count and bed-leaving duration; a null bean blanks all of them.
        mSleepCartAdapter.setItem(
                infoBean == null ? "" : infoBean.getFallAsleepTime(),
                infoBean == null ? "" : infoBean.getWakeTime(),
                infoBean == null ? "" : TimeUtil.getTimeString(mContext, infoBean.getSleepDuration()),
                infoBean == null ? "" : TimeUtil.getTimeString(mContext, infoBean.getFallAsleepDuration()),
                infoBean == null ? "" : UnitUtils.isInteger(infoBean.getSleepLeaveCount()) ? infoBean.getSleepLeaveCount() + getSourceString(SrcStringManager.SRC_times) : "",
                infoBean == null ? "" : TimeUtil.getTimeString(mContext, infoBean.getSleepLeaveDuration())
        );

        // Ratios and humidity get "%", temperature gets "℃", and noise gets the decibel string
        // only when UnitUtils.isInteger accepts it, otherwise blank.
        mSleepCartAdapter2.setItem(
                infoBean == null || UnitUtils.isEmpty(infoBean.getSleepRatio()) ? "" : infoBean.getSleepRatio() + "%",
                infoBean == null || UnitUtils.isEmpty(infoBean.getDeepSleepRatio()) ? "" : infoBean.getDeepSleepRatio() + "%",
                infoBean == null ? "" : UnitUtils.isInteger(infoBean.getSleepEnvNoise()) ? infoBean.getSleepEnvNoise() + getSourceString(SrcStringManager.SRC_decibel) : "",
                infoBean == null || UnitUtils.isEmpty(infoBean.getTemperature()) ? "" : infoBean.getTemperature() + "℃",
                infoBean == null || UnitUtils.isEmpty(infoBean.getHumidity()) ? "" : infoBean.getHumidity() + "%",
                infoBean == null || UnitUtils.isEmpty(infoBean.getBrightness()) ? "" : infoBean.getBrightness() + "(" + SettingUtils.getLightLuxToString(mContext, Double.valueOf(infoBean.getBrightness())) + ")"
        );
    }

    @Override
    public void updateSleepTalkData(SleepTalkInfoBean infoBean) {
        // The list is rebuilt each time, so rows from the previous record never mix with the new
        // ones.
        mTalkItemList.clear();

        int count = 0;
        // A null bean, a null list or an empty list (from get(0)) ends up in the catch, which
        // shows the no-data message.
        try {
            // The count is read before the list, so a bean reporting 3 talks with an empty list
            // still labels "3" while the list shows no data.
            count = infoBean.getSleepTalkNum();
            List<SleepTalkInfoBean.SleepTalkDataBean> sleepTalkData = infoBean.getSleepTalkData();
            for (SleepTalkInfoBean.SleepTalkDataBean talkData : sleepTalkData) {
                SleepSoundRecyclerAdapter.SleepSoundItemInfo info = new SleepSoundRecyclerAdapter.SleepSoundItemInfo();
                // Type 0 marks an audio row; the exception list uses type 2 for text rows.
                info.setItemType(0);
                info.setTime(talkData.getStartTime());
                info.setDuration(talkData.getTotalSecond());
                info.setPath(talkData.getFilePath());
                mTalkItemList.add(info);
            }
            // Keeps the section as the user left it: all rows when expanded, only the first when
            // collapsed.
            if (isUnfoldTalk)
                mTalkAdapter.setDataList(mTalkItemList);
            else mTalkAdapter.setOnlyItem(mTalkItemList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            mTalkAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
        }

        // A null bean leaves count at 0, so the label reads "0" followed by the suffix.
        String talks = count + getSourceString(SrcStringManager.SRC_dreams);
        mTalkCountTv.setText(talks);
    }

    @Override
    public void updateSleepSnoreData(SleepSnoreInfoBean infoBean) {
        // Same rebuild pattern as updateSleepTalkData, also reading the max decibel and the total
        // snore duration.
        mSnoreItemList.clear();

        int snoreCount = 0;
        int maxDb = 0;
        int duration = 0;
        try {
            // The three numbers are read in turn, so any one set before an exception is still
            // shown; the rest stay 0.
            snoreCount = infoBean.getSnoreCounts();
            maxDb = infoBean.getSnoreSoundValue();
            duration = infoBean.getSnoreDuration();
            infoBean.getSnoreFrequency();
            List<SleepSnoreInfoBean.SnoreVoListBean> snoreVoList = infoBean.getSnoreVoList();
            for (SleepSnoreInfoBean.SnoreVoListBean infoVoListBean : snoreVoList) {
                SleepSoundRecyclerAdapter.SleepSoundItemInfo info = new SleepSoundRecyclerAdapter.SleepSoundItemInfo();
                info.setItemType(0);
                info.setTime(infoVoListBean.getStartTime());
                info.setDuration(infoVoListBean.getTotalSecond());
                info.setPath(infoVoListBean.getFilePath());
                mSnoreItemList.add(info);
            }
            if (isUnfoldSnore)
                mSnoreAdapter.setDataList(mSnoreItemList);
            else mSnoreAdapter.setOnlyItem(mSnoreItemList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            mSnoreAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
        }

        String snores = snoreCount + getSourceString(SrcStringManager.SRC_snoring);
        mSnoreCountTv.setText(snores);

        String maxDbStr = getSourceString(SrcStringManager.SRC_max_db) + "：" + maxDb + getSourceString(SrcStringManager.SRC_decibel);
        mSnoreDbTv.setText(maxDbStr);

        // The duration in seconds is turned into a string for TimeUtil.getTimeString2 and shown
        // after the snoring-duration title.
        String hertz = getSourceString(SrcStringManager.SRC_snoring_duration) + "：" + TimeUtil.getTimeString2(mContext, duration + "");
        mSnoreDurationTv.setText(hertz);
    }

    @Override
    public void updateSleepTeethData(SleepTeethInfoBean infoBean) {
        // Same rebuild pattern as updateSleepTalkData, with a count and a max-decibel line.
        mTeethItemList.clear();

        int teethCount = 0;
        int maxSounds = 0;
        try {
            teethCount = infoBean.getSleepTeethNum();
            maxSounds = infoBean.getSleepTeethSound();
            List<SleepTeethInfoBean.TeethlistBean> teethlists = infoBean.getTeethlist();
            for (SleepTeethInfoBean.TeethlistBean teethListBean : teethlists) {
                SleepSoundRecyclerAdapter.SleepSoundItemInfo info = new SleepSoundRecyclerAdapter.SleepSoundItemInfo();
                info.setItemType(0);
                info.setTime(teethListBean.getStartTime());
                info.setDuration(teethListBean.getTotalSecond());
                info.setPath(teethListBean.getFilePath());
                mTeethItemList.add(info);
            }
            if (isUnfoldTeeth)
                mTeethAdapter.setDataList(mTeethItemList);
            else mTeethAdapter.setOnlyItem(mTeethItemList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            mTeethAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
        }

        String counts = teethCount + getSourceString(SrcStringManager.SRC_molars);
        mTeethCountTv.setText(counts);

        String maxSoundsStr = getSourceString(SrcStringManager.SRC_max_db) + "：" + maxSounds + getSourceString(SrcStringManager.SRC_decibel);
        mTeethDbTv.setText(maxSoundsStr);
    }

    @Override
    public void updateSleepCoughData(SleepCoughInfoBean infoBean) {
        // Same rebuild pattern as updateSleepTalkData, plus a frequency line.
        mCoughItemList.clear();

        int coughCount = 0;
        int maxSounds = 0;
        int hertzValue = 0;
        try {
            coughCount = infoBean.getSleepCoughNum();
            maxSounds = infoBean.getSleepCoughSoundValue();
            hertzValue = infoBean.getSleepCoughFrequency();
            List<SleepCoughInfoBean.SleepCoughListVosBean> coughListVosBeans = infoBean.getSleepCoughListVos();
            for (SleepCoughInfoBean.SleepCoughListVosBean coughListVosBean : coughListVosBeans) {
                SleepSoundRecyclerAdapter.SleepSoundItemInfo info = new SleepSoundRecyclerAdapter.SleepSoundItemInfo();
                info.setItemType(0);
                info.setTime(coughListVosBean.getStartTime());
                info.setDuration(coughListVosBean.getTotalSecond());
                info.setPath(coughListVosBean.getFilePath());
                mCoughItemList.add(info);
            }
            if (isUnfoldCough)
                mCoughAdapter.setDataList(mCoughItemList);
            else mCoughAdapter.setOnlyItem(mCoughItemList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            mCoughAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
        }

        String counts = coughCount + getSourceString(SrcStringManager.SRC_cough);
        mCoughCountTv.setText(counts);

        String maxSoundsStr = getSourceString(SrcStringManager.SRC_max_db) + "：" + maxSounds + getSourceString(SrcStringManager.SRC_decibel);
        mCoughDbTv.setText(maxSoundsStr);

        // The frequency is shown as a whole number followed by the SRC_time_second unit, for
        // example "…：4" plus that unit.
        String hertz = getSourceString(SrcStringManager.SRC_frequency) + "：" + hertzValue + getSourceString(SrcStringManager.SRC_time_second);
        mCoughHzTv.setText(hertz);
    }

    @Override
    public void updateAmbientNoiseData(SleepAmbientNoiseInfoBean infoBean) {
        // Same rebuild pattern as updateSleepTalkData, using the environment-noise count and
        // maximum.
        mAmbientNoiseList.clear();

        int noiseCount = 0;
        int maxSounds = 0;
        try {
            noiseCount = infoBean.getSleepEnvNoiseNum();
            maxSounds = infoBean.getSleepEnvNoise();
            List<SleepAmbientNoiseInfoBean.SleepNoiseListVosBean> noiseListVos = infoBean.getSleepNoiseListVos();
            for (SleepAmbientNoiseInfoBean.SleepNoiseListVosBean sleepNoiseListVosBean : noiseListVos) {
                SleepSoundRecyclerAdapter.SleepSoundItemInfo info = new SleepSoundRecyclerAdapter.SleepSoundItemInfo();
                info.setItemType(0);
                info.setTime(sleepNoiseListVosBean.getStartTime());
                info.setDuration(sleepNoiseListVosBean.getTotalSecond());
                info.setPath(sleepNoiseListVosBean.getFilePath());
                mAmbientNoiseList.add(info);
            }
            if (isUnfoldAmbient)
                mAmbientNoiseAdapter.setDataList(mAmbientNoiseList);
            else mAmbientNoiseAdapter.setOnlyItem(mAmbientNoiseList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            mAmbientNoiseAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
        }

        String counts = noiseCount + getSourceString(SrcStringManager.SRC_ambient_noise_2);
        mAmbientNoiseCountTv.setText(counts);

        String maxSoundsStr = getSourceString(SrcStringManager.SRC_max_db) + "：" + maxSounds + getSourceString(SrcStringManager.SRC_decibel);
        mAmbientNoiseDbTv.setText(maxSoundsStr);

    }

    @Override
    public void updateSleepExceptionData(List<SleepExceptionInfoBean> dataList) {
        // The count comes from the list size and is set before the loop, so a null list shows 0
        // and an empty list shows 0.
        mExceptionList.clear();
        mExceptionCountTv.setText((dataList == null ? 0 : dataList.size()) + getSourceString(SrcStringManager.SRC_exceptions));
        // A null list throws in the for loop and an empty one throws at get(0); both fall back to
        // the no-data message.
        try {
            for (SleepExceptionInfoBean infoBean : dataList) {
                SleepSoundRecyclerAdapter.SleepSoundItemInfo info = new SleepSoundRecyclerAdapter.SleepSoundItemInfo();
                // Type 2 rows carry only the exception name as content, with no time, duration or
                // audio path.
                info.setItemType(2);
                info.setContent(infoBean.getName());
                mExceptionList.add(info);
            }
            if (isUnfoldException)
                mExceptionAdapter.setDataList(mExceptionList);
            else mExceptionAdapter.setOnlyItem(mExceptionList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            mExceptionAdapter.setNoData(getSourceString(SrcStringManager.SRC_no_data_detected));
        }
    }

    /**
     * The start and end labels show only the clock part of the full timestamps. For example, "…
     * 23:15:00" becomes "23:15:00". A null or unparsable time is caught, and the labels not yet
     * written show "--:--:--".
     */
    private void handleSleepBarChart(SleepPeriodInfoBean infoBean) {
        // Placeholders are written first, so a parse failure on the end time still leaves the
        // start time already shown.
        mSleepStartTv.setText("--:--:--");
        mSleepEndTv.setText("--:--:--");
        try {
            Date startDate = mSdf_yMd_Hms.parse(infoBean.getTotalStartSleepTime());
            mSleepStartTv.setText(mSdf_Hms.format(startDate));
            Date endDate = mSdf_yMd_Hms.parse(infoBean.getTotalEndSleepTime());
            mSleepEndTv.setText(mSdf_Hms.format(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Each stage entry is copied into a chart entry with its type, start timestamp and time
        // slot.
        List<SleepPeriodInfoBean.SleepTypeBean> sleepTypeList = infoBean.getSleepTypeList();
        // The chart gets the raw full-format strings, not the clock-only labels.
        mSleepBarChart.setDate(infoBean.getTotalStartSleepTime(), infoBean.getTotalEndSleepTime());
        List<SleepDayBarChart.Entry> entries = new ArrayList<>();
        if (sleepTypeList.size() > 0) {
            for (int i = 0; i < sleepTypeList.size(); i++) {
                SleepPeriodInfoBean.SleepTypeBean sleepTypeBean = sleepTypeList.get(i);
                SleepDayBarChart.Entry entry = new SleepDayBarChart.Entry();
                entry.setType(sleepTypeBean.getSleepType());
                entry.setStartTimeStamp(sleepTypeBean.getStartTimeStamp());
                entry.setSleepTimeSlot(sleepTypeBean.getSleepTimeSlot());
                entries.add(entry);
            }
        }
        mSleepBarChart.setMarginTextSize(20);
        // An empty entry list still reaches the chart, which was cleared in updatePeriodSleep.
        mSleepBarChart.setBarData(entries);
    }

    /**
     * The parameter hides the field of the same name, so callers pass the state they want drawn.
     */
    private void handleBeforeOrAfterUI(boolean isSelectedBefore, WeightInfoBean infoBean) {
        // Not selected means the after-waking block is active: it gets the "on" background and
        // white text, and the before block gets the muted colour.
        if (!isSelectedBefore) {
            mAfterWeightLl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_weight_on_bg));
            mBeforeWeightLl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_weight_off_bg));

            mAfterWeightContentTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mAfterWeightTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mAfterWeightUnitTv.setTextColor(mContext.getResources().getColor(R.color.white));

            mBeforeWeightContentTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            mBeforeWeightTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            mBeforeWeightUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            // With no bean only the styling changes; the metric row keeps whatever it showed
            // before.
            if (infoBean == null) return;
            // Metrics come from the first after-waking entry; without one they reset to defaults.
            if (infoBean.getWeekUpSleepData() != null && infoBean.getWeekUpSleepData().size() > 0) {
                WeightInfoBean.WeekUpSleepDataBean dataBean = infoBean.getWeekUpSleepData().get(0);
                mIdealWeightTv.setText(dataBean.getStandardWeight() + "");
                mBmiTv.setText(dataBean.getBmi() + "");
                mBmiMartTv.setText(SettingUtils.getBMIMarkToString(mContext, dataBean.getBmiMark()));
                mBfrTv.setText(dataBean.getBfr() + "");
            } else handleDefaultBeforeOrAfterUI();
        } else {
            // Before-sleep selected: the styling is mirrored and the metrics come from the first
            // before-sleep entry.
            mBeforeWeightLl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_weight_on_bg));
            mAfterWeightLl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_weight_off_bg));

            mBeforeWeightContentTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mBeforeWeightTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mBeforeWeightUnitTv.setTextColor(mContext.getResources().getColor(R.color.white));

            mAfterWeightContentTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            mAfterWeightTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            mAfterWeightUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
            if (infoBean == null) return;
            if (infoBean.getBeforeSleepData() != null && infoBean.getBeforeSleepData().size() > 0) {
                WeightInfoBean.BeforeSleepDataBean dataBean = infoBean.getBeforeSleepData().get(0);
                mIdealWeightTv.setText(dataBean.getStandardWeight() + "");
                mBmiTv.setText(dataBean.getBmi() + "");
                mBmiMartTv.setText(SettingUtils.getBMIMarkToString(mContext, dataBean.getBmiMark()));
                mBfrTv.setText(dataBean.getBfr() + "");
            } else handleDefaultBeforeOrAfterUI();
        }
    }

    private void handleDefaultBeforeOrAfterUI() {
        // Default metric row: zeros for the numbers and "--" for the BMI mark.
        mIdealWeightTv.setText("0.0");
        mBmiTv.setText("0.0");
        mBmiMartTv.setText("--");
        mBfrTv.setText("0.0");
    }

    private void handleDiffSleepWeightUI(double diffWeight) {
        // The sign picks the arrow and the text is the absolute value; for example -1.5 gives a
        // down arrow and "1.5", and 0 hides the arrow and shows "0.0".
        if (diffWeight < 0) {
            mDiffWeightIv.setVisibility(View.VISIBLE);
            mDiffWeightIv.setImageResource(R.mipmap.icon_down_next_2);
        } else if (diffWeight > 0) {
            mDiffWeightIv.setVisibility(View.VISIBLE);
            mDiffWeightIv.setImageResource(R.mipmap.icon_up_next_2);
        } else {
            mDiffWeightIv.setVisibility(View.GONE);
        }
        mDiffWeightTv.setText(Math.abs(diffWeight) + "");
    }

    @Override
    public void refreshOverTime() {
        // Stops the spinner and reopens the refresh guard without changing any shown data.
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ignored while a request is in flight or before the presenter exists; otherwise it
        // reloads the latest record, not the one on screen.
        if (!isRefreshing && mPresenter != null) {
            isRefreshing = true;
            mPresenter.getLatestPeriodSleep();
        }
    }

    @Override
    protected void onClickMainBottomActionCallback() {
        // A tap at the top starts a refresh; a tap anywhere else first scrolls back to the top.
        if (mScrollView.getScrollY() == 0)
            mRefreshLayout.autoRefresh();
        else mScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onClickAudioPlayCallback(int position, int hasCode, boolean isPlayer, SleepSoundRecyclerAdapter.SleepSoundItemInfo itemInfo, View view) {
        Log.i("xxx", "onClickAudioPlayCallback: ----->" + position + "---->" + hasCode);
        // A play tap streams the row's path through the shared player; a stop tap resets it.
        if (isPlayer)
            mMediaPlayerManager.playAudioByNetwork(itemInfo.getPath());
        else mMediaPlayerManager.resetAudio();

        // The tapped adapter is found by matching hasCode with the stored hash codes, and the
        // other four then lose their playing mark; for example a snore tap clears talk, teeth,
        // cough and ambient.
        if (mTalkHasCode == hasCode) {
            mSnoreAdapter.cleanDataAudioPlayingStatus();
            mTeethAdapter.cleanDataAudioPlayingStatus();
            mCoughAdapter.cleanDataAudioPlayingStatus();
            mAmbientNoiseAdapter.cleanDataAudioPlayingStatus();
        } else if (mSnoreHasCode == hasCode) {
            mTalkAdapter.cleanDataAudioPlayingStatus();
            mTeethAdapter.cleanDataAudioPlayingStatus();
            mCoughAdapter.cleanDataAudioPlayingStatus();
            mAmbientNoiseAdapter.cleanDataAudioPlayingStatus();
        } else if (mTeethHasCode == hasCode) {
            mTalkAdapter.cleanDataAudioPlayingStatus();
            mSnoreAdapter.cleanDataAudioPlayingStatus();
            mCoughAdapter.cleanDataAudioPlayingStatus();
            mAmbientNoiseAdapter.cleanDataAudioPlayingStatus();
        } else if (mCoughHasCode == hasCode) {
            mTalkAdapter.cleanDataAudioPlayingStatus();
            mSnoreAdapter.cleanDataAudioPlayingStatus();
            mTeethAdapter.cleanDataAudioPlayingStatus();
            mAmbientNoiseAdapter.cleanDataAudioPlayingStatus();
        } else if (mAmbientNoiseHasCode == hasCode) {
            mTalkAdapter.cleanDataAudioPlayingStatus();
            mSnoreAdapter.cleanDataAudioPlayingStatus();
            mTeethAdapter.cleanDataAudioPlayingStatus();
            mCoughAdapter.cleanDataAudioPlayingStatus();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollActionMoveCallback(ScrollActionMoveEvent event) {
        // Events for other pages are ignored, so only page 0 swipes move this report.
        if (event.getPage() != 0)
            return;

        // action 1: previous record, action 2: next record
        if (event.getAction() == 1) {
            if (mPresenter != null)
                mPresenter.getPreviousSleepData();
        } else if (event.getAction() == 2) {
            if (mPresenter != null)
                mPresenter.getNextSleepData();
        }
    }

    @Override
    public void onDestroyView() {
        // Each web chart is destroyed and its field set to null, so the next update after a new
        // view is created builds a fresh one.
        if (mSleepMoveAgentWeb != null) {
            mSleepMoveAgentWeb.getWebLifeCycle().onDestroy();
            mSleepMoveAgentWeb = null;
        }

        if (mBreathAgentWeb != null) {
            mBreathAgentWeb.getWebLifeCycle().onDestroy();
            mBreathAgentWeb = null;
        }

        // The presenter is disposed before audio stops, and the EventBus unregister comes before
        // super.onDestroyView.
        if (mPresenter != null)
            mPresenter.dispose();

        if (mMediaPlayerManager != null)
            mMediaPlayerManager.stopAudio();

        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onAudioCompletionCallback() {
        // When a clip ends the player is reset and every audio row loses its playing mark.
        mMediaPlayerManager.resetAudio();
        this.cleanDataAudioPlayingStatus();
    }

    @Override
    public void cleanDataAudioPlayingStatus() {
        // Covers the five audio adapters; the exception adapter has no audio rows and is left out.
        mTalkAdapter.cleanDataAudioPlayingStatus();
        mSnoreAdapter.cleanDataAudioPlayingStatus();
        mTeethAdapter.cleanDataAudioPlayingStatus();
        mCoughAdapter.cleanDataAudioPlayingStatus();
        mAmbientNoiseAdapter.cleanDataAudioPlayingStatus();
    }

    private void initRecyclerView() {
        // Each audio list has its own adapter, with this fragment as play listener, and a layout
        // manager that cannot scroll so the rows move with the outer ScrollView.
        mTalkAdapter = new SleepSoundRecyclerAdapter(mContext);
        mTalkAdapter.setOnClickAudioPlayListener(this);
        mTalkRecyclerView.setAdapter(mTalkAdapter);
        mTalkRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Stored right after creation; onClickAudioPlayCallback compares against it to find the
        // source list.
        mTalkHasCode = mTalkAdapter.hashCode();

        mSnoreAdapter = new SleepSoundRecyclerAdapter(mContext);
        mSnoreAdapter.setOnClickAudioPlayListener(this);
        mSnoreRecyclerView.setAdapter(mSnoreAdapter);
        mSnoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mSnoreHasCode = mSnoreAdapter.hashCode();

        mTeethAdapter = new SleepSoundRecyclerAdapter(mContext);
        mTeethAdapter.setOnClickAudioPlayListener(this);
        mTeethRecyclerView.setAdapter(mTeethAdapter);
        mTeethRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTeethHasCode = mTeethAdapter.hashCode();

        mCoughAdapter = new SleepSoundRecyclerAdapter(mContext);
        mCoughAdapter.setOnClickAudioPlayListener(this);
        mCoughRecyclerView.setAdapter(mCoughAdapter);
        mCoughRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mCoughHasCode = mCoughAdapter.hashCode();

        mAmbientNoiseAdapter = new SleepSoundRecyclerAdapter(mContext);
        mAmbientNoiseAdapter.setOnClickAudioPlayListener(this);
        mAmbientNoiseRecyclerView.setAdapter(mAmbientNoiseAdapter);
        mAmbientNoiseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAmbientNoiseHasCode = mAmbientNoiseAdapter.hashCode();

        // The exception adapter gets no play listener, so its rows never call
        // onClickAudioPlayCallback.
        mExceptionAdapter = new SleepSoundRecyclerAdapter(mContext);
        mExceptionRecyclerView.setAdapter(mExceptionAdapter);
        mExceptionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void initSleepCartView() {
        // The title order fixes the meaning of each value passed to mSleepCartAdapter.setItem in
        // updateSleepDataCart.
        List<String> titleList = new ArrayList<>();
        titleList.add(getSourceString(SrcStringManager.SRC_sleep_time));
        titleList.add(getSourceString(SrcStringManager.SRC_wake_up_of_time));
        titleList.add(getSourceString(SrcStringManager.SRC_the_sleep_time));
        titleList.add(getSourceString(SrcStringManager.SRC_fall_sleep_time));
        titleList.add(getSourceString(SrcStringManager.SRC_from_the_number_of_beds));
        titleList.add(getSourceString(SrcStringManager.SRC_from_the_bed_time));

        // The title order fixes the meaning of each value passed to mSleepCartAdapter2.setItem.
        List<String> titleList2 = new ArrayList<>();
        titleList2.add(getSourceString(SrcStringManager.SRC_sleep_ratio));
        titleList2.add(getSourceString(SrcStringManager.SRC_deep_sleep_ratio));
        titleList2.add(getSourceString(SrcStringManager.SRC_ambient_noise));
        titleList2.add(getSourceString(SrcStringManager.SRC_temperature));
        titleList2.add(getSourceString(SrcStringManager.SRC_humidity));
        titleList2.add(getSourceString(SrcStringManager.SRC_brightness));

        mSleepCartAdapter = new SleepDataCartRecyclerAdapter(mContext);
        mSleepCartAdapter2 = new SleepDataCartRecyclerAdapter(mContext);

        // Three columns with six titles give two rows per grid; vertical scrolling is turned off
        // so the outer ScrollView handles it.
        mSleepCartRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mSleepCartRecyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mSleepCartRecyclerView.setAdapter(mSleepCartAdapter);
        mSleepCartRecyclerView.setVerticalScrollBarEnabled(false);
        mSleepCartAdapter.setStringDataList(titleList);

        mSleepCartRecyclerView2.setAdapter(mSleepCartAdapter2);
        mSleepCartRecyclerView2.setVerticalScrollBarEnabled(false);
        mSleepCartAdapter2.setStringDataList(titleList2);
    }

    private void initViewString() {
        // Static captions are set from SrcStringManager strings through getSourceString, so none
        // of these labels change between records.
        mDeepSleepTv.setText(getSourceString(SrcStringManager.SRC_deep_sleep));
        mLightSleepTv.setText(getSourceString(SrcStringManager.SRC_light_sleep));
        mSoberSleepTv.setText(getSourceString(SrcStringManager.SRC_sober));
        mOutOfBedTv.setText(getSourceString(SrcStringManager.SRC_out_of_bed));

        mSleepMoveUnitTv.setText(getSourceString(SrcStringManager.SRC_times));
        mSleepMoveContentTv.setText(getSourceString(SrcStringManager.SRC_turn_over_times));

        mSleepBreathUnitTv.setText(getSourceString(SrcStringManager.SRC_times_min));
        mSleepBreathContentTv.setText(getSourceString(SrcStringManager.SRC_average_respiratory_rate));

        mSleepScoreContentTv.setText(getSourceString(SrcStringManager.SRC_sleep_vas));

        // The sleep-age number and caption are hidden and never shown again in this fragment.
        mSleepAgeContentTv.setVisibility(View.GONE);
        mSleepAgeTv.setVisibility(View.GONE);

        // setTextSize without a unit uses scaled pixels, so the score shows at 30sp.
        mSleepScoreTv.setTextSize(30);

        mBreathMonitorTv.setText(getSourceString(SrcStringManager.SRC_breath_distribution));
        mSleepMoveMonitorTv.setText(getSourceString(SrcStringManager.SRC_turn_over_distribution));

        mTalkMonitorTv.setText(getSourceString(SrcStringManager.SRC_dream_talk_monitoring));
        mSnoreMonitorTv.setText(getSourceString(SrcStringManager.SRC_snoring_detection));
        mTeethMonitorTv.setText(getSourceString(SrcStringManager.SRC_molars_monitoring));
        mCoughMonitorTv.setText(getSourceString(SrcStringManager.SRC_cough_detection));
        mAmbientNoiseMonitorTv.setText(getSourceString(SrcStringManager.SRC_environmental_detection));
        mExceptionMonitorTv.setText(getSourceString(SrcStringManager.SRC_abnormal_warning));

        // Every section starts with the unfold caption, matching the false unfold flags.
        mTalkUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
        mSnoreUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
        mTeethUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
        mCoughUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
        mAmbientNoiseUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));
        mExceptionUnfoldTv.setText(getSourceString(SrcStringManager.SRC_unfold));

        mIdealWeightTitleTv.setText(getSourceString(SrcStringManager.SRC_ideal_body_weight));
        mIdealWeightUnitTv.setText(getSourceString(SrcStringManager.SRC_gram));

        mBmiTitleTv.setText(getSourceString(SrcStringManager.SRC_bmi));
        mBfrTitleTv.setText(getSourceString(SrcStringManager.SRC_bfr));
        mBfrUnitTv.setText("%");

        mBeforeWeightUnitTv.setText(getSourceString(SrcStringManager.SRC_gram));
        mBeforeWeightContentTv.setText(getSourceString(SrcStringManager.SRC_weight_before_bed));

        mAfterWeightUnitTv.setText(getSourceString(SrcStringManager.SRC_gram));
        mAfterWeightContentTv.setText(getSourceString(SrcStringManager.SRC_body_weight_after_awakening));

        mAvgWeightTitleTv.setText(getSourceString(SrcStringManager.SRC_average_body_weight));
        mAvgWeightUnitTv.setText(getSourceString(SrcStringManager.SRC_gram));

        mDiffWeightTitleTv.setText(getSourceString(SrcStringManager.SRC_weight_change));
        mDiffWeightUnitTv.setText(getSourceString(SrcStringManager.SRC_gram));
    }
}
