/*
 * Connects the family screen to the model: getFamilyList loads the user list and deleteFamily
 * removes one user by id, each through the shared RetrofitClient with a listener bound to the
 * view. Each success is handed to the view unchanged, and deletion does not reload the list here.
 * Errors fall to the listener's base handling, as onError is not overridden.
 */
package com.galronex.smartbed.mvp.presenter;

import com.galronex.smartbed.mvp.contract.FamilyContract;
import com.galronex.smartbed.mvp.model.HomeModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.UserInfoBean;

import java.util.List;

public class HomePresenter implements FamilyContract.Presenter {

    private FamilyContract.View mView;

    private HomeModel mModel;

    public HomePresenter(FamilyContract.View view) {

        mView = view;

        mModel = new HomeModel();

    }

    @Override
    public void getFamilyList() {

        RetrofitClient.getInstance().doRequestCallResponse(mModel.getFamilyList(), new RxObserverListener<List<UserInfoBean>>(mView) {

            @Override
            public void onSuccess(List<UserInfoBean> result) {

                mView.updateFamilyList(result);

            }

            @Override
            public void onComplete() {
            }

        });

    }

    @Override
    public void deleteFamily(String userId) {

        RetrofitClient.getInstance().doRequestCallResponse(mModel.deleteFamily(userId), new RxObserverListener<String>(mView) {

            @Override
            public void onSuccess(String result) {

                mView.updateDeleteFamilyResult(result);

            }

            @Override
            public void onComplete() {
            }

        });

    }

}
