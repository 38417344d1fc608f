/*
 * Maps a device status snapshot onto view updates for a filter value, a switch, a mode, a speed
 * and a PM2.5 reading, and builds the commands and picker lists that the view's clicks need.
 * handleStatus has to run first, because it stores the snapshot and sets mIsOpen, mModeList and
 * mSpeedList, which the click handlers read. Before that, the click handlers return null. Mode and
 * speed each read their allowed values from the matching function entry's JSON and mark the
 * current value as selected.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.galronex.smartbed.adapter.recycleradapter.TuyaBottomDialogItemRecyclerAdapter;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.pojo.OperatorInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.utils.GsonUtil;
import com.galronex.smartbed.utils.TuyaSettingUtils;
import com.galronex.smartbed.utils.UnitUtils;

import java.util.ArrayList;
import java.util.List;

public class TuyaKjPresenter implements TuyaDeviceControllerContract.TuyaKjPresenter {

    /**
     * Codes matched against status entries in handleStatus; switch and mode are also written as
     * command codes by handleClickSwitch.
     */
    public static final String STATUS_filter = "filter";
    public static final String STATUS_pm25 = "pm25";
    public static final String FUNCTION_switch = "switch";
    public static final String FUNCTION_mode = "mode";
    public static final String FUNCTION_speed = "speed";

    private TuyaDeviceControllerContract.TuyaKjView mView;
    private Context mContext;

    /**
     * Last switch state seen by handleSwitch; it decides which pair of commands handleClickSwitch
     * builds.
     */
    private boolean mIsOpen;
    private Gson mGson;
    private TuyaDeviceDetailInfoBean mInfoBean;

    /**
     * Rebuilt only when a mode or speed status arrives, so these stay null after a snapshot that
     * lacks those entries, and the click handlers then return null too.
     */
    private List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> mModeList;
    private List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> mSpeedList;

    public TuyaKjPresenter(TuyaDeviceControllerContract.TuyaKjView view, Context context){
        mView = view;
        mContext = context;
        mGson = GsonUtil.getInstance();
    }

    @Override
    public void handleStatus(TuyaDeviceDetailInfoBean infoBean) {
        if (infoBean == null || infoBean.getStatus() == null ||infoBean.getStatus().size() <= 0 ||
                infoBean.getFunctions() == null || infoBean.getFunctions().size() <= 0){
            // An empty or incomplete snapshot is ignored, and all earlier state is kept.
            return;
        }
        this.mInfoBean = infoBean;

        // Entries are handled in snapshot order; a code not listed falls to the default case and
        // is skipped.
        for (TuyaDeviceDetailInfoBean.StatusBean bean : infoBean.getStatus()){
            switch (bean.getCode()){
                case STATUS_filter:
                    handleFilter(bean);
                    break;

                case FUNCTION_switch:
                    handleSwitch(bean);
                    break;

                case FUNCTION_mode:
                    // Mode and speed also need the function list, because the allowed values live
                    // there and not in the status entry.
                    handleMode(bean,  infoBean.getFunctions());
                    break;

                case FUNCTION_speed:
                        /*
                         * 原理同模式挡位*/
                    handleSpeed(bean, infoBean.getFunctions());
                    break;

                case STATUS_pm25:
                    handlePM25(bean);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public TuyaDeviceControlInfoBean.CommandsBean[] handleClickSwitch() {
        if (mInfoBean == null){
            return null;
        }

        // Exactly two commands are built in either branch: the switch command first, then the mode
        // command.
        List<TuyaDeviceControlInfoBean.CommandsBean> commandsBeans = new ArrayList<>();
        /*
         * 如果开关处于开启状态则关闭，并且将模式设为手动模式
         * 如果开关处于关闭状态则打开，并且模式由手动切换为自动*/
        if (mIsOpen){
            TuyaDeviceControlInfoBean.CommandsBean commandsBean = new TuyaDeviceControlInfoBean.CommandsBean();
            commandsBean.setCode(FUNCTION_switch);
            commandsBean.setValue(false);
            commandsBeans.add(commandsBean);

            TuyaDeviceControlInfoBean.CommandsBean commandsBean2 = new TuyaDeviceControlInfoBean.CommandsBean();
            commandsBean2.setCode(FUNCTION_mode);
            commandsBean2.setValue("manual");
            commandsBeans.add(commandsBean2);
        }
        else{
            TuyaDeviceControlInfoBean.CommandsBean commandsBean = new TuyaDeviceControlInfoBean.CommandsBean();
            commandsBean.setCode(FUNCTION_switch);
            commandsBean.setValue(true);
            commandsBeans.add(commandsBean);

            TuyaDeviceControlInfoBean.CommandsBean commandsBean2 = new TuyaDeviceControlInfoBean.CommandsBean();
            commandsBean2.setCode(FUNCTION_mode);
            commandsBean2.setValue("auto");
            commandsBeans.add(commandsBean2);
        }

        // The array is only returned; mIsOpen is not flipped here and changes only when the next
        // status arrives.
        return commandsBeans.toArray(new TuyaDeviceControlInfoBean.CommandsBean[0]);
    }

    @Override
    public List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> handleClickMode() {
        if (mInfoBean == null){
            return null;
        }

        return mModeList;
    }

    @Override
    public List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> handleClickSpeed() {
        if (mInfoBean == null){
            return null;
        }

        return mSpeedList;
    }

    private void handleFilter(TuyaDeviceDetailInfoBean.StatusBean statusBean){
        // The status value arrives as text and is parsed to an int before it goes to the view.
        int filterValue = Integer.parseInt(statusBean.getValue());
        if (!UnitUtils.isInteger(filterValue)){
            filterValue = 0;
        }
        mView.updateFilter(filterValue);
    }

    private void handleSwitch(TuyaDeviceDetailInfoBean.StatusBean statusBean){
        /*
         * 步骤
         * 1. 解析当前状态
         * 2. 更新数据源
         * 3. 更新视图*/
        mIsOpen = Boolean.parseBoolean(statusBean.getValue());
        // Only a value of "true", in any letter case, counts as open; anything else shows the
        // switch as off.
        if (mIsOpen){
            mView.updateSwitchOn();
        }
        else{
            mView.updateSwitchOff();
        }
    }

    private void handleMode(TuyaDeviceDetailInfoBean.StatusBean statusBean,
                            List<TuyaDeviceDetailInfoBean.FunctionsBean> functionList){

        /*
         * 1.根据getrangeArr()得到档位的总个数，并且通过这个数组获取其中的一个值
         * 2.用户传入的"mode"的值，肯定属于第1步获取的值的其中一个，所以用户选择应该为"第1步的值".contentEquals(status中mode的值)*/

        for (TuyaDeviceDetailInfoBean.FunctionsBean bean : functionList){
            // Only a function entry whose code is exactly "mode" is used; its values field is JSON
            // that is read into OperatorInfoBean for its range array.
            if (FUNCTION_mode.contentEquals(bean.getCode())){
                OperatorInfoBean operatorInfoBean = mGson.fromJson(bean.getValues(), OperatorInfoBean.class);
                // Stays 0 when no range value matches the status, so the first option is shown as
                // selected; if several match, the last one wins. For example, a range of
                // ["auto","manual"] with status "manual" gives selectItem 1, and the view shows
                // the label for "manual".
                int selectItem = 0;
                for (int i = 0; i < operatorInfoBean.getRangeArr().length; i++){
                    if (statusBean.getValue().contentEquals(operatorInfoBean.getRangeArr()[i])){
                        /*
                         * 查找出"mode"赋值为"range中的某一个值"的下标*/
                        selectItem = i;
                    }
                }
                /*
                 * 转换挡位list*/
                mModeList = modeArrayToList(mContext, selectItem, operatorInfoBean.getRangeArr());
                /*
                 * 开始更新视图*/
                mView.updateMode(mModeList.get(selectItem).getContent());
            }
        }
    }

    private void handleSpeed(TuyaDeviceDetailInfoBean.StatusBean statusBean,
                             List<TuyaDeviceDetailInfoBean.FunctionsBean> functionList){
        for (TuyaDeviceDetailInfoBean.FunctionsBean bean : functionList){
            if (FUNCTION_speed.contentEquals(bean.getCode())){
                // Same lookup as mode, but on the "speed" function entry; the selected index
                // follows the same rules, and labels come from getKjSpeedString.
                OperatorInfoBean operatorInfoBean = mGson.fromJson(bean.getValues(), OperatorInfoBean.class);
                int selectItem = 0;
                for (int i = 0; i < operatorInfoBean.getRangeArr().length; i++){
                    if (statusBean.getValue().contentEquals(operatorInfoBean.getRangeArr()[i])){
                        /*
                         * 查找出"speed"赋值为"range中的某一个值"的下标*/
                        selectItem = i;
                    }
                }
                /*
                 * 转换为挡位list*/
                mSpeedList = speedArrayToList(mContext,selectItem, operatorInfoBean.getRangeArr());
                /*
                 * 开始更新视图*/
                mView.updateSpeed(mSpeedList.get(selectItem).getContent());
            }
        }
    }

    private void handlePM25(TuyaDeviceDetailInfoBean.StatusBean statusBean){
        // Parsed the same way as the filter value before it is passed to the view.
        int pm25Value = Integer.parseInt(statusBean.getValue());
        if (!UnitUtils.isInteger(pm25Value)){
            pm25Value = 0;
        }
        mView.updatePM25(pm25Value);
    }

    private List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> modeArrayToList(Context context,
                                                                                               int selectItem, String[] rangeArr){
        // One item per range value, kept in range order. Each item holds the localized label as
        // content and the raw range string as value, and only the item at selectItem is marked
        // selected.
        List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> itemList = new ArrayList<>();
        for (int i = 0; i < rangeArr.length; i++){
            String value = rangeArr[i];
            TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean itemBean = new TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean();
            // The label comes from the mode label lookup; the raw value is kept separately so a
            // chosen item can be sent back unchanged.
            itemBean.setContent(TuyaSettingUtils.getKjModeString(context, value));
            itemBean.setValue(value);
            itemBean.setSelected(i == selectItem);
            itemList.add(itemBean);
        }
        return itemList;
    }

    private List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> speedArrayToList(Context context,
                                                                                                int selectItem, String[] rangeArr){
        // Same as modeArrayToList except that labels come from the speed label lookup.
        List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> itemList = new ArrayList<>();
        for (int i = 0; i < rangeArr.length; i++){
            String value = rangeArr[i];
            TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean itemBean = new TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean();
            itemBean.setContent(TuyaSettingUtils.getKjSpeedString(context, value));
            itemBean.setValue(value);
            itemBean.setSelected(i == selectItem);
            itemList.add(itemBean);
        }
        return itemList;
    }

}
