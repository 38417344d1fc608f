/*
 * Declares the MVP contract for identifying a user on a device. It covers a weighing step that is
 * started, ended or cancelled by id, a sleep-side choice and a final identify request.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.adapter.recycleradapter.FamilyRecyclerAdapter;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.EndWeightInfoBean;
import com.galronex.smartbed.pojo.UserIdentifyInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface UserIdentifyContract {
    /**
     * view
     */
    interface View extends BaseContract.BaseView {
        void showWeightWheelView(List<String> weightList, int position, String weightUnit);

        void updateDefaultView(FamilyRecyclerAdapter.HomerInfo homerInfo);

        /**
         * Left and right are separate argument-free callbacks, while handleClickSleepLocal takes
         * no side.
         */
        void updateSleepLocalLeftView();

        void updateSleepLocalRightView();

        void updateIdentifyUserResult(String str);
    }

    /**
     * model
     */
    interface Model extends BaseContract.BaseModel {
        /**
         * Only endWeight returns a bean; starting and cancelling return a String payload.
         */
        Observable<Response<BaseHttpResponse<EndWeightInfoBean>>> endWeight(long id);

        Observable<Response<BaseHttpResponse<String>>> startWeight(long id);

        Observable<Response<BaseHttpResponse<String>>> cancelWeight(long id);

        Observable<Response<BaseHttpResponse<String>>> deviceIdentifyUser(UserIdentifyInfoBean userIdentifyInfoBean);
    }

    /**
     * present
     */
    interface Presenter extends BaseContract.BasePresenter {
        void handleClickSleepLocal();

        void endWeight();

        /**
         * Takes a boxed Float, so a null argument compiles.
         */
        void setWeight(Float weight);

        void handleClickConfirm();

        void handleClickSave();

        void deviceIdentifyUser();
    }
}
