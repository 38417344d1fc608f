/*
 * Fetches the smart-scene recommendation list for a view. The constructor pairs the given view
 * with a new SmartRecommendModel, and getSmartRecommendList hands the model's request to
 * RetrofitClient. On success the list goes straight to the view's updateSmartRecommendResult.
 */
package com.galronex.smartbed.mvp.presenter;

import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.model.SmartRecommendModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.SmartRecommendInfoBean;

import java.util.List;

public class SmartRecommendPresenter implements SmartContract.SmartRecommendPresenter {

    private SmartContract.SmartRecommendView mView;
    private SmartContract.SmartRecommendModel mModel;

    public SmartRecommendPresenter(SmartContract.SmartRecommendView recommendView) {
        this.mView = recommendView;

        this.mModel = new SmartRecommendModel();
    }

    @Override
    public void getSmartRecommendList() {

        // The listener is also built with the view. This class supplies only the success handler
        // and an empty completion handler.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSmartRecommendList(), new RxObserverListener<List<SmartRecommendInfoBean>>(mView) {
            @Override
            public void onSuccess(List<SmartRecommendInfoBean> smartRecommendInfoBeans) {
                // The list is passed on as received, with no null or empty check, so the view must
                // handle both cases itself.
                mView.updateSmartRecommendResult(smartRecommendInfoBeans);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
