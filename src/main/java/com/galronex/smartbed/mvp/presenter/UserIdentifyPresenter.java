/*
 * Runs a two-step flow that identifies a user on a device by weight. The constructor reads the
 * user and device from the launching intent and prefills the view. Confirm calls endWeight, and in
 * step one its response checks that the bed reads zero before moving to step two and showing a
 * weight wheel. In step two, the side toggle picks left or right, and save sends the weight and
 * side through deviceIdentifyUser. mStep only moves forward, from STEP_KEEP_EMPTY to
 * STEP_IDENTIFY_WEIGHT.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.adapter.recycleradapter.FamilyRecyclerAdapter;
import com.galronex.smartbed.mvp.contract.UserIdentifyContract;
import com.galronex.smartbed.mvp.model.UserIdentifyModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.EndWeightInfoBean;
import com.galronex.smartbed.pojo.UserIdentifyInfoBean;
import com.galronex.smartbed.utils.UnitUtils;

import java.util.ArrayList;
import java.util.List;

public class UserIdentifyPresenter implements UserIdentifyContract.Presenter {

    private static final int STEP_KEEP_EMPTY = 1;
    private static final int STEP_IDENTIFY_WEIGHT = 2;

    private Context mContext;
    private Activity mActivity;
    private UserIdentifyContract.View mView;
    private UserIdentifyModel mModel;

    private long mDeviceId;
    /**
     * Null until set from the intent or through setWeight; save rejects null and any value of 20
     * or below.
     */
    private Float mWeight;
    /**
     * false means the left side (request index 0) and true means the right side (index 1).
     */
    private boolean mIsLocalRight;
    private UserIdentifyInfoBean mUserIdentifyInfo;

    private int mStep = STEP_KEEP_EMPTY;

    public UserIdentifyPresenter(Activity activity, Context context, UserIdentifyContract.View view){
        this.mActivity = activity;
        this.mContext = context;
        this.mView = view;
        this.mModel = new UserIdentifyModel();

        FamilyRecyclerAdapter.HomerInfo info = (FamilyRecyclerAdapter.HomerInfo) activity.getIntent().getSerializableExtra(
                 "homer_info");
        if (info == null || info.getWeight() == null){
            // This early return leaves mDeviceId at 0 and mUserIdentifyInfo null, and
            // updateDefaultView is never called.
            return;
        }
        if (UnitUtils.isFloat(info.getWeight())){
            // Rounded to a whole number, so 65.6 becomes 66.0; a weight that fails the float check
            // is left unset, but the setup below still runs.
            float f = (float) Math.round(info.getWeight());
            setWeight(f);
        }

        mDeviceId = mActivity.getIntent().getLongExtra("device_id", 0);
        mUserIdentifyInfo = new UserIdentifyInfoBean();
        mUserIdentifyInfo.setDeviceId(mDeviceId);
        mUserIdentifyInfo.setUserId(info.getUserId());

        mView.updateDefaultView(info);
    }

    @Override
    public void setWeight(Float weight) {
        this.mWeight = weight;
    }

    @Override
    public void handleClickConfirm() {
        // Both steps call endWeight; the response handler branches on mStep, and the branch for
        // step two does nothing.
        switch (mStep){
            case STEP_KEEP_EMPTY:{
                endWeight();
                break;
            }

            case STEP_IDENTIFY_WEIGHT:{
                endWeight();
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void handleClickSave() {
        // Save works only in step two with a weight above 20; exactly 20.0 is rejected.
        if (mStep != STEP_IDENTIFY_WEIGHT
                || mWeight == null || mWeight <= 20.0F) {
            mView.showBusinessError(mContext.getResources().getString(
                    SrcStringManager.SRC_please_complete_the_current_step));
            return;
        }

        deviceIdentifyUser();
    }

    @Override
    public void handleClickSleepLocal() {
        // Side toggles are ignored until the bed has been confirmed empty.
        if (mStep != STEP_IDENTIFY_WEIGHT){
            return;
        }
        if (!mIsLocalRight){
            mIsLocalRight = true;
            mView.updateSleepLocalRightView();
        }
        else{
            mIsLocalRight = false;
            mView.updateSleepLocalLeftView();
        }
    }

    @Override
    public void deviceIdentifyUser(){
        // Weight and side are written into the request bean built in the constructor just before
        // sending, so the last toggle state wins.
        mUserIdentifyInfo.setWeight(mWeight);
        int index = 0;
        if (mIsLocalRight){
            index = 1;
        }
        /*
         * 0: 左侧
         *
         * 1: 右侧*/
        mUserIdentifyInfo.setIndex(index);

        RetrofitClient.getInstance()
                .doRequestCallResponse(mModel.deviceIdentifyUser(mUserIdentifyInfo),
                new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String data) {
                // The server's reply string is passed to the view as it is.
                mView.updateIdentifyUserResult(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void endWeight(){
        // Uses mDeviceId from the intent, which is 0 when the extra is missing.
        RetrofitClient.getInstance()
                .doRequestCallResponse(mModel.endWeight(mDeviceId),
                new RxObserverListener<EndWeightInfoBean>(mView) {
                    @Override
                    public void onSuccess(EndWeightInfoBean data) {
                        /*
                         * 判断step，然后进入下一步的动作：更新视图*/
                        switch (mStep){
                            // The step moves on only when the response has a weight string that
                            // parses to exactly 0. A null response, an empty weight or a nonzero
                            // reading keeps step one and shows the empty-bed error.
                            case STEP_KEEP_EMPTY:{
                                /*
                                 * 如果上一步是保持当前床为空闲状态，
                                 * 那么需要解析当前体重是否为0，为0则执行下一步
                                 * 不为0则继续保持当前step*/
                                if (data != null && !UnitUtils.isEmpty(data.getWeight())
                                        && Float.parseFloat(data.getWeight()) == 0){
                                    mStep = STEP_IDENTIFY_WEIGHT;
                                    /*
                                     * 提前加载出滚轮的默认选中文字*/
                                     if (mWeight == null || mWeight < 20.0F){
                                         // Index 100 in the wheel list is "120", which is used
                                         // when there is no usable weight or the weight is below
                                         // 20.
                                         mView.showWeightWheelView(getWeightList(), 100, "120");
                                     }
                                     else{
                                         // The index is the weight minus 20, truncated, so 66.0
                                         // gives 46, which is "66" in the list; the label mWeight
                                         // + "" comes out as "66.0".
                                         int defaultIndex = (int) (mWeight - 20);
                                         mView.showWeightWheelView(getWeightList(), defaultIndex, mWeight + "");
                                     }
                                }
                                else{
                                    mView.showBusinessError(mContext.getResources().getString(
                                            SrcStringManager.SRC_please_make_sure_the_current_bed_is_empty));
                                }

                                break;
                            }

                            case STEP_IDENTIFY_WEIGHT:{
                                // In step two nothing follows the response, so confirm only
                                // repeats the server call.
                                break;
                            }
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private List<String> getWeightList(){
        List<String> mWeightList = new ArrayList<>();
        // Builds 281 entries, "20" through "300", so the value v sits at position v - 20.
        for (int i = 20; i < 301; i++) {
            mWeightList.add("" + i);
        }
        return mWeightList;
    }


}
