/*
 * Declares the MVP contracts for the "my" area: the main screen (profile info, app upgrade check,
 * download progress and install, update red dot, mark-read) and the profile editing screen.
 * Presenters expose void actions and click handlers, models return RxJava Observables of server
 * responses, and views receive results through update and show callbacks. Numeric values go out to
 * dialogs in their native types (double weight, int height and gender), but edited results come
 * back to the view as Strings.
 */
package com.galronex.smartbed.mvp.contract;

import android.content.Intent;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;
import com.galronex.smartbed.pojo.AppUpgradeInfo;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.widget.SwitchButton;

import io.reactivex.Observable;

import retrofit2.Response;

public interface MyContract {
    interface View extends BaseView{
        void updateMyInfoResult(MyInfoBean result);//获取我的信息
        void showAppUpgradeDialog(String version,String upgradeNotes);//app更新弹框
        /**
         * Byte totals arrive as Strings while the progress itself is a float.
         */
        void appDownloadingPercent(String bytesTotal,String bytesWritten,float percent);//app下载百分比
        /**
         * Completion and pause both report total size, downloaded size and the percent reached.
         */
        void appDownloadCompleted(String totalSize, String downloadedSize, float percent);//app下载完毕
        void appDownloadError();//app下载失败
        void appDownloadPause(String totalSize, String downloadedSize, float percent);//app下载暂停
        void appDownloadCancel();//app下载取消
        void showRedDot();//展示app更新小红点
        void dismissRedDot();//隐藏app更新小红点
        void showLatestVersionToast();//最新版本提示toast


    }

    interface Presenter extends BasePresenter{
        void getMyInfo();//获取我的信息

        /**
         * Both upgrade entry points take the current version String; only getAppUpgrade has a
         * matching model call, which returns an AppUpgradeInfo.
         */
        void getAppUpgrade(String version);//app更新请求

        void checkAppUpgrade(String version);//检查app更新

        void startDownload();//开始下载app

        void appInstall();//app安装

        void setMarkRead();//"全部标为已读"
    }

    interface Model extends BaseModel{

        Observable<Response<BaseHttpResponse<MyInfoBean>>> getMyInformation();

        Observable<Response<BaseHttpResponse<AppUpgradeInfo>>>  getAppUpgrade(String version);

        /**
         * Same signature as the message center Model's setMarkRead.
         */
        Observable<Response<BaseHttpResponse<String>>> setMarkRead();// "全部标为已读"


    }

    interface MyInformationView extends BaseView{
        void updatePrivateSettings(boolean isCheck);//隐私设置Toggle变化
        void updateLastWeightResult(String weight);//最新体重
        void updateEmergencyOne(String phone);//紧急联系人更新
        void updateEmergencyTwo(String phone);//紧急联系人更新
        /**
         * inputType is an int chosen by the presenter so that one dialog serves different kinds of
         * text entry.
         */
        void showEditDialog(String title, String content, int inputType);//呼起弹框
        void showWeightBottomDialog(double weight);//显示体重底部弹框
        void showHeightBottomDialog(int height);//显示身高底部弹框
        void showGenderBottomDialog(int gender);//显示性别底部弹框
        void showBirthdayBottomDialog(String birthday);//显示出生日期底部弹框

        void updateNameResult(String name);//昵称更新
        void updateWeightResult(String weight);//体重更新
        void updateHeightResult(String height);//身高更新
        void updateGenderResult(String gender);//性别更新
        void updateBirthdayResult(String birthday);//生日更新
        void updateHeadImageResult(String imagePath);//头像更新
        void updatePhoneNumberResult(String phone);//更新手机号码
        void updateMyLogOutResult();//登出

    }
    interface MyInformationPresenter extends BasePresenter{

        void handleOnCheckChange(SwitchButton view, boolean isChecked);//隐私设置Toggle变化
        void getMyInformation();
        void setMyInformation();


        void handleClickHeadImage();
        void uploadHeadImage(String imagePath);
        /**
         * Takes a double while setHeight and setGender take ints; these match the argument types
         * of the show bottom dialog callbacks.
         */
        void setWeight(double valueWeight);
        void handleClickWeight();
        void setHeight(int valueHeight);
        void handleClickHeight();
        void setGender(int gender);
        void handleClickGender();
        void setBirthday(String birthday);
        void handleClickBirthday();
        void handleClickEmergencyOne();
        void handleClickEmergencyTwo();
        void handleClickResetPassword();
        /**
         * android.view.View is fully qualified because inside MyContract the simple name View
         * refers to the nested MyContract.View.
         */
        void handleEditDialogClickBtn(android.view.View v, String text);
        void handleClickName();
        void handleClickLogOut();
        void handleClickPhoneNumber();
        void logOut();
        /**
         * Passes on the Activity result triple unchanged, so returns from launched screens are
         * handled in the presenter.
         */
        void handleOnActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Disposes of work the presenter has started; call it when the screen goes away.
         */
        void dispose();
    }

    interface MyInformationModel extends BaseModel{
        Observable<Response<BaseHttpResponse<MyInfoBean>>> getMyInformation();

        /**
         * The presenter's setMyInformation takes no arguments, so the MyInfoBean sent here has to
         * be built from state the presenter already holds.
         */
        Observable<Response<BaseHttpResponse<String>>> setMyInformation(MyInfoBean myInfoBean);

        /**
         * Takes the image file path; the model builds the upload body from it.
         */
        Observable<Response<BaseHttpResponse<String>>> uploadImageByMy(String imagePath);

        /**
         * The only model call here without the Retrofit Response wrapper, so callers get the body
         * directly and cannot read the HTTP status or headers.
         */
        Observable<BaseHttpResponse<String>> logOut();
    }
}
