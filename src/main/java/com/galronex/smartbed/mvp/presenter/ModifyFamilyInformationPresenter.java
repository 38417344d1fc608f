/*
 * Checks an edited family-member record, then sends it to the server through the model and the
 * shared RetrofitClient. On success it sends a local broadcast with action update_home_list before
 * telling the view, so registered receivers can refresh.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.mvp.contract.FamilyContract;
import com.galronex.smartbed.mvp.model.ModifyFamilyInformationModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.FamilyInfoBean;

public class ModifyFamilyInformationPresenter implements FamilyContract.ModifyFamilyPresenter {
    private FamilyContract.ModifyFamilyView mView;
    private FamilyContract.ModifyFamilyModel mModel;
    private Context mContext;

    public ModifyFamilyInformationPresenter(Context context, FamilyContract.ModifyFamilyView familyView) {
        this.mView = familyView;
        this.mModel = new ModifyFamilyInformationModel();
        this.mContext = context;
    }

    @Override
    public void modifyFamilyInformation(FamilyInfoBean familyInfoBean) {
        // An empty nickname stops here with a toast and no request is made. A nickname made only
        // of spaces is not empty and passes. getNickName must not return null, since isEmpty is
        // called on it directly.
        if (familyInfoBean.getNickName().isEmpty()) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_nickname_cannot_be_empty));
            return;
        }
        RetrofitClient.getInstance().doRequestCallResponse(mModel.modifyFamilyInformation(familyInfoBean), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String json) {
                // The broadcast goes out before updateFamilyInformation, so receivers are notified
                // even if the view closes itself in that call.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("update_home_list"));
                mView.updateFamilyInformation();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
