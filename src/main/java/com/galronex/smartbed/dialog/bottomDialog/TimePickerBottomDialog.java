/*
 * Lets the user pick a start and end time of day on four pickers and reports them as hour:minute
 * text plus a day label. initView seeds the labels and pickers from four string fields (defaults
 * 00:00 and 23:59) and registers the dialog as listener on each picker. OnPickerChanged writes the
 * changed part back into its field, redraws both times and recomputes whether the end falls on the
 * next day. The listener is called from dismiss and again from onStop, each time with the text
 * currently shown rather than the raw fields.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.SettingUtils;
import com.galronex.smartbed.utils.TimeUtil;
import com.galronex.smartbed.widget.TextPickerView;

public class TimePickerBottomDialog extends BaseBottomDialog implements TextPickerView.OnPickerChangedListener {
    @BindView(R.id.end_time_content_tv)
    TextView endTimeContentTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.start_time_content_tv)
    TextView startTimeContentTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.start_hour_tpv)
    TextPickerView startHourTpv;
    @BindView(R.id.start_min_tpv)
    TextPickerView startMinTpv;
    @BindView(R.id.end_hour_tpv)
    TextPickerView endHourTpv;
    @BindView(R.id.end_min_tpv)
    TextPickerView endMinTpv;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;


    /**
     * Hour and minute strings in the form the pickers use; together they are the state from which
     * the labels, the next-day check and the callback text are built.
     */
    private String startHourTime;
    private String startMinTime;
    private String endHourTime;
    private String endMinTime;
    private OnTimePickerChangedListener mListener;
    /**
     * Recomputed only in OnPickerChanged, so the day label keeps the constructor value of false
     * until a picker moves.
     */
    private boolean mIsTheNextDay;

    public TimePickerBottomDialog() {
        this.startHourTime = "00";
        this.startMinTime = "00";
        this.endHourTime = "23";
        this.endMinTime = "59";
        this.mIsTheNextDay = false;
    }

    @Override
    public void initView() {

        dayTv.setText(SettingUtils.getIsTheNextDayString(mContext, mIsTheNextDay));
        startTimeTv.setText(startHourTime + ":" + startMinTime);
        startTimeContentTv.setText(mContext.getResources().getString(SrcStringManager.SRC_start_time));
        endTimeTv.setText(endHourTime + ":" + endMinTime);
        endTimeContentTv.setText(mContext.getResources().getString(SrcStringManager.SRC_end_time));
        confirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_ensure));

        // Hours run 0 to 23 and minutes 0 to 59, with fill-zero on, and each picker starts at the
        // stored string, so the defaults "00" and "23"/"59" are valid entries.
        startHourTpv.setValueItems(0, 23);
        startHourTpv.setFillZero(true);
        startHourTpv.setTextValue(startHourTime);
        startMinTpv.setValueItems(0, 59);
        startMinTpv.setFillZero(true);
        startMinTpv.setTextValue(startMinTime);
        endHourTpv.setValueItems(0, 23);
        endHourTpv.setFillZero(true);
        endHourTpv.setTextValue(endHourTime);
        endMinTpv.setValueItems(0, 59);
        endMinTpv.setFillZero(true);
        endMinTpv.setTextValue(endMinTime);

        // Registered only after the initial values are set, so seeding the pickers above cannot
        // reach OnPickerChanged through this listener.
        startHourTpv.setOnPickerChangedListener(this);
        startMinTpv.setOnPickerChangedListener(this);
        endHourTpv.setOnPickerChangedListener(this);
        endMinTpv.setOnPickerChangedListener(this);

    }

    @Override
    public void OnPickerChanged(View view, String value) {
        // The picker is told apart by its view id; an unknown id changes no field but still
        // redraws both labels and the day flag.
        switch (view.getId()) {
            case R.id.start_hour_tpv:
                startHourTime = value;
                break;
            case R.id.start_min_tpv:
                startMinTime = value;
                break;
            case R.id.end_hour_tpv:
                endHourTime = value;
                break;
            case R.id.end_min_tpv:
                endMinTime = value;
                break;
            default:
                break;
        }

        startTimeTv.setText(startHourTime + ":" + startMinTime);
        endTimeTv.setText(endHourTime + ":" + endMinTime);

        // The flag is whatever TimeUtil returns for the four current strings, re-checked on every
        // change so it always follows the latest start and end pair.
        mIsTheNextDay = TimeUtil.isTheNextDay(startHourTime, startMinTime, endHourTime, endMinTime);
        dayTv.setText(SettingUtils.getIsTheNextDayString(mContext, mIsTheNextDay));
    }

    @OnClick(R.id.confirm_btn)
    void onClickConfirm(View view) {
        dismiss();
    }

    @Override
    public void onStop() {
        // Reports the displayed texts, so the callback receives the hour:minute strings and the
        // localized day label rather than the boolean; dismiss does the same, so a listener can be
        // reached from both paths.
        if (mListener != null) {
            mListener.onTimePickerChangeCallback(startTimeTv.getText().toString(), endTimeTv.getText().toString(),dayTv.getText().toString());
        }
        super.onStop();
    }


    @Override
    public void dismiss() {
        if (mListener != null) {
            mListener.onTimePickerChangeCallback(startTimeTv.getText().toString(), endTimeTv.getText().toString(),dayTv.getText().toString());
        }
        super.dismiss();
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_bottom_time_picker_layout;
    }

    public interface OnTimePickerChangedListener {
        void onTimePickerChangeCallback(String startTime, String endTime,String isTheNextDay);
    }

    public void setOnTimePickerChangedListener(OnTimePickerChangedListener listener) {
        mListener = listener;
    }

}
