/*
 * Shows the account screen: user name, avatar, device count, app version, a count badge on the
 * exception row and a list of entries that each open another activity or dialog. Setup waits for
 * lazyInit. It fills the labels, reads UserCache, builds the badge and dialogs, registers two
 * receivers, and asks MyPresenter for the user info and an upgrade check. The presenter answers
 * through the MyContract.View callbacks, and local broadcasts keep the name, device count and
 * badge current afterwards. The upgrade flow runs from the content dialog's download click to the
 * presenter's download, whose callbacks drive the download dialog until install or cancel;
 * onDestroy undoes the receivers, the dialogs and the download.
 */
package com.galronex.smartbed.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.LazyFragment;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.AppUpgradeContentDialog;
import com.galronex.smartbed.dialog.AppUpgradeDownloadDialog;
import com.galronex.smartbed.dialog.bottomDialog.ShareBottomDialog;
import com.galronex.smartbed.mvp.contract.MyContract;
import com.galronex.smartbed.mvp.presenter.MyPresenter;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.ui.family.FamilyActivity;
import com.galronex.smartbed.ui.my.CommonProblemsActivity;
import com.galronex.smartbed.ui.my.FeedbackProblemsActivity;
import com.galronex.smartbed.ui.my.MessageCenterActivity;
import com.galronex.smartbed.ui.my.MyInformationActivity;
import com.galronex.smartbed.ui.my.ProtocolActivity;
import com.galronex.smartbed.ui.my.ThirdAccountManageActivity;
import com.galronex.smartbed.utils.AppVersionUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * describe 我的
 */
public class MyFragment extends LazyFragment implements MyContract.View, AppUpgradeContentDialog.ClickDownloadListener{

    /**
     * Actions handled by MyReceiver: the first makes it fetch the user info again, the second
     * redraws the device count from UserCache.
     */
    public final static String ACTION_UPDATE_USER_INFO = "action_update_user_info_my_fragment";//更新个人信息
    public final static String ACTION_UPDATE_DEVICE_COUNT = "action_update_device_count";//设备总数

    /**
     * Set from the layout by MyFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.device_count_tv)
    TextView mDeviceCountTv;
    @BindView(R.id.circle_iv)
    CircleImageView mCircleIv;
    @BindView(R.id.exception_iv)
    ImageView mExceptionIv;
    @BindView(R.id.exception_ll)
    LinearLayout mExceptionLl;
    @BindView(R.id.message_center_tv)
    TextView mMessageCenterTv;
    @BindView(R.id.my_home_tv)
    TextView mMyHomeTv;
    @BindView(R.id.exception_tv)
    TextView mExceptionTv;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.policy_tv)
    TextView mPolicyTv;
    @BindView(R.id.common_problem_tv)
    TextView mCommonProblemTv;
    @BindView(R.id.feedback_tv)
    TextView mFeedbackTv;
    @BindView(R.id.third_account_manage_tv)
    TextView mThirdAccountManageTv;
    @BindView(R.id.version_title_tv)
    TextView mVersionTitleTv;
    @BindView(R.id.version_name_tv)
    TextView mVersionNameTv;
    @BindView(R.id.red_dot_iv)
    ImageView mRedDotIv;

    /**
     * Count badge drawn on mExceptionLl; built in initExceptionMessageBadge and updated by
     * MyReceiver.
     */
    private Badge mExceptionBadge;
    private MyPresenter mPresenter;
    private UserCache mUserCache;
    /**
     * mLocalReceiver is registered through LocalBroadcastManager and mWeChatReceiver through the
     * context, and onDestroy must unregister each through the same route.
     */
    private BroadcastReceiver mLocalReceiver, mWeChatReceiver;
    private ShareBottomDialog mShareDialog;
    /**
     * Progress dialog; each appDownload* callback except cancel draws into it only while it is
     * showing.
     */
    private AppUpgradeDownloadDialog mDownloadDialog;
    private AppUpgradeContentDialog mUpgradeContentDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_layout;
    }

    @Override
    public void initView() {
        super.initView();
        setScrollViewDecor();
    }

    @Override
    public void lazyInit() {
        initViewStr();
        mUserCache = UserCache.getInstance();
        mUserNameTv.setText(mUserCache.getUserName());
        // The cached count is joined straight to the localized label with no separator, so a count
        // of 3 shows as 3 followed by the label text.
        mDeviceCountTv.setText(mUserCache.getUserDeviceCount()+getSourceString(SrcStringManager.SRC_total_smart_devices));
        mVersionNameTv.setText(AppVersionUtil.getAppVersionName(mContext));
        initExceptionMessageBadge();
        initDialog();

        //广播注册
        mLocalReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_UPDATE_USER_INFO);
        intentFilter.addAction(ACTION_UPDATE_DEVICE_COUNT);
        // This action is written as a literal here, unlike the other two; MyReceiver compares
        // against the same literal.
        intentFilter.addAction("action_update_exception_message_number");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mLocalReceiver, intentFilter);

        //注册微信广播
        mWeChatReceiver = new WeChatReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // Registered on the context rather than LocalBroadcastManager, so it can receive
        // broadcasts sent from outside the app.
        mContext.registerReceiver(mWeChatReceiver, filter);

        // Created after the views and dialogs that its callbacks write to are ready.
        mPresenter = new MyPresenter(mContext, this);
        mPresenter.getMyInfo();

        //检查 App更新
        mPresenter.checkAppUpgrade(AppVersionUtil.getAppVersionName(mContext));
    }

    @OnClick(R.id.my_title_ll)
    void onClickMyTitleLl(View v){
        Intent intent = new Intent(mContext, MyInformationActivity.class);
        // If the activity is already in the task, the activities above it are finished first, so
        // repeated visits do not pile up copies on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * describe 消息中心
     */
    @OnClick(R.id.message_ll)
    void onClickMessageCenter(View v){
        Intent intent = new Intent(mContext, MessageCenterActivity.class);
        // The general entry opens the system tab. The exception entry below opens the
        // exception-message tab.
        intent.putExtra(MessageCenterActivity.MESSAGE_LEVEL_KEY, MessageCenterActivity.MESSAGE_SYSTEM);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * describe 异常信息，消息中心 Tab 选中异常信息
     */
    @OnClick(R.id.exception_ll)
    void onClickExceptionMessage(View v){
        Intent intent = new Intent(mContext, MessageCenterActivity.class);
        intent.putExtra(MessageCenterActivity.MESSAGE_LEVEL_KEY, MessageCenterActivity.MESSAGE_EXCEPTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * describe 我的家庭
     */
    @OnClick(R.id.my_home_ll)
    void onClickHome(View v){
        Intent familyIntent = new Intent(mContext, FamilyActivity.class);
        familyIntent.putExtra("form_act", false);
        familyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(familyIntent);
    }

    /**
     * describe 第三方账号管理
     */
    @OnClick(R.id.third_account_manage_ll)
    void onClickThirdAccountManage(View v){
        Intent intent = new Intent(mContext, ThirdAccountManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * describe 分享给朋友
     */
    @OnClick(R.id.share_ll)
    void onClickShare(View v){
        // mShareDialog is created in initDialog during lazyInit; the tag "share" names it in the
        // fragment manager.
        mShareDialog.show(getFragmentManager(), "share");
    }

    /**
     * describe 检查更新
     */
    @OnClick(R.id.version_ll)
    void onClickCheckUpdateLl(View v){
        // While a download is running, the tap reopens the progress dialog instead of starting a
        // second request; otherwise getAppUpgrade asks again and the result comes back through the
        // view callbacks.
        if(mPresenter != null) {
            if (mPresenter.isDownLoading()) {
                mDownloadDialog.show();
            } else {
                mPresenter.getAppUpgrade(AppVersionUtil.getAppVersionName(mContext));
            }
        }
    }

    /**
     * describe 用户协议及隐私政策
     */
    @OnClick(R.id.protocol_ll)
    void onClickProtocol(View v){
        Intent intent = new Intent(mContext, ProtocolActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * describe 常见问题
     */
    @OnClick(R.id.common_problem_ll)
    void onClickCommonProblem(View v){
        Intent intent = new Intent(mContext, CommonProblemsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * describe 意见反馈
     */
    @OnClick(R.id.feedback_ll)
    void onClickFeedback(View v){
        Intent intent = new Intent(mContext, FeedbackProblemsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void updateMyInfoResult(MyInfoBean myInfoBean) {
        mUserNameTv.setText(myInfoBean.getName());
        // Glide keeps the image in its disk cache and shows icon_user_head until the load
        // finishes.
        Glide.with(mContext).load(myInfoBean.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_user_head)
                .into(mCircleIv);
        mUserCache.setUserName(myInfoBean.getName());
        mUserCache.setUserImagePath(myInfoBean.getImage());
    }

    @Override
    public void showRedDot() {
        mRedDotIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissRedDot() {
        mRedDotIv.setVisibility(View.GONE);
    }

    @Override
    public void showAppUpgradeDialog(String obtainVersion, String appUpgradeInfo) {
        // The dialog is shown before its text is set. The text is the version with a v prefix, a
        // line break, then the notes; for example, 2.1.0 and "Fixes" give v2.1.0 with Fixes on the
        // next line.
        mUpgradeContentDialog.show();
        mUpgradeContentDialog.mContentTv.setText("v"+obtainVersion+"\n"+appUpgradeInfo);
    }

    @Override
    public void showLatestVersionToast() {
        ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_currently_the_latest_version));
    }

    @Override
    public void appDownloadingPercent(String totalSize, String fileSize, float percent) {
        // Nothing is drawn while the dialog is hidden. Sizes appear as downloaded/total, so "3.2M"
        // and "10M" give (3.2M/10M) after the label.
        if(mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.mProgressBar.setCurrentProgress(percent);
            mDownloadDialog.mContentTv.setText(getSourceString(SrcStringManager.SRC_downloading)+"(" + fileSize + "/" + totalSize + ")");
        }
    }

    @Override
    public void appDownloadCompleted(String totalSize, String fileSize, float percent) {
        // If the dialog was hidden when the download finished, no install is started from here.
        // Otherwise the final state stays visible for one second through the text view's handler,
        // and then the dialog closes and the presenter installs.
        if(mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.mProgressBar.setCurrentProgress(percent);
            mDownloadDialog.mContentTv.setText(getSourceString(SrcStringManager.SRC_download_completed)+"(" + fileSize + "/" + totalSize + ")");
            mDownloadDialog.mContentTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDownloadDialog.dismiss();
                    mPresenter.appInstall();
                }
            },1000);
        }
    }

    @Override
    public void appDownloadPause(String totalSize, String fileSize, float percent) {
        // The dialog stays open on pause, with the bar left at the reported percent.
        if(mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.mProgressBar.setCurrentProgress(percent);
            mDownloadDialog.mContentTv.setText(getSourceString(SrcStringManager.SRC_download_pause)+"(" + fileSize + "/" + totalSize + ")");
        }
    }

    @Override
    public void appDownloadError() {
        if(mDownloadDialog != null && mDownloadDialog.isShowing()) {
            // Only the text changes; the bar keeps the last progress value.
            mDownloadDialog.mContentTv.setText(getSourceString(SrcStringManager.SRC_download_failed));
        }
    }

    @Override
    public void appDownloadCancel() {
        // Unlike the other callbacks, this closes the dialog whether or not it is showing.
        if(mDownloadDialog != null) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public void onClickDownloadCallback(View v) {
        mDownloadDialog.show();
        mPresenter.startDownload();
    }

    /**
     * Chooses work by action. For the exception count, Bundle.getInt returns 0 when the key is
     * absent, so a missing count hides the badge just like an explicit 0, and any other value,
     * such as 4, is shown as that number.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (action.equals(ACTION_UPDATE_USER_INFO)) {//更新个人信息
                mPresenter.getMyInfo();
            } else if(action.equals(ACTION_UPDATE_DEVICE_COUNT)){//设备总数
                mDeviceCountTv.setText(mUserCache.getUserDeviceCount()+getSourceString(SrcStringManager.SRC_total_smart_devices));
            } else if(action.equals("action_update_exception_message_number")){//异常信息条数
                int messageExceptionNumber = bundle.getInt("bundle_key_exception_message_number");
                if(messageExceptionNumber == 0) {
                    mExceptionBadge.hide(true);
                } else {
                    mExceptionBadge.setBadgeNumber(messageExceptionNumber);
                }
            }
        }
    }

    public class WeChatReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")){

            }
        }
    }


    /**
     * The null checks cover a fragment destroyed before lazyInit ran. The order mirrors setup:
     * receivers, then dialogs, then the presenter's download, with super.onDestroy last.
     */
    @Override
    public void onDestroy() {
        if(mLocalReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalReceiver);
        }
        if(mWeChatReceiver != null) {
            mContext.unregisterReceiver(mWeChatReceiver);
        }
        if(mDownloadDialog != null) {
            mDownloadDialog.dismiss();
        }
        if(mUpgradeContentDialog != null) {
            mUpgradeContentDialog.dismiss();
        }
        if(mPresenter != null) {
            mPresenter.disposeDownload();
        }
        super.onDestroy();
    }

    /**
     * describe 弹窗初始化
     */
    private void initDialog(){
        // Each dialog is built once per lazyInit. The content dialog closes on an outside touch
        // and reports its download click to this fragment. The download dialog ignores outside
        // touches, so a tap beside it cannot hide the progress.
        mShareDialog = new ShareBottomDialog();

        mUpgradeContentDialog = new AppUpgradeContentDialog(mContext);
        mUpgradeContentDialog.setCanceledOnTouchOutside(true);
        mUpgradeContentDialog.setClickDownloadListener(this);

        mDownloadDialog = new AppUpgradeDownloadDialog(mContext);
        mDownloadDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * describe 异常信息消息个数初始化
     */
    private void initExceptionMessageBadge(){
        // The badge is anchored at the top-end of the exception row, offset by the dp_50 and dp_10
        // sizes. A stored count below 1 hides it, so 0 hides and 4 shows 4.
        mExceptionBadge = new QBadgeView(mContext);
        mExceptionBadge.bindTarget(mExceptionLl);
        mExceptionBadge.setShowShadow(true);
        mExceptionBadge.setOnDragStateChangedListener(null);
        mExceptionBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        mExceptionBadge.setGravityOffset(getResources().getDimensionPixelSize(R.dimen.dp_50),
                getResources().getDimensionPixelSize(R.dimen.dp_10),false);
        if(mUserCache.getExceptionMessageNumber() < 1) {
            mExceptionBadge.hide(true);
        } else {
            mExceptionBadge.setBadgeNumber(mUserCache.getExceptionMessageNumber());
        }
    }

    /**
     * describe 文本初始化
     */
    private void initViewStr(){
        // Every label comes from getSourceString rather than the layout; the policy row joins two
        // strings with a slash.
        mMessageCenterTv.setText(getSourceString(SrcStringManager.SRC_message_center));
        mMyHomeTv.setText(getSourceString(SrcStringManager.SRC_my_family));
        mExceptionTv.setText(getSourceString(SrcStringManager.SRC_abnormal_situation));
        mShareTv.setText(getSourceString(SrcStringManager.SRC_share_with_friends));
        mPolicyTv.setText(getSourceString(SrcStringManager.SRC_user_agreement)+"/"+getSourceString(SrcStringManager.SRC_privacy_policy));
        mCommonProblemTv.setText(getSourceString(SrcStringManager.SRC_common_problems));
        mFeedbackTv.setText(getSourceString(SrcStringManager.SRC_feedback_and_suggestions));
        mThirdAccountManageTv.setText(getSourceString(SrcStringManager.SRC_third_party_account_management));
        mVersionTitleTv.setText(getSourceString(SrcStringManager.SRC_current_version));
    }

}
