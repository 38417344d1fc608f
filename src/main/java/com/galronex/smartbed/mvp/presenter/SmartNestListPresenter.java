/*
 * Fetches the smart scene list through RetrofitClient and hands the model-processed result to the
 * view.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.model.SmartNestListModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;

import java.util.List;

public class SmartNestListPresenter implements SmartContract.SmartNestListPresenter {

    private SmartContract.SmartNestListView mView;
    private SmartNestListModel mModel;

    public SmartNestListPresenter(Context context, SmartContract.SmartNestListView view) {
        mView = view;
        mModel = new SmartNestListModel();
    }

    @Override
    public void getSmartScenesList() {
        // RxObserverListener is given the view. onSuccess passes the raw list through
        // SmartNestListModel.handleSmartScenesList before calling updateSmartScenesList, and
        // completion needs no extra work.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSmartScenesList(), new RxObserverListener<List<SmartScenesInfoBean>>(mView) {
            @Override
            public void onSuccess(List<SmartScenesInfoBean> result) {
                mView.updateSmartScenesList(mModel.handleSmartScenesList(result));
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
