/*
 * Lets the user set a time for a smart-scene entry in one of two modes, chosen by the
 * INTENT_IS_CONDITION extra: a start time with a repeat-days string (hour 0–23 and minute), or a
 * delay timer (hour 0–5, minute and second). onCreate reads the extras and either creates a new
 * bean or splits the passed bean's time string into the three picker strings. OnPickerChanged
 * keeps those strings in step with the pickers, and selectedDayCallback updates the repeat string.
 * Pressing next writes the strings back into the bean and returns it with RESULT_OK, so the caller
 * must start this activity for a result and must pass a bean when INTENT_IS_ADD is false.
 */
package com.galronex.smartbed.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartActiveTimeItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.dialog.bottomDialog.DaySelectBottomDialog;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.utils.SettingUtils;
import com.galronex.smartbed.widget.TextPickerView;

import java.util.List;

public class SmartTimeSettingsActivity extends BaseActivity implements TextPickerView.OnPickerChangedListener, DaySelectBottomDialog.SelectedDayListener {

    /**
     * The same keys are reused on the result intent, so the caller reads back the mode, the add
     * flag and the edited bean under the names it sent.
     */
    public static final String INTENT_IS_ADD = "intent_is_add";
    public static final String INTENT_IS_CONDITION = "intent_is_condition";
    public static final String INTENT_SMART_TIME_INFO_BEAN = "intent_smart_time_info_bean";

    @BindView(R.id.loops_ll)
    LinearLayout mLoopsLl;
    @BindView(R.id.loops_title_tv)
    TextView mLoopsTitleTv;
    @BindView(R.id.loops_string_tv)
    TextView mLoopsStringTv;
    @BindView(R.id.time_settings_ll)
    LinearLayout mTimeSettingsLl;
    @BindView(R.id.time_settings_tv)
    TextView mTimeSettingsTv;
    @BindView(R.id.hour_tpv)
    TextPickerView mHourTpv;
    @BindView(R.id.min_tpv)
    TextPickerView mMinTpv;
    @BindView(R.id.second_tpv)
    TextPickerView mSecondTpv;
    @BindView(R.id.hour_tv)
    TextView mHourTv;
    @BindView(R.id.min_tv)
    TextView mMinTv;
    @BindView(R.id.second_tv)
    TextView mSecondTv;


    /**
     * Both flags are set once in onCreate and decide which bean is used and which views are shown.
     */
    private boolean mIsAdd,mIsCondition;
    /**
     * Seven-character repeat string handed to SettingUtils for the label and to
     * DaySelectBottomDialog for editing; a new condition starts at "1111111".
     */
    private String mLoopsValue;
    /**
     * These strings, not the pickers, are what onClickNextStep writes into the bean, so every
     * picker change must pass through OnPickerChanged.
     */
    private String mHourTime = "00";
    private String mMinTime = "00";
    private String mSecondTime = "00";


    private DaySelectBottomDialog mDaySelectBottomDialog;

    /**
     * Only the bean matching mIsCondition is ever created; the other stays null.
     */
    private SmartDetailInfoBean.DeviceActionsBean mActionInfoBean;
    private SmartDetailInfoBean.DeviceConditionsBean mConditionInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_time_settings);
        ButterKnife.bind(this);
        // initView only sets up the title bar and the dialog, so it may run before the extras are
        // read.
        initView();
        mIsAdd = getIntent().getBooleanExtra(INTENT_IS_ADD, false);
        mIsCondition = getIntent().getBooleanExtra(INTENT_IS_CONDITION,false);

        // The hour range is not set here because it depends on the mode chosen below.
        mHourTpv.setOnPickerChangedListener(this);

        mMinTpv.setValueItems(0, 59);
        mMinTpv.setFillZero(true);
        mMinTpv.setOnPickerChangedListener(this);

        mSecondTpv.setValueItems(0, 59);
        mSecondTpv.setFillZero(true);
        mSecondTpv.setOnPickerChangedListener(this);


        if (mIsCondition) {
            setBaseTitle(getSourceString(SrcStringManager.SRC_timing));
            mHourTpv.setValueItems(0, 23);
            mHourTpv.setFillZero(true);

            if (mIsAdd) {
                mConditionInfoBean = new SmartDetailInfoBean.DeviceConditionsBean();
                mLoopsValue = "1111111";
                // A new condition gets entity type 3; a new delay action gets entity type 1
                // further down.
                mConditionInfoBean.setEntityType(3);
            } else {
                // Editing requires the bean in the extras; its start time is split on the first
                // colon, e.g. "07:30" gives hour "07" and minute "30".
                mConditionInfoBean = (SmartDetailInfoBean.DeviceConditionsBean) getIntent().getSerializableExtra(INTENT_SMART_TIME_INFO_BEAN);

                mLoopsValue = mConditionInfoBean.getLoops();
                mHourTime = handleTimeHour(mConditionInfoBean.getStartTime());
                mMinTime = handleTimeMin(mConditionInfoBean.getStartTime(), false);
                mHourTpv.setTextValue(mHourTime);
                mMinTpv.setTextValue(mMinTime);
            }

            mLoopsLl.setVisibility(View.VISIBLE);
            mLoopsTitleTv.setText(getSourceString(SrcStringManager.SRC_repeat));
            mLoopsStringTv.setText(SettingUtils.getLoopsDayString(this,mLoopsValue));

            mTimeSettingsLl.setVisibility(View.VISIBLE);
            mTimeSettingsTv.setText(getSourceString(SrcStringManager.SRC_set_execution_time));
        } else {
            // Delay hours run 0–5 and, unlike the condition hour, are not set to fill zeros, which
            // is why a new delay's hour is "0" rather than "00".
            mHourTpv.setValueItems(0, 5);
            mSecondTpv.setVisibility(View.VISIBLE);

            setBaseTitle(getSourceString(SrcStringManager.SRC_time_delay));
            mHourTv.setVisibility(View.VISIBLE);
            mMinTv.setVisibility(View.VISIBLE);
            mSecondTv.setVisibility(View.VISIBLE);
            mHourTv.setText(getSourceString(SrcStringManager.SRC_hour));
            mMinTv.setText(getSourceString(SrcStringManager.SRC_min));
            mSecondTv.setText(getSourceString(SrcStringManager.SRC_second));

            if (mIsAdd) {
                mActionInfoBean = new SmartDetailInfoBean.DeviceActionsBean();
                mActionInfoBean.setEntityType(1);
                // Must be "0" so the zero-delay check in onClickNextStep matches a freshly added,
                // untouched delay.
                mHourTime = "0";
            } else {
                mActionInfoBean = (SmartDetailInfoBean.DeviceActionsBean) getIntent().getSerializableExtra(INTENT_SMART_TIME_INFO_BEAN);

                // A timer such as "1:05:30" yields hour "1", minute "05" (between the first and
                // last colon) and second "30".
                mHourTime = handleTimeHour(mActionInfoBean.getTimer());
                mMinTime = handleTimeMin(mActionInfoBean.getTimer(), true);
                mSecondTime = handleTimeSecond(mActionInfoBean.getTimer());
                mHourTpv.setTextValue(mHourTime);
                mMinTpv.setTextValue(mMinTime);
                mSecondTpv.setTextValue(mSecondTime);
            }
        }

    }

    private void initView() {
        bindBack();
        setRightTextVisible();
        setRightTextContent(getSourceString(SrcStringManager.SRC_next_step));

        mDaySelectBottomDialog = new DaySelectBottomDialog();
        mDaySelectBottomDialog.setSelectedDayListener(this);
    }

    /**
     * The dialog is preset with the current repeat string; its choice comes back through
     * selectedDayCallback.
     */
    @OnClick(R.id.loops_ll)
    void onClickLoopsLl(View view) {
        mDaySelectBottomDialog.setDayLoops(mLoopsValue);
        mDaySelectBottomDialog.show(getSupportFragmentManager(), "day");
    }


    @OnClick(R.id.right_tv_fl)
    void onClickNextStep(View view) {
        // A delay of "0:00:00" is refused without feedback; condition mode accepts any time,
        // including 00:00.
        if (!mIsCondition) {
            if (mHourTime.equals("0") && mMinTime.equals("00") && mSecondTime.equals("00")) {
                return;
            }
        }

        Intent intent = new Intent();
        intent.putExtra(INTENT_IS_ADD, mIsAdd);
        intent.putExtra(INTENT_IS_CONDITION, mIsCondition);
        if (mIsCondition) {
            mConditionInfoBean.setLoops(mLoopsValue);
            // The start time is stored as hour:minute, with no seconds.
            mConditionInfoBean.setStartTime(mHourTime + ":" + mMinTime);
            intent.putExtra(INTENT_SMART_TIME_INFO_BEAN, mConditionInfoBean);
        } else {
            mActionInfoBean.setTimer(mHourTime + ":" + mMinTime + ":" + mSecondTime);
            intent.putExtra(INTENT_SMART_TIME_INFO_BEAN, mActionInfoBean);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 获取小时字符串
     *
     * @param time
     * @return
     */
    private String handleTimeHour(String time) {
        // Returns the text before the first colon, or "" when there is no colon, e.g. "12" gives
        // "".
        if (time.contains(":")) {
            return time.substring(0, time.indexOf(":"));
        } else {
            return "";
        }
    }

    /**
     * 获取分钟字符串
     *
     * @param time
     * @param isTimeHasSecond
     * @return
     */
    private String handleTimeMin(String time, boolean isTimeHasSecond) {
        // With seconds, the minute lies between the first and last colon ("1:05:30" gives "05");
        // without, it is everything after the first colon ("07:30" gives "30").
        if (time.contains(":")) {
            if (isTimeHasSecond) {
                return time.substring(time.indexOf(":") + 1, time.lastIndexOf(":"));
            } else {
                return time.substring(time.indexOf(":") + 1);
            }
        } else {
            return "";
        }
    }

    /**
     * 获取秒字符串
     *
     * @param time
     * @return
     */
    private String handleTimeSecond(String time) {
        // Returns the text after the last colon, e.g. "1:05:30" gives "30"; "" when there is no
        // colon.
        if (time.contains(":")) {
            return time.substring(time.lastIndexOf(":") + 1);
        } else {
            return "";
        }
    }

    @Override
    public void OnPickerChanged(View view, String value) {
        // All three pickers share this listener, so the view id tells which string to update.
        switch (view.getId()) {
            case R.id.hour_tpv:
                mHourTime = value;

                if (!mIsCondition) {
                    // At the 5-hour maximum of a delay, the stored minute and second are forced to
                    // "00" and both pickers are locked, so the returned timer is 5:00:00.
                    if (value.equals("5")) {
                        mMinTpv.setOnlyTextAndStopScroll(true);
                        mSecondTpv.setOnlyTextAndStopScroll(true);
                        mMinTime = "00";
                        mSecondTime = "00";
                    } else {
                        // Any other hour resets minute and second to "00" on screen and in the
                        // strings before unlocking them, so each hour change clears the smaller
                        // units.
                        mMinTpv.setTextValue("00");
                        mSecondTpv.setTextValue("00");
                        mMinTime = "00";
                        mSecondTime = "00";
                        mMinTpv.setOnlyTextAndStopScroll(false);
                        mSecondTpv.setOnlyTextAndStopScroll(false);
                    }
                }
                break;
            case R.id.min_tpv:
                mMinTime = value;
                break;
            case R.id.second_tpv:
                mSecondTime = value;
                break;
        }
    }

    @Override
    public void selectedDayCallback(String valueLoops, List<SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean> list) {
        // The dialog returns the new repeat string for the bean and the day list used to build the
        // label text.
        mLoopsValue = valueLoops;
        mLoopsStringTv.setText(SettingUtils.getLoopsDayString(this, list));
    }
}
