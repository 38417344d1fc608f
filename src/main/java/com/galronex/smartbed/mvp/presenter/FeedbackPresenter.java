/*
 * Passes feedback actions from the view to the model: uploadImage sends an image path and
 * addFeedback sends a filled feedback bean, each through the shared RetrofitClient with a listener
 * bound to the view. Successful string results go straight back to the view, and since onError is
 * not overridden here, failures are left to the listener's base handling.
 */
package com.galronex.smartbed.mvp.presenter;

import com.galronex.smartbed.mvp.contract.FeedbackContract;
import com.galronex.smartbed.mvp.model.FeedbackModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.FeedbackInfoBean;

public class FeedbackPresenter implements FeedbackContract.Presenter {

    private FeedbackContract.View mView;
    private FeedbackModel mModel;

    public FeedbackPresenter(FeedbackContract.View view) {

        mView = view;

        mModel = new FeedbackModel();

    }

    @Override
    public void uploadImage(String imagePath) {

        RetrofitClient.getInstance().doRequestCallResponse(mModel.uploadImage(imagePath), new RxObserverListener<String>(mView) {

            @Override
            public void onSuccess(String result) {

                mView.uploadImageResult(result);

            }

            @Override
            public void onComplete() {
            }

        });

    }

    @Override
    public void addFeedback(FeedbackInfoBean feedbackInfoBean) {

        RetrofitClient.getInstance().doRequestCallResponse(mModel.addFeedback(feedbackInfoBean), new RxObserverListener<String>(mView) {

            @Override
            public void onSuccess(String result) {

                mView.updateAddFeedbackResult(result);

            }

            @Override
            public void onComplete() {
            }

        });

    }

}
