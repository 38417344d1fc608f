/*
 * Holds three MVP triples for family members: listing and deleting, adding with a verification
 * code, and editing. In each one the Presenter calls its Model, which returns an Observable of a
 * Retrofit Response wrapping BaseHttpResponse, and then reports back through its View. Family
 * members are identified by a String user id here, not a long.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.FamilyInfoBean;
import com.galronex.smartbed.pojo.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * 家庭管理的MVP
 */

public interface FamilyContract {
    /**
     * getFamilyList takes no arguments, so the server has to work out whose family to return
     * without any id from this call.
     */
    interface Model extends BaseContract.BaseModel {
        /**
         * 获取用户列表
         *
         * @return
         */
        Observable<Response<BaseHttpResponse<List<UserInfoBean>>>> getFamilyList();

        /**
         * 删除家庭成员
         *
         * @param userId 绑定设备的用户Id
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> deleteFamily(String userId);
    }

    /**
     * updateDeleteFamilyResult gets a String value rather than a flag, so success or failure has
     * to be read from its content.
     */
    interface View extends BaseContract.BaseView {
        /**
         * 家人列表数量的更新
         *
         * @param familyList
         */
        void updateFamilyList(List<UserInfoBean> familyList);

        /**
         * 更新删除家庭成员后的结果
         *
         * @param value
         */
        void updateDeleteFamilyResult(String value);
    }

    /**
     * deleteFamily passes the String user id through unchanged to the Model of the same name.
     */
    interface Presenter extends BaseContract.BasePresenter {
        /**
         * 获取用户列表
         */
        void getFamilyList();

        /**
         * 删除家庭成员
         *
         * @param userId
         */
        void deleteFamily(String userId);
    }


    /**
     * 添加家庭的Contract
     */
    interface AddFamilyModel extends BaseContract.BaseModel {

        /**
         * 添加家人
         *
         * @param familyInfoBean
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> addFamily(FamilyInfoBean familyInfoBean);
    }

    /**
     * The verification code result arrives as a success flag plus a message, so failures can show
     * a reason as text.
     */
    interface AddFamilyView extends BaseContract.BaseView {

        /**
         * 更新执行获取验证码的结果
         *
         * @param isSuccess
         */
        void updateGetVerifyView(boolean isSuccess, String message);

        /**
         * 更新添加家人的结果
         *
         * @param message
         */
        void updateAddFamilyResult(String message);
    }

    /**
     * addFamily takes a verifyCode that AddFamilyModel.addFamily does not accept, and getVerify
     * has no matching call in AddFamilyModel. Both must therefore be handled by the presenter
     * apart from this Model.
     */
    interface AddFamilyPresenter extends BaseContract.BasePresenter {

        /**
         * 获取验证码
         *
         * @param phone
         */
        void getVerify(String phone);

        /**
         * 处理添加家人的问题
         *
         * @param familyInfoBean
         * @param verifyCode
         */
        void addFamily(FamilyInfoBean familyInfoBean, String verifyCode);
    }


    /**
     * 修改家人信息
     */
    interface ModifyFamilyModel extends BaseContract.BaseModel {

        /**
         * 修改家人信息
         *
         * @param familyInfoBean
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> modifyFamilyInformation(FamilyInfoBean familyInfoBean);
    }

    /**
     * The callback carries no data, so the View must already hold the edited values it needs to
     * show.
     */
    interface ModifyFamilyView extends BaseContract.BaseView {

        /**
         * 更新修改家庭信息
         */
        void updateFamilyInformation();
    }

    /**
     * Passes the whole FamilyInfoBean to the Model unchanged in shape, so the edited fields must
     * already be set on it.
     */
    interface ModifyFamilyPresenter extends BaseContract.BasePresenter {
        /**
         * 修改家庭信息
         *
         * @param familyInfoBean
         */
        void modifyFamilyInformation(FamilyInfoBean familyInfoBean);
    }
}
