/*
 * Sends phone-number and password reset requests through RetrofitClient and passes each reply
 * string from the server to the matching view method.
 */
package com.galronex.smartbed.mvp.presenter;

import com.galronex.smartbed.mvp.contract.ResetContract;
import com.galronex.smartbed.mvp.model.ResetModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;

public class ResetPresenter implements ResetContract.Presenter {

    private ResetContract.View mView;
    private ResetModel mModel;

    public ResetPresenter(ResetContract.View view) {
        mView = view;
        mModel = new ResetModel();
    }

    @Override
    public void resetPhone(String phone) {
        // The phone is sent without any local check, and the reply string goes to
        // updateResetPhoneResult.
        RetrofitClient.getInstance().
                doRequestCallResponse(mModel.resetPhone(phone), new RxObserverListener<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        mView.updateResetPhoneResult(s);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void resetPassword(String password) {
        // onError is not overridden here, so failures get RxObserverListener's own handling, as in
        // resetPhone.
        RetrofitClient.getInstance().
                doRequestCallResponse(mModel.resetPassword(password), new RxObserverListener<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        mView.updateResetPasswordResult(s);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
