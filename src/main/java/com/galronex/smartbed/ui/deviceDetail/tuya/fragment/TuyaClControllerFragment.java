/*
 * Curtain controller screen. The open, close and stop buttons send the presenter's values under
 * the "control" code, and two mirrored seek bars set the opening percentage, which is sent when
 * the user releases the bar. TuyaClPresenter receives the initial and later device details and
 * reports the percentage through updateCurtainPercentState. The two curtain images are scaled
 * horizontally to show the chosen opening.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.smartbed.R;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.TuyaClPresenter;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

import java.math.BigDecimal;

public class TuyaClControllerFragment extends BaseTuyaControllerFragment implements TuyaDeviceControllerContract.TuyaClView, SeekBar.OnSeekBarChangeListener {


    @BindView(R.id.left_sb)
    SeekBar mLeftSeekBar;
    @BindView(R.id.curtain_left_iv)
    ImageView mLeftCurtainIv;
    @BindView(R.id.right_sb)
    SeekBar mRightSeekBar;
    @BindView(R.id.curtain_right_iv)
    ImageView mRightCurtainIv;
    private TuyaClPresenter mPresenter;


    /**
     * Only the first percentage report positions the seek bars; later status updates leave them
     * where the user put them.
     */
    private boolean mIsFirst = true;

    public TuyaClControllerFragment() {
    }

    public static TuyaClControllerFragment newInstance(TuyaDeviceDetailInfoBean item) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_BUNDLE_DEVICE_INFO, item);
        TuyaClControllerFragment fragment = new TuyaClControllerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuya_controller_cl;
    }

    @Override
    public void initView() {
        TuyaDeviceDetailInfoBean item = (TuyaDeviceDetailInfoBean) getArguments().getSerializable(KEY_BUNDLE_DEVICE_INFO);
        if (item == null) return;
        mPresenter = new TuyaClPresenter(mContext, this);
        mPresenter.handleStatus(item);
        // The listeners are attached after handleStatus, and they are skipped by the early return
        // when no detail was passed.
        mLeftSeekBar.setOnSeekBarChangeListener(this);
        mRightSeekBar.setOnSeekBarChangeListener(this);
    }

    @OnClick(R.id.open_iv)
    void onClickOpen(View v) {
        if (mPresenter != null) {
            controlDevice("control", mPresenter.handleClickOpen());
        }
    }

    @OnClick(R.id.close_iv)
    void onClickClose(View v) {
        if (mPresenter != null) {
            controlDevice("control", mPresenter.handleClickClose());
        }
    }

    @OnClick(R.id.stop_iv)
    void onClickStop(View v) {
        if (mPresenter != null) {
            controlDevice("control", mPresenter.handleClickStop());
        }
    }

    @Override
    public void updateDeviceDetailCallback(TuyaDeviceDetailInfoBean result) {
        if (mPresenter != null) {
            mPresenter.handleStatus(result);
        }
    }

    @Override
    public void updateCurtainPercentState(int percent) {
        if (mIsFirst) {
            mIsFirst = false;
            mLeftSeekBar.setProgress(percent);
            // The right bar holds the complement, so 30 on the left puts the right bar at 70.
            mRightSeekBar.setProgress(100 - percent);
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // the two seek bars mirror each other
        if (mLeftSeekBar.getId() == seekBar.getId()) {
            // Setting the other bar calls this method again for that bar, which writes 100 - (100
            // - p) = p back; the first bar already holds p, so setProgress does not notify again
            // and the loop stops.
            mRightSeekBar.setProgress(100 - progress);
        } else if (mRightSeekBar.getId() == seekBar.getId()) {
            mLeftSeekBar.setProgress(100 - progress);
        }


    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // These pivots fix the left image at its left edge and the right image at its right side,
        // so the X scaling draws each image from its outer side.
        mLeftCurtainIv.setPivotX(0);
        mLeftCurtainIv.setPivotY(mLeftCurtainIv.getHeight());
        mRightCurtainIv.setPivotX(mRightCurtainIv.getWidth());
        mRightCurtainIv.setPivotY(mRightCurtainIv.getWidth());

        if (mLeftSeekBar.getId() == seekBar.getId()) {
            // The left bar's value is sent unchanged as the percentage.
            controlDevice(TuyaClPresenter.FUNTION_percent_control, seekBar.getProgress());
            BigDecimal bigDecimal = new BigDecimal(seekBar.getProgress());
            // Progress becomes a fraction, e.g. 45 gives 45.0 / 100 = 0.45; scaling an integer to
            // one decimal place does no rounding.
            float percent = (float) (bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() / 100.0);
            Log.i("xxx", "onStopTrackingTouch: ---->" + percent);
            // A floor of 0.2 means a progress of 10 still draws both curtains at a fifth of their
            // width.
            if (percent < 0.2) {
                percent = 0.2f;
            }
            mLeftCurtainIv.setScaleX(percent);
            mRightCurtainIv.setScaleX(percent);
        } else if (mRightSeekBar.getId() == seekBar.getId()) {
            // The right bar stores the complement, so 100 - progress restores the left-bar
            // percentage; the right bar at 70 sends 30.
            controlDevice(TuyaClPresenter.FUNTION_percent_control, 100 - seekBar.getProgress());
            BigDecimal bigDecimal = new BigDecimal(100 - seekBar.getProgress());
            float percent = (float) (bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() / 100.0);
            Log.i("xxx", "onStopTrackingTouch: ---->" + percent);
            if (percent < 0.2) {
                percent = 0.2f;
            }
            mLeftCurtainIv.setScaleX(percent);
            mRightCurtainIv.setScaleX(percent);
        }
    }

}
