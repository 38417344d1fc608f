/*
 * Lets the user choose when a smart scene is active: three preset periods (all day, day, night), a
 * custom period and, when the caller sends loops, a repeat row. Start time, end time and loops
 * arrive as intent extras. They change through row taps and through the time-picker and day-select
 * dialogs, and are returned with RESULT_OK when the right-hand title text is tapped.
 * handleTimeSelected keeps the row checks consistent. It checks the row whose title matches the
 * text built from the chosen times, or otherwise the custom row, which then shows that text.
 * initView must run before initData, because initData fills the adapter that initView creates.
 */
package com.galronex.smartbed.ui.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartActiveTimeItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.dialog.bottomDialog.DaySelectBottomDialog;
import com.galronex.smartbed.dialog.bottomDialog.TimePickerBottomDialog;
import com.galronex.smartbed.utils.SettingUtils;

import java.util.List;

public class SmartActiveTimeActivity extends BaseActivity implements
        SmartActiveTimeItemRecyclerAdapter.OnClickItemListener,
        TimePickerBottomDialog.OnTimePickerChangedListener,
        DaySelectBottomDialog.SelectedDayListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static final String INTENT_START_TIME = "intent_start_time";
    public static final String INTENT_END_TIME = "intent_end_time";
    public static final String INTENT_LOOPS = "intent_loops";

    private SmartActiveTimeItemRecyclerAdapter mAdapter;
    private TimePickerBottomDialog mTimePickerBottomDialog;
    private DaySelectBottomDialog mDaySelectBottomDialog;
    private String mStartTime;
    private String mEndTime;
    /**
     * Null when the caller sent no loops; then no repeat row exists, and null is sent back under
     * INTENT_LOOPS.
     */
    private String mDayLoopsValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_operate_device_list);
        ButterKnife.bind(this);
        mStartTime = getIntent().getStringExtra(INTENT_START_TIME);   //时分
        mEndTime = getIntent().getStringExtra(INTENT_END_TIME);
        mDayLoopsValue = getIntent().getStringExtra(INTENT_LOOPS);
        initView();
        initData();
    }

    private void initData() {
        // Rows are added in display order: a heading, three presets with fixed start and end
        // times, a custom row carrying the incoming times, and a blank content row.
        mAdapter.addOnlyContentItem(getSourceString(SrcStringManager.SRC_effective_period));
        mAdapter.addNormalItem(getSourceString(SrcStringManager.SRC_all_day), "24"
                + getSourceString(SrcStringManager.SRC_hour), false, "00:00",
                "23:59");
        mAdapter.addNormalItem(getSourceString(SrcStringManager.SRC_day),
                getSourceString(SrcStringManager.SRC_from_sunrise_to_sunset), false, "06:00",
                "18:00");
        mAdapter.addNormalItem(getSourceString(SrcStringManager.SRC_night),
                getSourceString(SrcStringManager.SRC_from_sunset_to_sunrise), false, "18:00",
                "06:00");
        mAdapter.addNormalItem(getSourceString(SrcStringManager.SRC_custom),
                getSourceString(SrcStringManager.SRC_set_time_period_manually), false, mStartTime,
                mEndTime);
        mAdapter.addOnlyContentItem("");
        // Runs only after all rows exist, because it walks the adapter's list to decide which row
        // is checked.
        handleTimeSelected(mStartTime, mEndTime);

        // Without a loops extra the repeat row is never added, so the day dialog cannot be opened
        // from this screen.
        if (null == mDayLoopsValue) {
            return;
        }
        mAdapter.addRepeatItem(getSourceString(SrcStringManager.SRC_repeat),
                SettingUtils.getLoopsDayString(this, mDayLoopsValue));
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_effective_period));
        setRightTextVisible();
        setRightTextContent(getSourceString(SrcStringManager.SRC_next_step));

        mAdapter = new SmartActiveTimeItemRecyclerAdapter(this);
        mAdapter.setOnClickItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mTimePickerBottomDialog = new TimePickerBottomDialog();
        mTimePickerBottomDialog.setOnTimePickerChangedListener(this);
        mDaySelectBottomDialog = new DaySelectBottomDialog();
        mDaySelectBottomDialog.setSelectedDayListener(this);
    }

    @OnClick(R.id.hereRightLL)
    void onClickNextStep(View view) {
        // Returns whatever the three fields hold now; if the user changed nothing, these are the
        // incoming extras, possibly still null.
        Intent intent = new Intent();
        intent.putExtra(INTENT_START_TIME, mStartTime);
        intent.putExtra(INTENT_END_TIME, mEndTime);
        intent.putExtra(INTENT_LOOPS, mDayLoopsValue);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickItemCallback(int position, SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean infoBean) {
        // Rows are told apart by their localized title, not by position. A preset tap only copies
        // that row's stored times into the fields returned by onClickNextStep.
        if (getSourceString(SrcStringManager.SRC_all_day).equals(infoBean.getTitle())
                || getSourceString(SrcStringManager.SRC_day).equals(infoBean.getTitle())
                || getSourceString(SrcStringManager.SRC_night).equals(infoBean.getTitle())) {
            mStartTime = infoBean.getStartTime();
            mEndTime = infoBean.getEndTime();
        }

        // The custom row opens the time picker, whose result comes back through
        // onTimePickerChangeCallback; the repeat row opens the day dialog, first seeded with the
        // current loops value.
        if (getSourceString(SrcStringManager.SRC_custom).equals(infoBean.getTitle())) {
            mTimePickerBottomDialog.show(getSupportFragmentManager(), "time");
        } else if (getSourceString(SrcStringManager.SRC_repeat).equals(infoBean.getTitle())) {
            mDaySelectBottomDialog.setDayLoops(mDayLoopsValue);
            mDaySelectBottomDialog.show(getSupportFragmentManager(), "day");
        }
    }

    @Override
    public void onTimePickerChangeCallback(String startTime, String endTime, String theDay) {
        // The third value, theDay, is not used here.
        handleTimeSelected(startTime, endTime);
    }

    @Override
    public void selectedDayCallback(String valueLoops, List<SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean> list) {
        // The raw loops value is kept for the result, while the repeat row's text is built from
        // the list of selected day beans.
        mDayLoopsValue = valueLoops;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean item = mAdapter.getDataList().get(i);
            String title = item.getTitle();

            if (getSourceString(SrcStringManager.SRC_repeat).equals(title)) {     //循环
                item.setRightContent(SettingUtils.getLoopsDayString(this, list));
                mAdapter.notifyItemChanged(i, item);
            }
        }
    }

    private void handleTimeSelected(String startTime, String endTime) {
        // Rows are walked top to bottom. Suppose activeTime equals the night row's title: the
        // all-day and day rows are unchecked, night is checked and its times are stored, and
        // custom, which comes later, is unchecked because hasChecked is set. If no title matches,
        // only the custom row is checked, it shows activeTime, and the times are stored through
        // it.
        String activeTime = SettingUtils.getActiveTime(this, startTime, endTime);
        boolean hasChecked = false;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean item = mAdapter.getDataList().get(i);
            String title = item.getTitle();
            if (activeTime.equals(title)) {
                mStartTime = startTime;
                mEndTime = endTime;
                item.setSelected(true);
                hasChecked = true;
            } else if (hasChecked) {
                item.setSelected(false);
            } else if (getSourceString(SrcStringManager.SRC_custom).equals(title)) {
                mStartTime = startTime;
                mEndTime = endTime;
                item.setContent(activeTime);
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        // A full redraw is needed because one pass can change the check state of several rows.
        mAdapter.notifyDataSetChanged();
    }
}
