/*
 * Controller screen for an air conditioner. initView shows placeholder text, reads the device
 * detail from the arguments and hands it to TuyaAcPresenter, which calls the update methods
 * (power, mode, temperature, fan level) back to redraw the views. Clicks ask the presenter for a
 * value and send it through controlDevice under the codes "temp", "fan" and "switch", while the
 * mode click sends presenter-built command beans. Later status arrives through
 * updateDeviceDetailCallback and takes the same presenter path.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.modulesrc.DeviceFunctionStringManager;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.TuyaAcPresenter;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

public class TuyaAcControllerFragment extends BaseTuyaControllerFragment implements TuyaDeviceControllerContract.TuyaAcView {

    @BindView(R.id.temp_tv)
    TextView mTempTv;
    @BindView(R.id.temp_content_tv)
    TextView mTempContentTv;
    @BindView(R.id.mid_content_tv)
    TextView mMidContentTv;
    @BindView(R.id.mode_content_tv)
    TextView mModeContentTv;
    @BindView(R.id.mode_tv)
    TextView mModeTv;
    @BindView(R.id.fan_content_tv)
    TextView mFanContentTv;
    @BindView(R.id.fan_tv)
    TextView mFanTv;
    @BindView(R.id.switch_btn)
    Button mSwitchBtn;
    @BindView(R.id.action_sub_iv)
    ImageView mActionSubIv;
    @BindView(R.id.action_add_iv)
    ImageView mActionAddIv;
    @BindView(R.id.action_sub_ll)
    LinearLayout mActionSubLl;
    @BindView(R.id.action_add_ll)
    LinearLayout mActionAddLl;

    /**
     * Created only in initView when the arguments carry a device detail; otherwise it stays null
     * and every click and callback handler below does nothing.
     */
    private TuyaAcPresenter mPresenter;

    public TuyaAcControllerFragment() {
    }

    /**
     * Stores the detail as a Serializable argument, so a fragment rebuilt through the empty
     * constructor still finds its data.
     */
    public static TuyaAcControllerFragment newInstance(TuyaDeviceDetailInfoBean item) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_BUNDLE_DEVICE_INFO, item);
        TuyaAcControllerFragment fragment = new TuyaAcControllerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuya_controller_ac;
    }

    @Override
    public void initView() {
        // The screen starts in the powered-off look, with a placeholder temperature and an
        // inactive switch style, until the presenter reports status.
        mTempTv.setText("--");
        mTempTv.setTextColor(mContext.getResources().getColor(R.color.theme_color_07));
        mTempContentTv.setText(getSourceString(SrcStringManager.SRC_temperature));
        mModeTv.setText(getSourceString(SrcStringManager.SRC_mode));
        mFanTv.setText(getSourceString(SrcStringManager.SRC_fan));
        mSwitchBtn.setText(getSourceString(SrcStringManager.SRC_on_off_switch));
        mSwitchBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_login_btn_unnormal_btn));
        mSwitchBtn.setTextColor(mContext.getResources().getColor(R.color.text_color_09));

        // Assumes arguments were set, as newInstance does; a missing detail leaves mPresenter
        // null.
        TuyaDeviceDetailInfoBean item = (TuyaDeviceDetailInfoBean) getArguments().getSerializable(KEY_BUNDLE_DEVICE_INFO);
        if (item == null) return;
        mPresenter = new TuyaAcPresenter(mContext, this);
        mPresenter.handleStatus(item);
    }

    @OnClick(R.id.action_sub_ll)
    void onClickSubIv(View v) {
        if (mPresenter != null) {
            // The minus and plus rows both send whatever value the presenter returns under the
            // "temp" code.
            controlDevice("temp", mPresenter.handleClickActionSub());
        }
    }

    @OnClick(R.id.action_add_ll)
    void onClickAddIv(View v) {
        if (mPresenter != null) {
            controlDevice("temp", mPresenter.handleClickActionAdd());
        }
    }

    @OnClick(R.id.mode_content_tv)
    void onClickMode(View v) {
        if (mPresenter != null) {
            // Uses the varargs overload, so one mode click may send several commands in a single
            // request.
            controlDevice(mPresenter.handleClickMode());
        }
    }

    @OnClick(R.id.fan_content_tv)
    void onClickFan(View v) {
        if (mPresenter != null) {
            controlDevice("fan", mPresenter.handleClickFan());
        }
    }

    @OnClick(R.id.switch_btn)
    void onClickSwitch(View v) {
        if (mPresenter != null) {
            controlDevice("switch", mPresenter.handleClickSwitch());
        }
    }

    @Override
    public void updateDeviceDetailCallback(TuyaDeviceDetailInfoBean result) {
        if (mPresenter != null) {
            mPresenter.handleStatus(result);
        }
    }

    /**
     * Powered off dims the temperature, fan and mode controls to half opacity and disables them;
     * the switch itself stays clickable so the device can be turned back on.
     */
    @Override
    public void updateSwitchPower(boolean power) {
        if (power) {
            mSwitchBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_login_btn_normal_btn));
            mSwitchBtn.setTextColor(mContext.getResources().getColor(R.color.white));
            mActionSubLl.setAlpha(1);
            mActionSubLl.setClickable(true);
            mActionAddLl.setAlpha(1);
            mActionAddLl.setClickable(true);
            mFanContentTv.setAlpha(1);
            mFanContentTv.setClickable(true);
            mModeContentTv.setAlpha(1);
            mModeContentTv.setClickable(true);
        } else {
            mSwitchBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_login_btn_unnormal_btn));
            mSwitchBtn.setTextColor(mContext.getResources().getColor(R.color.text_color_09));
            mActionSubLl.setAlpha(0.5f);
            mActionSubLl.setClickable(false);
            mActionAddLl.setAlpha(0.5f);
            mActionAddLl.setClickable(false);
            mFanContentTv.setAlpha(0.5f);
            mFanContentTv.setClickable(false);
            mModeContentTv.setAlpha(0.5f);
            mModeContentTv.setClickable(false);
        }

    }

    @Override
    public void updateMode(String mode) {
        // A regular mode re-enables the temperature and fan controls, undoing what auto or
        // dehumidification mode disabled before.
        mActionSubLl.setAlpha(1);
        mActionSubLl.setClickable(true);
        mActionAddLl.setAlpha(1);
        mActionAddLl.setClickable(true);
        mFanContentTv.setAlpha(1);
        mFanContentTv.setClickable(true);
        // The mode key from the presenter is turned into display text by
        // DeviceFunctionStringManager; updateWindLevel does the same for the fan level.
        mModeContentTv.setText(DeviceFunctionStringManager.getInstance().getString(mode));
    }

    @Override
    public void updateAutoMode(String mode) {
        // Auto mode locks temperature adjustment but leaves the fan control in its current state.
        mActionSubLl.setAlpha(0.5f);
        mActionSubLl.setClickable(false);
        mActionAddLl.setAlpha(0.5f);
        mActionAddLl.setClickable(false);
        mModeContentTv.setText(DeviceFunctionStringManager.getInstance().getString(mode));
    }

    @Override
    public void updateDehumidificationMode(String mode) {
        // Dehumidification locks only the fan control; temperature stays adjustable.
        mFanContentTv.setAlpha(0.5f);
        mFanContentTv.setClickable(false);
        mModeContentTv.setText(DeviceFunctionStringManager.getInstance().getString(mode));
    }

    @Override
    public void updateTemp(String temp, String tempUnit) {
        // Value and unit are joined directly, e.g. "26" and "C" give "26C".
        mTempTv.setText(temp + tempUnit);
    }

    @Override
    public void updateWindLevel(String level) {
        mFanContentTv.setText(DeviceFunctionStringManager.getInstance().getString(level));
    }

}
