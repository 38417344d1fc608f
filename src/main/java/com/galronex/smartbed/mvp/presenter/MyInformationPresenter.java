/*
 * Drives the personal-information screen. getMyInformation loads the profile into mMyInfoBean and
 * pushes every field to the view. Each click handler opens a dialog or screen seeded from that
 * record. The matching setter or dialog callback edits the record in place and uploads the whole
 * record again. The record stays null until the first successful load, so the click handlers
 * return early; the setters and the edit-dialog callback have no such check. Successful saves and
 * avatar uploads send a local broadcast so receivers can reload user information.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MyContract;
import com.galronex.smartbed.mvp.model.MyInformationModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.ui.my.ResetActivity;
import com.galronex.smartbed.utils.PictureSelectorUtil;
import com.galronex.smartbed.utils.RegularUtil;
import com.galronex.smartbed.utils.UnitUtils;
import com.galronex.smartbed.widget.SwitchButton;

public class MyInformationPresenter implements MyContract.MyInformationPresenter {
    private static final String TAG = MyInformationPresenter.class.getName();
    /**
     * These values say which field the shared text edit dialog is editing. mEditDialogType is set
     * when the dialog opens and read back in handleEditDialogClickBtn on confirm.
     */
    private static final int EDIT_DIALOG_name = 100;
    private static final int EDIT_DIALOG_Emergency_1 = 101;
    private static final int EDIT_DIALOG_Emergency_2 = 102;
    private Activity mActivity;
    private Context mContext;
    private MyContract.MyInformationView mView;
    private MyInformationModel mModel;
    /**
     * Profile from the last successful load. It is null until getMyInformation succeeds, and every
     * setter edits it in place before the full record is sent again.
     */
    private MyInfoBean mMyInfoBean;
    private int mEditDialogType;
    private UserCache mUserCache;

    public MyInformationPresenter(Activity activity, Context context, MyContract.MyInformationView myInformationView) {
        mActivity = activity;
        mContext = context;
        mView = myInformationView;
        mModel = new MyInformationModel();
        mUserCache = UserCache.getInstance();
    }

    /**
     * Returns 0 when no profile is loaded, so callers cannot tell that case from a stored latest
     * weight of zero.
     */
    public float getLatestWeight() {
        if (mMyInfoBean == null) {
            return 0;
        }
        return mMyInfoBean.getLatestWeight();
    }

    @Override
    public void handleClickHeadImage() {
        if (mMyInfoBean == null) {
            return;
        }
        PictureSelectorUtil.openGalleryForHead(mActivity);
    }

    @Override
    public void handleClickName() {
        if (mMyInfoBean == null) {
            return;
        }
        mEditDialogType = EDIT_DIALOG_name;
        mView.showEditDialog(mContext.getResources().getString(SrcStringManager.SRC_editor_nickname),
                mMyInfoBean.getName(),
                InputType.TYPE_CLASS_TEXT);
    }


    @Override
    public void handleClickGender() {
        if (mMyInfoBean == null) {
            return;
        }
        // The dialog gets sex minus one as its selected index: a stored 1 (shown as male by
        // updateView) selects index 0, and 2 selects index 1.
        mView.showGenderBottomDialog(mMyInfoBean.getSex() - 1);
    }

    @Override
    public void handleClickBirthday() {
        if (mMyInfoBean == null) {
            return;
        }
        mView.showBirthdayBottomDialog(mMyInfoBean.getBirthday());
    }

    @Override
    public void handleClickHeight() {
        if (mMyInfoBean == null) {
            return;
        }
        mView.showHeightBottomDialog(mMyInfoBean.getHeight());
    }

    @Override
    public void handleClickWeight() {
        if (mMyInfoBean == null) {
            return;
        }
        mView.showWeightBottomDialog(mMyInfoBean.getWeight());
    }

    @Override
    public void handleClickPhoneNumber() {
        if (mMyInfoBean == null) {
            return;
        }
        // Phone change and password reset both open ResetActivity. key_reset_phone picks the mode,
        // and key_old_phone carries the current number in both cases. FLAG_ACTIVITY_CLEAR_TOP
        // finishes any activities above an existing ResetActivity in the task instead of stacking
        // a second one.
        Intent intent = new Intent(mContext, ResetActivity.class);
        intent.putExtra("key_reset_phone", true);
        intent.putExtra("key_old_phone", mMyInfoBean.getPhone());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public void handleClickResetPassword() {
        if (mMyInfoBean == null) {
            return;
        }
        Intent intent = new Intent(mContext, ResetActivity.class);
        intent.putExtra("key_reset_phone", false);
        intent.putExtra("key_old_phone", mMyInfoBean.getPhone());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public void handleClickEmergencyOne() {
        if (mMyInfoBean == null) {
            return;
        }
        mEditDialogType = EDIT_DIALOG_Emergency_1;
        // The title is the localized label with the contact index appended. The field opens blank,
        // and the numeric input type gives a number keyboard.
        mView.showEditDialog(mContext.getResources().getString(SrcStringManager.SRC_emergency_contact_number) + "1",
                "",
                InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void handleClickEmergencyTwo() {
        if (mMyInfoBean == null) {
            return;
        }
        mEditDialogType = EDIT_DIALOG_Emergency_2;
        mView.showEditDialog(mContext.getResources().getString(SrcStringManager.SRC_emergency_contact_number) + "2",
                "",
                InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void handleOnCheckChange(SwitchButton view, boolean isChecked) {
        if (mMyInfoBean == null) {
            return;
        }
        // The switch is stored as 1 or 0, and the whole record is saved at once, so every toggle
        // sends one request.
        mMyInfoBean.setIsPrivate(isChecked ? 1 : 0);
        Log.i(TAG, "onCheckedChanged: -------->" + mMyInfoBean.getIsPrivate());
        setMyInformation();
    }

    @Override
    public void handleClickLogOut() {
        logOut();
    }

    @Override
    public void handleEditDialogClickBtn(final View v, String str) {
        // Only the confirm button (right_btn) saves; any other button does nothing. Each case
        // validates first and returns on bad input, so no request is sent. A valid value is
        // written to the record and echoed to the view before setMyInformation uploads it.
        if (v.getId() == R.id.right_btn) {
            switch (mEditDialogType) {
                case EDIT_DIALOG_name:
                    if (TextUtils.isEmpty(str)) {
                        ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_full_name_cannot_be_empty));
                        return;
                    }
                    // A name equal to the one in the user cache counts as unchanged and is
                    // rejected with a toast.
                    if (mUserCache.getUserName().equals(str)) {
                        ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_full_same_name));
                        return;
                    }
                    mMyInfoBean.setName(str);
                    mView.updateNameResult(str);
                    break;
                case EDIT_DIALOG_Emergency_1:
                    // An emergency number may be cleared: an empty string skips the phone-number
                    // check and is saved. A non-empty string must pass
                    // RegularUtil.isMobilePhoneNumber.
                    if (!str.isEmpty() && !RegularUtil.isMobilePhoneNumber(str)) {
                        ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_please_enter_right_phone_number));
                        return;
                    }
                    mMyInfoBean.setEmergencyContact1(str);
                    mView.updateEmergencyOne(str);
                    break;
                case EDIT_DIALOG_Emergency_2:
                    if (!str.isEmpty() && !RegularUtil.isMobilePhoneNumber(str)) {
                        ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_please_enter_right_phone_number));
                        return;
                    }
                    mMyInfoBean.setEmergencyContact2(str);
                    mView.updateEmergencyTwo(str);
                    break;
            }
            setMyInformation();
        }
    }

    @Override
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful gallery pick is handled. The first selected item's cropped path
        // (getCutPath) is what gets uploaded, not the original or compressed path.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 结果回调
                    LocalMedia media = PictureSelectorUtil.obtainMultipleResult(data).get(0);
                    Log.i(TAG, "onActivityResult: ----->" + media.getPath() + "\t" + media.getCutPath() + "\t" + media.getCompressPath());
                    uploadHeadImage(media.getCutPath());
                    break;
            }
        }
    }

    @Override
    public void dispose() {
        // Only clears the picture selector's cache directory through PictureSelectorUtil.
        PictureSelectorUtil.deleteCacheDirFile(mContext);
    }


    @Override
    public void setMyInformation() {
        // Uploads the whole current record, not only the changed field, so every edit path ends
        // here. On success the view is not touched; only the update broadcast goes out.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.setMyInformation(mMyInfoBean), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String json) {
                sendUpdateMyInformationBroadcast();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getMyInformation() {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getMyInformation(), new RxObserverListener<MyInfoBean>(mView) {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // A null body is ignored, leaving any earlier record and view values in place.
                if (myInfoBean == null) {
                    return;
                }
                mMyInfoBean = myInfoBean;
                updateView();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void logOut() {
        // Logout goes through doRequest, while the other calls here use doRequestCallResponse. On
        // success the view decides what follows.
        RetrofitClient.getInstance().doRequest(mModel.logOut(), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String json) {
                mView.updateMyLogOutResult();
            }
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setGender(int gender) {
        // The setters dereference mMyInfoBean without a null check, so they need a loaded profile.
        // Each one saves the full record at once.
        mMyInfoBean.setSex(gender);
        setMyInformation();
    }

    @Override
    public void setBirthday(String birthday) {
        mMyInfoBean.setBirthday(birthday);
        setMyInformation();
    }

    @Override
    public void setHeight(int h) {
        mMyInfoBean.setHeight(h);
        setMyInformation();
    }

    @Override
    public void setWeight(double w) {
        mMyInfoBean.setWeight(w);
        setMyInformation();
    }

    @Override
    public void uploadHeadImage(String filePath) {
        // The returned string is handed to the view as the new avatar, and the broadcast tells
        // receivers to reload.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.uploadImageByMy(filePath), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String url) {
                sendUpdateMyInformationBroadcast();
                mView.updateHeadImageResult(url);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Pushes every field to the view with display formatting. Sex 1 shows male and any other value
     * shows female. Height gets the centimeter unit, so 170 becomes "170 " plus that string. Both
     * weights get the SRC_gram unit. The privacy switch is on only for 1. Emergency contacts that
     * UnitUtils.isEmpty judges empty show as "".
     */
    private void updateView() {
        mView.updateHeadImageResult(mMyInfoBean.getImage());
        mView.updateNameResult(mMyInfoBean.getName());
        mView.updateGenderResult(mMyInfoBean.getSex() == 1 ?
                mContext.getResources().getString(SrcStringManager.SRC_male) :
                mContext.getResources().getString(SrcStringManager.SRC_female));
        mView.updateBirthdayResult(mMyInfoBean.getBirthday());
        mView.updateHeightResult(mMyInfoBean.getHeight() + " " + mContext.getResources().getString(SrcStringManager.SRC_centimeter));
        mView.updateWeightResult(mMyInfoBean.getWeight() + " " + mContext.getResources().getString(SrcStringManager.SRC_gram));
        mView.updateLastWeightResult(mMyInfoBean.getLatestWeight() + " " + mContext.getResources().getString(SrcStringManager.SRC_gram));
        mView.updatePhoneNumberResult(mMyInfoBean.getPhone());
        mView.updatePrivateSettings(mMyInfoBean.getIsPrivate() == 1);
        mView.updateEmergencyOne(UnitUtils.isEmpty(mMyInfoBean.getEmergencyContact1()) ? "" : mMyInfoBean.getEmergencyContact1());
        mView.updateEmergencyTwo(UnitUtils.isEmpty(mMyInfoBean.getEmergencyContact2()) ? "" : mMyInfoBean.getEmergencyContact2());
    }

    private void sendUpdateMyInformationBroadcast() {
        Intent intent = new Intent("action_update_user_info_my_fragment");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
