/*
 * Drives a color control screen made of a hue wheel, saturation and value seek bars, a mask
 * preview and an on/off switch. initView posts title and background events on the default EventBus
 * and wires the listeners. It then builds the presenter from the argument bean, and the presenter
 * calls back updateSwitchOn/Off and one of the two color update methods. Hue, saturation, value,
 * alpha and the two progress values are shared fields. Device reports write them, wheel moves and
 * seek-bar drags rewrite them for the preview, and changeColour sends the hue with the progress
 * values. Two encodings are handled: "colour_data" on a 0-250 scale and "colour_data_v2" on a
 * 0-1000 scale.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.smartbed.R;
import com.galronex.smartbed.eventbus.TuyaControlUiEventBus;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.TuyaDjPresenter;
import com.galronex.smartbed.pojo.OperatorInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.widget.colorpicker.ColorPickerView;
import com.galronex.smartbed.widget.colorpicker.MaskCircularView;

import org.greenrobot.eventbus.EventBus;

/**
 * 控制界面
 */
public class TuyaDjControllerFragment extends BaseTuyaControllerFragment
        implements ColorPickerView.OnColorSelectedListener, ColorPickerView.OnColorChangedListener,
        TuyaDeviceControllerContract.TuyaDjView {

    private TuyaDjPresenter mPresenter;
    private float mHue; // hue 色调

    /**
     * Saturation and value are on the 0-1 scale that Color.HSVToColor expects. They color the
     * picker and the mask, while mSatProgress and mValProgress hold what is sent.
     */
    private float mSat;
    private float mVal;
    private int mColor;
    /**
     * Assigned only in updateColourDataUI; with a seek-bar max of 100 it is 0.4.
     */
    private float mRatio;//这个参数时sat和val配合seekbar使用，公式是 seekbar的MAX/250.0f
    /**
     * Seek-bar progress values, passed to changeColour as the amounts to send. The progress
     * handlers keep them at 1 or more.
     */
    private int mSatProgress;
    private int mValProgress;
    /**
     * Alpha of the mask preview. It stays 255 unless the v2 handler clamps a low saturation or
     * value, in which case it drops to 200, 150 or 100.
     */
    private int mAlpha = 255;

    @BindView(R.id.switch_off_fl)
    FrameLayout mSwitchOffFl;
    @BindView(R.id.switch_on_fl)
    FrameLayout mSwitchOnFl;
    @BindView(R.id.mask_view)
    MaskCircularView mMaskView;
    @BindView(R.id.color_picker)
    ColorPickerView mColorPickerView;
    @BindView(R.id.seek1)
    SeekBar mSatSeekBar;// 显示饱和度
    @BindView(R.id.seek2)
    SeekBar mValueSeekBar;// 显示明度
    @BindView(R.id.tv_seek1)
    TextView mSatProgressTv;// 显示饱和度进度
    @BindView(R.id.tv_seek2)
    TextView mValueProgressTv;// 显示明度进度
    @BindView(R.id.switch_iv)
    ImageView mSwitchIv;

    public TuyaDjControllerFragment() {

    }

    /**
     * Stores the bean under the key that initView reads back.
     */
    public static TuyaDjControllerFragment newInstance(TuyaDeviceDetailInfoBean bean) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bundle_device_info", bean);
        TuyaDjControllerFragment fragment = new TuyaDjControllerFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void initView() {
        // 第一步：设置 控制Activity 标题样式
        TuyaControlUiEventBus.TitleUIEvent titleUIEvent = TuyaControlUiEventBus.TitleUIEvent.getInstance();
        titleUIEvent.setTitleBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        titleUIEvent.setTitleContentTextColor(mContext.getResources().getColor(R.color.white));
        // 第二步：设置 控制Activity 背景
        TuyaControlUiEventBus.BackgroundEvent backgroundEvent = TuyaControlUiEventBus.BackgroundEvent.getInstance();
        backgroundEvent.setBackgroundRes(R.mipmap.tuya_dj_bg);
        // 第三步：传递事件
        EventBus.getDefault().post(titleUIEvent);
        EventBus.getDefault().post(backgroundEvent);
        // 第四步：初始化控制界面
        mColorPickerView.setOnColorSelectedListener(this);
        mColorPickerView.setOnColorChangedListener(this);
        // onProgressChanged also fires when a device report calls setProgress, so the labels and
        // fields follow the device. A command is sent only from onStopTrackingTouch, which gives
        // one command per drag instead of one per step.
        mSatSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                handleProgressChanged(seekBar, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the progress values, not the 0-1 fields, with the last hue from the wheel
                // or the device.
                changeColour(TuyaDjPresenter.FUNCTION_COLOUR_CODE, mHue, mSatProgress, mValProgress);
            }
        });
        mValueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                handleProgressChanged(seekBar, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                changeColour(TuyaDjPresenter.FUNCTION_COLOUR_CODE, mHue, mSatProgress, mValProgress);
            }
        });

        // 第五步：获取传递过来的数据
        Bundle bundle = getArguments();
        TuyaDeviceDetailInfoBean tuyaDeviceDetailInfoBean = (TuyaDeviceDetailInfoBean) bundle
                .getSerializable("key_bundle_device_info");

        // With no device info the listeners stay wired but no presenter exists, so changeColour
        // and switch taps send nothing.
        if (null == tuyaDeviceDetailInfoBean) {
            return;
        }

        mPresenter = new TuyaDjPresenter(this);

        mPresenter.handleStatus(tuyaDeviceDetailInfoBean);
    }

    @OnClick(R.id.switch_iv)
    void onClickSwitchIv(View v) {
        if (null != mPresenter) {
            // Uses the literal "switch_led" as the key, not a presenter constant.
            controlDevice("switch_led", mPresenter.handleClickSwitch());
        }
    }

    /**
     * Sends the current hue with the seek-bar progress values. The picked color is only stored in
     * mColor, which feeds the log lines.
     */
    @Override
    public void onColorSelected(int color) {
        mColor = color;
        changeColour(TuyaDjPresenter.FUNCTION_COLOUR_CODE, mHue, mSatProgress, mValProgress);
    }

    /**
     * Only the hue is taken from the wheel; saturation and value keep what the seek bars or the
     * device set. The mask therefore shows the new hue at the current strength, using the alpha
     * left by the last v2 clamp.
     */
    @Override
    public void onColorChanged(int color) {
        mColor = color;
        float[] result = new float[3];
        Color.colorToHSV(color, result);
        mHue = result[0];
        mMaskView.setColor(Color.HSVToColor(mAlpha, new float[]{mHue, mSat, mVal}));
    }

    @Override
    public void updateDeviceDetailCallback(TuyaDeviceDetailInfoBean infoBean) {
        if (null != mPresenter) {
            mPresenter.handleStatus(infoBean);
        }
    }

    @Override
    public void updateSwitchOff() {
        mSwitchIv.setImageResource(R.mipmap.icon_switch_off);
        mSwitchOffFl.setVisibility(View.VISIBLE);
        mSwitchOnFl.setVisibility(View.GONE);
    }

    @Override
    public void updateSwitchOn() {
        mSwitchIv.setImageResource(R.mipmap.icon_switch_on);
        mSwitchOnFl.setVisibility(View.VISIBLE);
        mSwitchOffFl.setVisibility(View.GONE);
    }

    @Override
    public void updateColourDataUI(OperatorInfoBean.HsvBean hsvBean) {
        // Exact float comparison against the scaled report. A matching report returns before
        // touching any view, so the picker and seek bars are not reset and their listeners do not
        // fire.
        if (mHue == hsvBean.getHue()
                && mSat == hsvBean.getSaturation() / 250.0f
                && mVal == hsvBean.getValue() / 250.0f) {

            return;
        }
        mHue = hsvBean.getHue();
        mSat = hsvBean.getSaturation() / 250.0f;
        mVal = hsvBean.getValue() / 250.0f;
        mColorPickerView.setColor(Color.HSVToColor(new float[]{mHue, mSat, mVal}));
        // Example with saturation 125 and a seek-bar max of 100: mSat is 0.5, mRatio is 0.4 and
        // the progress is round(0.4 × 0.5 × 250) = 50. The seek-bar listener then updates
        // mSatProgress and the label from that progress.
        mRatio = mSatSeekBar.getMax() / 250.0f;
        mSatSeekBar.setProgress(Math.round(mRatio * mSat * 250.0f));
        mValueSeekBar.setProgress(Math.round(mRatio * mVal * 250.0f));
    }

    @Override
    public void updateColourDataV2UI(OperatorInfoBean.HsvBean hsvBean) {
        // A report with saturation or value under 350 never matches here, because the stored field
        // holds the clamped 0.35 and not the reported value.
        if (mHue == hsvBean.getHue()
                && mSat == (hsvBean.getSaturation() / 1000.0f)
                && mVal == (hsvBean.getValue() / 1000.0f)) {

            return;
        }
        mHue = hsvBean.getHue();
        mSat = hsvBean.getSaturation() / 1000.0f;
        if (mSat < 0.35) {
            // 标准防止界面出现白色
            mSat = 0.35f;
        }
        mVal = hsvBean.getValue() / 1000.0f;
        if (mVal < 0.35) {
            // 标准防止界面出现白色
            mVal = 0.35f;
        }
        mColorPickerView.setColor(Color.HSVToColor(new float[]{mHue, mSat, mVal}));
        // Progress comes from the raw report, not the clamped fields. A saturation of 200 gives
        // mSat 0.35 for the wheel but a progress of 20. Setting the bar then runs the progress
        // handler, which applies its own clamp and alpha.
        mSatProgress = (int) (hsvBean.getSaturation() / 10.0f);
        mValProgress = (int) (hsvBean.getValue() / 10.0f);
        mSatSeekBar.setProgress(mSatProgress);
        mValueSeekBar.setProgress(mValProgress);
    }

    /**
     * 获取到界面的 进度
     *
     * @param seekBar  SeekBar对象
     * @param progress 进度
     */
    private void handleProgressChanged(SeekBar seekBar, int progress) {
        // The branch depends on the presenter's constant and not on the device, so every call
        // takes the same path.
        if (TuyaDjPresenter.FUNCTION_COLOUR_CODE.contentEquals("colour_data")) {

            colorDataProgress(seekBar, progress);

        } else {

            colorDataV2Progress(seekBar, progress);

        }
    }

    /**
     * colourDate 格式数据处理
     */
    private void colorDataProgress(SeekBar seekBar, int progress) {
        if (progress < 1) {  // 标准 sat 和 val 不能为0
            progress = 1;
        }
        if (seekBar.getId() == R.id.seek1) {
            mSatProgress = progress;
            mSatProgressTv.setText(progress + "%");
            // Dividing by mRatio maps back to the 250 scale (ratio 0.4, progress 40 gives 100),
            // and dividing by 250 then gives the 0-1 scale.
            mSat = progress / mRatio / 250.0f;
        } else if (seekBar.getId() == R.id.seek2) {
            mValProgress = progress;
            mValueProgressTv.setText(progress + "%");
            // Same mapping as saturation: progress 40 with mRatio 0.4 gives 40 / 0.4 / 250 = 0.4.
            mVal = progress / mRatio / 250.0f;
        }
        Log.i("TAG", "onProgressChanged: ---->" + progress + "----->" + mColor + "----->" + mHue + "----->" + mSat + "----->" + mVal);
        // The mask is drawn opaque here; mAlpha applies only in the v2 path and in onColorChanged.
        mMaskView.setColor(Color.HSVToColor(new float[]{mHue, mSat, mVal}));
    }

    /**
     * colourDate_v2 格式数据处理
     */
    private void colorDataV2Progress(SeekBar seekBar, int progress) {
        if (progress < 1) {  // 标准 sat 和 val 不能为0
            progress = 1;
        }
        if (seekBar.getId() == R.id.seek1) {
            mSatProgress = progress;
            mSatProgressTv.setText(progress + "%");
            // Example with a max of 100: progress 25 gives 0.25, which the next branch raises to
            // 0.35 with alpha 200. Progress 1 gives 0.01, raised to 0.35 with alpha 100.
            mSat = (float) progress / seekBar.getMax();
            // A ratio of exactly 0.1 or 0.2 matches no range and falls to the last branch, so it
            // keeps its value with alpha 255. mAlpha is shared, so moving one bar replaces the
            // alpha chosen by the other.
            if (0.2 < mSat && mSat < 0.35) {
                mSat = 0.35f;
                mAlpha = 200;
            } else if (0.1 < mSat && mSat < 0.2) {
                mSat = 0.35f;
                mAlpha = 150;
            } else if (mSat < 0.1) {
                mSat = 0.35f;
                mAlpha = 100;
            } else {
                mAlpha = 255;
            }
        } else if (seekBar.getId() == R.id.seek2) {
            mValProgress = progress;
            mValueProgressTv.setText(progress + "%");
            mVal = (float) progress / mValueSeekBar.getMax();
            if (0.2 < mVal && mVal < 0.35) {
                mVal = 0.35f;
                mAlpha = 200;
            } else if (0.1 < mVal && mVal < 0.2) {
                mVal = 0.35f;
                mAlpha = 150;
            } else if (mVal < 0.1) {
                mVal = 0.35f;
                mAlpha = 100;
            } else {
                mAlpha = 255;
            }
        }
        Log.i("TAG", "onProgressChanged: ---->" + progress + "----->" + mColor + "----->" + mHue + "----->" + mSat + "----->" + mVal);
        // Applying mAlpha shows low settings as a fainter mask instead of a paler color.
        mMaskView.setColor(Color.HSVToColor(mAlpha, new float[]{mHue, mSat, mVal}));
    }

    /**
     * 改变颜色
     *
     * @param functionCode 哪种编码
     * @param hue 色调
     * @param sat 饱和度
     * @param val 明度
     */
    private void changeColour(String functionCode, float hue, float sat, float val) {
        // sat and val arrive as seek-bar progress, and the hue is passed unchanged. A code
        // matching neither encoding sends nothing.
        if (this.mPresenter != null) {
            if ("colour_data".contentEquals(functionCode)) {
                // Progress 50 with mRatio 0.4 becomes 125 on the 250 scale.
                controlDevice(functionCode, mPresenter.handleColourChange(hue, sat / mRatio, val / mRatio));
            } else if ("colour_data_v2".contentEquals(functionCode)) {
                // Progress 50 becomes 500 on the 1000 scale.
                controlDevice(functionCode, mPresenter.handleColourChange(hue, sat * 10.0f, val * 10.0f));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuya_controller_dj;
    }
}
