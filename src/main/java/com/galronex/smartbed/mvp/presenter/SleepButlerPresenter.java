/*
 * Runs the sleep butler settings screen for one room. The constructor takes the room id and the
 * room's device list from the launching intent's bundle. querySleepButlerDetail then fetches the
 * detail for the current user and room and caches it in mSleepButlerDetail, and fills the view
 * with seek-bar data for the three custom types and the chosen control device names. Later edits
 * change that cached detail in place: the on/off switch, bottom-dialog choices and the active-time
 * picker result. saveSleepButlerSettings copies the seek-bar values back into the detail and
 * uploads it, so every editing call depends on a successful query having run first.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.adapter.recycleradapter.DeviceControllerItemRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.TuyaBottomDialogItemRecyclerAdapter;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.eventbus.SleepButlerEventBus;
import com.galronex.smartbed.mvp.contract.SleepButlerContract;
import com.galronex.smartbed.mvp.model.SleepButlerModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.SleepButlerDetailBean;
import com.galronex.smartbed.ui.smart.SmartActiveTimeActivity;
import com.galronex.smartbed.utils.SettingUtils;
import com.galronex.smartbed.utils.UnitUtils;
import com.galronex.smartbed.widget.GalronexSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 睡眠管家逻辑处理类
 */
public class SleepButlerPresenter implements SleepButlerContract.Presenter {

    /**
     * Request code for the active-time picker; handleActivityResult only accepts results carrying
     * this same code.
     */
    public static final int REQUEST_CODE = 900;
    /**
     * Bundle keys the launching activity must use. The room id must be a serializable Long, and
     * the device list a serializable list of device items.
     */
    public static final String KEY_ROOM_DEVICE_LIST = "bundle_key_room_device_list";
    public static final String KEY_ROOM_ID = "bundle_key_room_id";
    public static final String INTENT_BUNDLE_SLEEP_BUTLER = "intent_bundle_sleep_butler";
    /**
     * Flags passed to handleBottomDialogOnClickItem to say which setting a dialog choice changes.
     * The three without the device suffix set the end-of-sleep values; the three with it set the
     * control devices.
     */
    public static final String TAG_TEMP = "temp";
    public static final String TAG_HUMI = "humi";
    public static final String TAG_LUMI = "lumi";
    public static final String TAG_TEMP_DEVICE = "temp_device";
    public static final String TAG_HUMI_DEVICE = "humi_device";
    public static final String TAG_LUMI_DEVICE = "lumi_device";

    /**
     * Devices of this room, used to build the device dialog lists and to turn stored device codes
     * into names. It is null when the bundle lacks the key, and both lookups then return empty
     * results.
     */
    private List<DeviceControllerItemRecyclerAdapter.DeviceControllerItem> mDeviceList;
    private Context mContext;
    private Activity mActivity;
    private SleepButlerContract.View mView;
    private SleepButlerModel mModel;

    /**
     * Stays null until the first query returns a detail with a custom list. The save, switch,
     * picker and level-list methods return early when it is null; the other handlers read it
     * without checking.
     */
    private SleepButlerDetailBean mSleepButlerDetail;
    private Long mRoomId;

    public SleepButlerPresenter(Context context, SleepButlerContract.View view, Activity activity) {
        mContext = context;
        mActivity = activity;
        mView = view;
        mModel = new SleepButlerModel();

        // The bundle must be present in the launching intent, or the next line dereferences null.
        // The unchecked cast trusts the sender to put the right list type under the key.
        Bundle bundle = mActivity.getIntent().getBundleExtra(INTENT_BUNDLE_SLEEP_BUTLER);
        mRoomId = (Long) bundle.getSerializable(KEY_ROOM_ID);
        mDeviceList = (List<DeviceControllerItemRecyclerAdapter.DeviceControllerItem>) bundle.getSerializable(KEY_ROOM_DEVICE_LIST);
    }

    @Override
    public void querySleepButlerDetail() {
        // The user id from the cache is parsed as a long, so a non-numeric id throws here before
        // any request is sent.
        RetrofitClient.getInstance().
                doRequestCallResponse(mModel.querySleepButlerDetail(Long.parseLong(UserCache.getInstance().getUserId()), mRoomId),
                        new RxObserverListener<SleepButlerDetailBean>(mView) {
                            @Override
                            public void onSuccess(SleepButlerDetailBean info) {
                                // A response without a custom list is ignored, so the earlier
                                // cached detail and the current view stay as they were.
                                if (info == null || info.getSleepManagerCustom() == null) {
                                    return;
                                }

                                mSleepButlerDetail = info;

                                mView.updateTvSleepPeriod(
                                        SettingUtils.getActiveTime(mContext,
                                                info.getSleepManager().getStartTime(),
                                                info.getSleepManager().getEndTime())
                                );

                                // Splits the single custom list into the three seek-bar sources by
                                // custom type 1, 2 and 3. Each device name is looked up by its
                                // stored code and comes back as "" when no room device matches.
                                mView.updateUISleepButlerDetail(
                                        info,
                                        handleGalronexSeekBarEntry(info.getSleepManagerCustom(), 1),
                                        handleGalronexSeekBarEntry(info.getSleepManagerCustom(), 2),
                                        handleGalronexSeekBarEntry(info.getSleepManagerCustom(), 3),
                                        getDeviceName(
                                                mDeviceList,
                                                mSleepButlerDetail.getSleepManager().getTempControlDevice()),
                                        getDeviceName(
                                                mDeviceList,
                                                mSleepButlerDetail.getSleepManager().getHumiControlDevice()),
                                        getDeviceName(
                                                mDeviceList,
                                                mSleepButlerDetail.getSleepManager().getLumiControlDevice()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }

    @Override
    public void saveSleepButlerSettings(List<GalronexSeekBar.Entry> tempEntryList,
                                        List<GalronexSeekBar.Entry> humidityEntryList,
                                        List<GalronexSeekBar.Entry> lamplightEntryList) {
        // Nothing to save until a query has loaded the detail; the call returns silently.
        if (mSleepButlerDetail == null) {
            return;
        }

        // Writes the edited slider values into the cached custom beans before upload, matching
        // first on custom type and then on status type.
        handleSleepButlerList(tempEntryList, 1);
        handleSleepButlerList(humidityEntryList, 2);
        handleSleepButlerList(lamplightEntryList, 3);

        // Stamps the record with this screen's room id before sending.
        mSleepButlerDetail.getSleepManager().setRoomId(mRoomId);

        RetrofitClient.getInstance().
                doRequestCallResponse(mModel.saveSleepButlerSettings(mSleepButlerDetail),
                        new RxObserverListener<String>(mView) {
                            @Override
                            public void onSuccess(String info) {
                                // Posts the current active flag on the default EventBus, then
                                // closes the screen. Both happen only after the server reports
                                // success.
                                EventBus.getDefault().post(
                                        SleepButlerEventBus.getInstance(
                                                mSleepButlerDetail.getSleepManager().getIsActive()));
                                mActivity.finish();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores results from other request codes and cancelled pickers. A null intent is also
        // ignored, leaving the stored period unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            // These keys mirror the extras startActiveTimeAct sends, so the picker is expected to
            // return the same three values it received.
            String startTime = data.getStringExtra("intent_start_time");
            String endTime = data.getStringExtra("intent_end_time");
            String loops = data.getStringExtra("intent_loops");

            mSleepButlerDetail.getSleepManager().setStartTime(startTime);
            mSleepButlerDetail.getSleepManager().setEndTime(endTime);
            // The picker's loop string is stored as the repeat value.
            mSleepButlerDetail.getSleepManager().setIsRepeat(loops);

            mView.updateTvSleepPeriod(SettingUtils.getActiveTime(mContext, startTime, endTime));
        }
    }

    public void handleSwitchButton(boolean isCheck) {
        if (mSleepButlerDetail != null) {
            // Stores the switch state as an integer: checked gives 1, unchecked gives 0. The
            // switch has no effect before the detail is loaded.
            mSleepButlerDetail.getSleepManager().setIsActive(isCheck ? 1 : 0);
        }
    }

    /**
     * Applies a dialog choice to the cached detail. For the three level flags the item value is
     * "0" or "1" from handleBottomItemList, parsed to an int; for the device flags it is the
     * device code kept as a string. Unknown flags change nothing.
     */
    public void handleBottomDialogOnClickItem(TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean bean, String flag) {
        switch (flag) {
            case TAG_TEMP:
                mSleepButlerDetail.getSleepManager().setEndSleepTemp(Integer.parseInt(bean.getValue()));
                break;
            case TAG_HUMI:
                mSleepButlerDetail.getSleepManager().setEndSleepHumi(Integer.parseInt(bean.getValue()));
                break;
            case TAG_LUMI:
                mSleepButlerDetail.getSleepManager().setEndSleepLumi(Integer.parseInt(bean.getValue()));
                break;
            case TAG_TEMP_DEVICE:
                mSleepButlerDetail.getSleepManager().setTempControlDevice(bean.getValue());
                break;
            case TAG_HUMI_DEVICE:
                mSleepButlerDetail.getSleepManager().setHumiControlDevice(bean.getValue());
                break;
            case TAG_LUMI_DEVICE:
                mSleepButlerDetail.getSleepManager().setLumiControlDevice(bean.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * Returns null rather than an empty list before the detail is loaded, so callers must check
     * for null.
     */
    public List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> getTempItemList() {
        if (mSleepButlerDetail != null) {
            return handleBottomItemList(mSleepButlerDetail.getSleepManager().getEndSleepTemp());
        }
        return null;
    }

    public List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> getHumiItemList() {
        if (mSleepButlerDetail != null) {
            return handleBottomItemList(mSleepButlerDetail.getSleepManager().getEndSleepHumi());
        }
        return null;
    }

    public List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> getLumiItemList() {
        if (mSleepButlerDetail != null) {
            return handleBottomItemList(mSleepButlerDetail.getSleepManager().getEndSleepLumi());
        }
        return null;
    }

    /**
     * Builds the temperature device choices from the category filter the server sent. The humidity
     * and lighting versions below work the same way with their own filter and current device.
     */
    public List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> getTempDeviceItemList() {
        return getDeviceItemList(
                mSleepButlerDetail.getSleepManager().getTempDeviceCategoryFilter(),
                mDeviceList,
                mSleepButlerDetail.getSleepManager().getTempControlDevice());
    }

    public List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> getHumiDeviceItemList() {
        return getDeviceItemList(
                mSleepButlerDetail.getSleepManager().getHumiDeviceCategoryFilter(),
                mDeviceList,
                mSleepButlerDetail.getSleepManager().getHumiControlDevice());
    }

    public List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> getLumiDeviceItemList() {
        return getDeviceItemList(
                mSleepButlerDetail.getSleepManager().getLumiDeviceCategoryFilter(),
                mDeviceList,
                mSleepButlerDetail.getSleepManager().getLumiControlDevice());
    }

    /**
     * Opens the active-time picker with the current start, end and repeat values. Its reply comes
     * back through handleActivityResult under REQUEST_CODE.
     */
    public void startActiveTimeAct() {
        if (mSleepButlerDetail == null) {
            return;
        }
        Intent intent = new Intent(mContext, SmartActiveTimeActivity.class);
        intent.putExtra("intent_start_time", mSleepButlerDetail.getSleepManager().getStartTime());
        intent.putExtra("intent_end_time", mSleepButlerDetail.getSleepManager().getEndTime());
        intent.putExtra("intent_loops", mSleepButlerDetail.getSleepManager().getIsRepeat());
        // CLEAR_TOP removes any activities above an existing picker instance in the task rather
        // than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 通过 SleepButlerDetail 对象生成用于滑动条展示的数据源
     *
     * @param sleepManagerCustomList SleepButlerDetail 对应的 SleepManagerCustom 列表
     * @param position               自定义类型（1 温度，2 湿度，3 灯光）
     */
    private List<GalronexSeekBar.Entry> handleGalronexSeekBarEntry(List<SleepButlerDetailBean.SleepManagerCustomBean> sleepManagerCustomList,
                                                               int position) {
        // Keeps the server's list order within a type. Numbers are parsed from strings, so custom
        // value, percent and step must be decimal text, and max and min must be whole-number text;
        // for example, "30.5" as a max value throws NumberFormatException.
        List<GalronexSeekBar.Entry> list = new ArrayList<>();

        for (int i = 0; i < sleepManagerCustomList.size(); i++) {
            SleepButlerDetailBean.SleepManagerCustomBean customBean = sleepManagerCustomList.get(i);
            if (customBean.getCustomType() == position) {
                GalronexSeekBar.Entry entry = new GalronexSeekBar.Entry();
                entry.setStatusType(customBean.getStatusType());
                entry.setValue(Double.parseDouble(customBean.getCustomValue()));
                entry.setPercent(Double.parseDouble(customBean.getSleepStagePercent()));
                entry.setDescribe(SettingUtils.getSleepButlerSleepStatus(mContext, customBean.getStatusType()));
                entry.setMaxValue(Integer.parseInt(customBean.getMaxValue()));
                entry.setMinValue(Integer.parseInt(customBean.getMinValue()));
                entry.setValueStep(Double.parseDouble(customBean.getValueStep()));
                entry.setUnit(customBean.getUnit());
                list.add(entry);
            }
        }
        return list;
    }

    /**
     * Builds a two-item list, the close item with value "0" and the keep-status-quo item with
     * value "1". The item whose value matches the stored flag is pre-selected.
     */
    private List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> handleBottomItemList(int flag) {
        List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> closeItemList = new ArrayList<>();
        TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean item1 = new TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean();
        item1.setContent(mContext.getResources().getString(SrcStringManager.SRC_close));
        item1.setValue("0");

        TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean item2 = new TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean();
        item2.setContent(mContext.getResources().getString(SrcStringManager.SRC_the_status_quo));
        item2.setValue("1");

        // Only 0 selects the close item; any other stored value, such as 1 or 2, selects the
        // second item.
        if (flag == 0) {
            item1.setSelected(true);
        } else {
            item2.setSelected(true);
        }

        closeItemList.add(item1);
        closeItemList.add(item2);

        return closeItemList;
    }

    /**
     * For each custom bean of the given type, copies in the value of the entry that has the same
     * status type. Beans with no matching entry keep their old value.
     */
    private void handleSleepButlerList(List<GalronexSeekBar.Entry> entryList, int position) {
        if (mSleepButlerDetail == null) {
            return;
        }

        for (int i = 0; i < mSleepButlerDetail.getSleepManagerCustom().size(); i++) {
            SleepButlerDetailBean.SleepManagerCustomBean sleepButlerDetailBean = mSleepButlerDetail.getSleepManagerCustom().get(i);
            if (sleepButlerDetailBean.getCustomType() == position) {
                for (int j = 0; j < entryList.size(); j++) {
                    GalronexSeekBar.Entry entry = entryList.get(j);
                    if (entry.getStatusType() == sleepButlerDetailBean.getStatusType()) {
                        // The double is turned back into a string by concatenation, so a slider
                        // value of 26 is stored as "26.0".
                        sleepButlerDetailBean.setCustomValue("" + entry.getValue());
                    }
                }
            }
        }
    }

    private List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> getDeviceItemList(String categoryFilter,
                                                                                                 List<DeviceControllerItemRecyclerAdapter.DeviceControllerItem> deviceList,
                                                                                                 String filterMsg) {
        List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> tuyaBottomDialogItemBeanList = new ArrayList<>();
        // Returns an empty list, never null, when there are no devices or the category filter is
        // empty.
        if (deviceList == null || deviceList.size() <= 0 || UnitUtils.isEmpty(categoryFilter)) {
            return tuyaBottomDialogItemBeanList;
        }

        List<String> categoryFilterList = new ArrayList<>();
        // A comma-separated filter such as "x,y" becomes two filters; a filter without commas is
        // used whole.
        if (categoryFilter.contains(",")) {
            categoryFilterList = Arrays.asList(categoryFilter.split(","));
        } else {
            categoryFilterList.add(categoryFilter);
        }

        for (DeviceControllerItemRecyclerAdapter.DeviceControllerItem deviceControllerItem : deviceList) {
            for (String filter : categoryFilterList) {
                if (UnitUtils.isEmpty(deviceControllerItem.getCategory())) {
                    continue;
                }
                // Matching is by substring, so filter "x" also matches category "xy". A device
                // whose category contains several filters is added once per matching filter.
                if (deviceControllerItem.getCategory().contains(filter)) {
                    TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean tuyaBottomDialogItemBean = new TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean();
                    tuyaBottomDialogItemBean.setContent(deviceControllerItem.getDeviceName());
                    tuyaBottomDialogItemBean.setValue(deviceControllerItem.getDeviceCode());
                    // The device is marked selected when its code equals the currently stored
                    // control device. A null filterMsg selects nothing.
                    tuyaBottomDialogItemBean.setSelected(filterMsg != null && filterMsg.equals(deviceControllerItem.getDeviceCode()));
                    tuyaBottomDialogItemBeanList.add(tuyaBottomDialogItemBean);
                }
            }
        }

        return tuyaBottomDialogItemBeanList;
    }

    /**
     * Finds the name of the room device whose code equals the stored control device code. It
     * returns "" when the list is empty or nothing matches.
     */
    private String getDeviceName(List<DeviceControllerItemRecyclerAdapter.DeviceControllerItem> deviceList, String filterMsg) {
        if (deviceList == null || deviceList.size() <= 0) {
            return "";
        }

        for (DeviceControllerItemRecyclerAdapter.DeviceControllerItem deviceControllerItem : deviceList) {
            // Devices without a category are skipped, the same way getDeviceItemList skips them,
            // so a device that could never be offered in the dialog is never shown as chosen.
            if (UnitUtils.isEmpty(deviceControllerItem.getCategory())) {
                continue;
            }
            if (deviceControllerItem.getDeviceCode().equals(filterMsg)) {
                return deviceControllerItem.getDeviceName();
            }
        }
        return "";
    }

}
