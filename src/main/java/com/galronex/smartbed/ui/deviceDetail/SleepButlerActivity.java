/*
 * Shows and edits the sleep butler settings: a mode switch, the sleep period, the after-sleep
 * state for temperature, humidity and light, three seek bars and three device choices. onCreate
 * binds the views, then initView labels them and builds six bottom dialogs, and only then is the
 * presenter created and asked for the stored detail. The detail comes back through
 * updateUISleepButlerDetail and updateTvSleepPeriod. A click on a row opens a dialog filled from
 * the presenter; the picked item returns through onClickBottomItemCallback, which updates the
 * label for that tag and passes the item to the presenter. Save hands the current seek bar entries
 * to the presenter.
 */
package com.galronex.smartbed.ui.deviceDetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.TuyaBottomDialogItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.dialog.bottomDialog.TuyaControllerBottomDialog;
import com.galronex.smartbed.mvp.contract.SleepButlerContract;
import com.galronex.smartbed.mvp.presenter.SleepButlerPresenter;
import com.galronex.smartbed.pojo.SleepButlerDetailBean;
import com.galronex.smartbed.utils.SettingUtils;
import com.galronex.smartbed.widget.GalronexSeekBar;
import com.galronex.smartbed.widget.SwitchButton;

import java.util.List;

/**
 * Acts as its own contract view, switch listener and listener for all six bottom dialogs, so every
 * dialog selection arrives in one callback and is told apart only by the tag string given to show.
 */
public class SleepButlerActivity extends BaseActivity implements SleepButlerContract.View, SwitchButton.OnCheckedChangeListener, TuyaControllerBottomDialog.OnClickBottomItemListener {

    /**
     * Assigned in onCreate after initView and never cleared here; each handler checks it for null,
     * so a click or result that arrives before it exists is ignored.
     */
    private SleepButlerPresenter mPresenter;


    /**
     * Dialogs that pick the after-sleep-over state per channel; onClickBottomItemCallback parses
     * their item values as integers.
     */
    private TuyaControllerBottomDialog mBottomDialogTemp, mBottomDialogHumi, mBottomDialogLumi;
    /**
     * Dialogs that pick a device per channel; onClickBottomItemCallback shows their item content
     * unchanged.
     */
    private TuyaControllerBottomDialog mBottomDialogTempDevice, mBottomDialogHumiDievce, mBottomDialogLumiDevice;

    @BindView(R.id.tv_butler_mode)
    TextView tvButlerMode;
    @BindView(R.id.tv_butler_describe)
    TextView tvButlerDescribe;
    @BindView(R.id.switchBtn_butler_mode)
    SwitchButton switchBtnButlerMode;
    @BindView(R.id.tv_sleep_period)
    TextView tvSleepPeriod;
    @BindView(R.id.tv_sleep_period_value)
    TextView tvSleepPeriodValue;
    @BindView(R.id.tv_sleep_over)
    TextView tvSleepOver;


    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_temp_describe)
    TextView tvTempDescribe;
    @BindView(R.id.tv_temp_content)
    TextView tvTempContent;

    @BindView(R.id.tv_humi)
    TextView tvHumi;
    @BindView(R.id.tv_humi_describe)
    TextView tvHumiDescribe;
    @BindView(R.id.tv_humi_content)
    TextView tvHumiContent;

    @BindView(R.id.tv_lumi)
    TextView tvLumi;
    @BindView(R.id.tv_lumi_describe)
    TextView tvLumiDescribe;
    @BindView(R.id.tv_lumi_content)
    TextView tvLumiContent;

    @BindView(R.id.GalronexSeekBar_1)
    GalronexSeekBar seekBarTemp;
    @BindView(R.id.GalronexSeekBar_2)
    GalronexSeekBar seekBarHumi;
    @BindView(R.id.GalronexSeekBar_3)
    GalronexSeekBar seekBarLumi;

    @BindView(R.id.tv_temp_settings)
    TextView tvTempSettings;
    @BindView(R.id.tv_humi_settings)
    TextView tvHumiSettings;
    @BindView(R.id.tv_lumi_settings)
    TextView tvLumiSettings;

    @BindView(R.id.tv_device_temp_content)
    TextView tvDeviceTempContent;
    @BindView(R.id.tv_device_humi_content)
    TextView tvDeviceHumiContent;
    @BindView(R.id.tv_device_lumi_content)
    TextView tvDeviceLumiContent;

    @BindView(R.id.tv_device_temp_value)
    TextView tvDeviceTempValue;
    @BindView(R.id.tv_device_humi_value)
    TextView tvDeviceHumiValue;
    @BindView(R.id.tv_device_lumi_value)
    TextView tvDeviceLumiValue;


    @BindView(R.id.bottom_btn)
    Button btnBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sleep_bulter);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // inflated layout; every @BindView field is null until this line runs.
        ButterKnife.bind(this);


        initView();

        // Built after initView, so the labels and dialogs already exist when
        // querySleepButlerDetail starts and its results are written back to them.
        mPresenter = new SleepButlerPresenter(this, this, this);
        mPresenter.querySleepButlerDetail();

    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_sleep_butler));

        tvButlerMode.setText(getSourceString(SrcStringManager.SRC_butler_mode));
        tvButlerDescribe.setText(getSourceString(SrcStringManager.SRC_butler_describe));
        tvSleepPeriod.setText(getSourceString(SrcStringManager.SRC_sleep_period));
        tvSleepOver.setText(getSourceString(SrcStringManager.SRC_after_sleep_over));
        tvTemp.setText(getSourceString(SrcStringManager.SRC_temperature));
        tvTempDescribe.setText(getSourceString(SrcStringManager.SRC_temp_describe));
        tvHumi.setText(getSourceString(SrcStringManager.SRC_humidity));
        tvHumiDescribe.setText(getSourceString(SrcStringManager.SRC_humidity_describe));
        tvLumi.setText(getSourceString(SrcStringManager.SRC_lamplight));
        tvLumiDescribe.setText(getSourceString(SrcStringManager.SRC_lamplight_describe));

        // The two localized strings are joined with no separator, so any spacing has to come from
        // the strings themselves.
        tvTempSettings.setText(getSourceString(SrcStringManager.SRC_temperature) + getSourceString(SrcStringManager.SRC_settings));
        tvHumiSettings.setText(getSourceString(SrcStringManager.SRC_humidity) + getSourceString(SrcStringManager.SRC_settings));
        tvLumiSettings.setText(getSourceString(SrcStringManager.SRC_lamplight) + getSourceString(SrcStringManager.SRC_settings));

        // These three labels are set from a fixed literal and do not go through getSourceString
        // like the other labels.
        tvDeviceTempContent.setText("设定设备");
        tvDeviceHumiContent.setText("设定设备");
        tvDeviceLumiContent.setText("设定设备");

        btnBottom.setText(getSourceString(SrcStringManager.SRC_save));


        mBottomDialogTemp = new TuyaControllerBottomDialog();
        mBottomDialogHumi = new TuyaControllerBottomDialog();
        mBottomDialogLumi = new TuyaControllerBottomDialog();

        // Every dialog reports to this activity; the tag passed to show is what later selects the
        // branch in onClickBottomItemCallback.
        mBottomDialogTemp.setOnClickBottomItemListener(this);
        mBottomDialogHumi.setOnClickBottomItemListener(this);
        mBottomDialogLumi.setOnClickBottomItemListener(this);


        mBottomDialogTempDevice = new TuyaControllerBottomDialog();
        mBottomDialogHumiDievce = new TuyaControllerBottomDialog();
        mBottomDialogLumiDevice = new TuyaControllerBottomDialog();

        mBottomDialogTempDevice.setOnClickBottomItemListener(this);
        mBottomDialogHumiDievce.setOnClickBottomItemListener(this);
        mBottomDialogLumiDevice.setOnClickBottomItemListener(this);


        // Each change of the switch is passed to the presenter through onCheckedChanged.
        switchBtnButlerMode.setOnCheckedChangeListener(this);
    }


    @OnClick(R.id.ll_sleep_period)
    void onClickSleepPeriod(View v) {
        if (mPresenter != null) {
            mPresenter.startActiveTimeAct();
        }
    }

    @OnClick(R.id.cl_temp)
    void onClickTemp(View v) {
        if (mPresenter != null) {
            // Shows the dialog under the tag "temp" and then fills it from the presenter; the tag
            // must match a case in onClickBottomItemCallback, or the label is left as it is.
            mBottomDialogTemp.show(getSupportFragmentManager(), "temp");
            mBottomDialogTemp.setBottomItemList(mPresenter.getTempItemList());
        }
    }

    @OnClick(R.id.cl_humi)
    void onClickHumi(View v) {
        if (mPresenter != null) {
            mBottomDialogHumi.show(getSupportFragmentManager(), "humi");
            mBottomDialogHumi.setBottomItemList(mPresenter.getHumiItemList());
        }
    }

    @OnClick(R.id.cl_lumi)
    void onClickLumi(View v) {
        if (mPresenter != null) {
            mBottomDialogLumi.show(getSupportFragmentManager(), "lumi");
            mBottomDialogLumi.setBottomItemList(mPresenter.getLumiItemList());
        }
    }

    @OnClick(R.id.bottom_btn)
    void onClickSave(View v) {
        if (mPresenter != null) {
            // Reads each seek bar's entry list at click time, so it saves what the bars show now,
            // including edits made since the detail was loaded.
            mPresenter.saveSleepButlerSettings(seekBarTemp.getEntryList(), seekBarHumi.getEntryList(), seekBarLumi.getEntryList());
        }
    }

    @OnClick(R.id.cl_device_temp)
    void onClickDeviceTemp(View v) {
        if (mPresenter != null) {
            mBottomDialogTempDevice.show(getSupportFragmentManager(), "temp_device");
            // Device dialogs use tags with a "_device" suffix, which route to the device-value
            // branches of the callback.
            mBottomDialogTempDevice.setBottomItemList(mPresenter.getTempDeviceItemList());
        }
    }


    @OnClick(R.id.cl_device_humi)
    void onClickDeviceHumi(View v) {
        if (mPresenter != null) {
            mBottomDialogHumiDievce.show(getSupportFragmentManager(), "humi_device");
            mBottomDialogHumiDievce.setBottomItemList(mPresenter.getHumiDeviceItemList());
        }
    }

    @OnClick(R.id.cl_device_lumi)
    void onClickDeviceLumi(View v) {
        if (mPresenter != null) {
            mBottomDialogLumiDevice.show(getSupportFragmentManager(), "lumi_device");
            mBottomDialogLumiDevice.setBottomItemList(mPresenter.getLumiDeviceItemList());
        }
    }

    @Override
    public void updateUISleepButlerDetail(SleepButlerDetailBean infoBean, List<GalronexSeekBar.Entry> entryTempList, List<GalronexSeekBar.Entry> entryHumidityList, List<GalronexSeekBar.Entry> entryLuxList, String valueTemp, String valueHumi, String valueLumi) {
        // Only an isActive value of 1 turns the switch on; any other value leaves it off.
        switchBtnButlerMode.setChecked(infoBean.getSleepManager().getIsActive() == 1);
        // Each end-sleep code goes through SettingUtils.getAfterSleepOverActive to become display
        // text, the same conversion the callback applies to a picked item.
        tvTempContent.setText(SettingUtils.getAfterSleepOverActive(this, infoBean.getSleepManager().getEndSleepTemp()));
        tvHumiContent.setText(SettingUtils.getAfterSleepOverActive(this, infoBean.getSleepManager().getEndSleepHumi()));
        tvLumiContent.setText(SettingUtils.getAfterSleepOverActive(this, infoBean.getSleepManager().getEndSleepLumi()));

        seekBarTemp.setEntryList(entryTempList);
        seekBarHumi.setEntryList(entryHumidityList);
        seekBarLumi.setEntryList(entryLuxList);

        // The presenter supplies the device values as ready-made strings, and they are shown
        // unchanged.
        tvDeviceTempValue.setText(valueTemp);
        tvDeviceHumiValue.setText(valueHumi);
        tvDeviceLumiValue.setText(valueLumi);

    }

    @Override
    public void updateTvSleepPeriod(String period) {
        tvSleepPeriodValue.setText(period);
    }


    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (mPresenter != null) {
            // Only the new state is passed on; the presenter decides what to do with it.
            mPresenter.handleSwitchButton(isChecked);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mPresenter != null) {
            // Every result is forwarded without filtering on the request code, so the presenter
            // must pick out the requests it handles.
            mPresenter.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClickBottomItemCallback(TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean itemBean, String tag) {
        Log.i(SleepButlerActivity.class.getSimpleName(), "onClickBottomItemCallback: ----> " + itemBean.getValue() + "----> " + tag);

        // Routes by the tag that the dialog was shown with. A tag that matches no case changes no
        // label but still reaches the presenter below.
        switch (tag) {
            case "temp":
                // Integer.parseInt throws NumberFormatException for a non-numeric value, so items
                // in these three dialogs must carry integer values. For example, a value of "2" is
                // shown as getAfterSleepOverActive(this, 2).
                tvTempContent.setText(SettingUtils.getAfterSleepOverActive(this, Integer.parseInt(itemBean.getValue())));
                break;
            case "humi":
                tvHumiContent.setText(SettingUtils.getAfterSleepOverActive(this, Integer.parseInt(itemBean.getValue())));
                break;
            case "lumi":
                tvLumiContent.setText(SettingUtils.getAfterSleepOverActive(this, Integer.parseInt(itemBean.getValue())));
                break;

            case "temp_device":
                // Device items show their content text, not their value.
                tvDeviceTempValue.setText(itemBean.getContent());
                break;
            case "humi_device":
                tvDeviceHumiValue.setText(itemBean.getContent());
                break;
            case "lumi_device":
                tvDeviceLumiValue.setText(itemBean.getContent());
                break;
        }

        // Runs after the label update for every tag, so the presenter receives each selection the
        // screen has already shown.
        if (mPresenter != null) mPresenter.handleBottomDialogOnClickItem(itemBean, tag);
    }
}
