/*
 * Turns a device detail snapshot into a list of on/off switch items and hands it to the view.
 * handleStatus keeps the snapshot for getTuyaKgDeviceInfo and rebuilds the shared item list from
 * status entries whose code contains "switch". It then labels those items with names taken from
 * function entries whose code also contains "switch".
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.galronex.smartbed.adapter.recycleradapter.TuyaKgItemRecyclerAdapter;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

public class TuyaKgPresenter implements TuyaDeviceControllerContract.TuyaKgPresenter {

    private Context mContext;
    private TuyaDeviceControllerContract.TuyaKgView mView;
    private TuyaDeviceDetailInfoBean mTuyaKgInfo;

    /**
     * Reused across calls and cleared and refilled on each accepted snapshot, so the view receives
     * the same list instance every time.
     */
    private List<TuyaKgItemRecyclerAdapter.TuyaKgItemBean> mKgItemList;

    public TuyaKgPresenter(Context context, TuyaDeviceControllerContract.TuyaKgView view){
        mContext = context;
        mView = view;
        mKgItemList = new ArrayList<>();
    }

    public TuyaDeviceDetailInfoBean getTuyaKgDeviceInfo() {
        return mTuyaKgInfo;
    }

    @Override
    public void handleStatus(TuyaDeviceDetailInfoBean infoBean) {
        if (infoBean == null || infoBean.getStatus() == null || infoBean.getFunctions() == null
                || infoBean.getStatus().size() <= 0 || infoBean.getFunctions().size() <= 0){
            // An incomplete snapshot is dropped, and the earlier snapshot and item list stay as
            // they were.
            return;
        }
        this.mTuyaKgInfo = infoBean;

        mKgItemList.clear();
        for (TuyaDeviceDetailInfoBean.StatusBean statusBean : infoBean.getStatus()){
            if (statusBean.getCode().contains("switch")){
                TuyaKgItemRecyclerAdapter.TuyaKgItemBean bean = new TuyaKgItemRecyclerAdapter.TuyaKgItemBean();
                bean.setCode(statusBean.getCode());
                // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
                // value leaves the switch shown as off.
                bean.setOpen(Boolean.parseBoolean(statusBean.getValue()));
                mKgItemList.add(bean);
            }
        }

        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < infoBean.getFunctions().size(); i ++ ){
            TuyaDeviceDetailInfoBean.FunctionsBean functionsBean = infoBean.getFunctions().get(i);
            if (functionsBean.getCode().contains("switch")){
                nameList.add(functionsBean.getName());
            }
        }

        // Names are paired by position, so the i-th switch function names the i-th switch status.
        // For example, 3 statuses and 2 names leave the third item without a name.
        for (int i = 0; i < nameList.size() && i < mKgItemList.size(); i ++){
            mKgItemList.get(i).setName(nameList.get(i));
        }
        mView.updateStatusResult(mKgItemList);

    }



}
