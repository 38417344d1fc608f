/*
 * Decides where the app goes at launch. On first run it shows a non-cancelable policy dialog;
 * accepting saves the choice, asks for permissions and then tries one-tap pre-verification, while
 * declining exits the process. On later runs it waits on a short RxJava timer, then opens the main
 * screen if an access token is cached, or else runs the same pre-verification that leads to one of
 * two login entries. The timer Disposable and the dialog are the state shared with onDestroy,
 * which releases both.
 */
package com.galronex.smartbed.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.ScrollViewDialog;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.my.ProtocolActivity;
import com.galronex.smartbed.utils.PermissionManager;
import com.permissionx.guolindev.PermissionX;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    private Disposable mDisposable;
    private UserCache mUserCache;
    private ScrollViewDialog mScrollViewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is on the window from the start of the splash.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // When the activity is not the root of its task, an existing task is already running, so
        // this instance closes without building any UI.
        if(!isTaskRoot()){
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        mUserCache = UserCache.getInstance();

        // The stored flag is true only after the user pressed the dialog's accept button; false
        // sends them through the dialog before anything else.
        boolean userRequestPolicy = mUserCache.getUsersRequestPolicy();
        if(!userRequestPolicy){
            showScrollViewDialog();
        }else{
            startCountTime();
        }
    }



    /**
     * Every outcome of the request, granted or not, continues to preSecVerify; the denied list is
     * only logged. The explain callback shows a reason dialog with agree and disagree labels.
     */
    private void checkPermission() {
        PermissionX.init(this)
                .permissions(Arrays.asList(PermissionManager.PERMISSION_ARRAY))
                .onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList, getSourceString(SrcStringManager.SRC_permission_must_rely_on), getSourceString(SrcStringManager.SRC_agree), getSourceString(SrcStringManager.SRC_disagree)))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Log.i(SplashActivity.class.getSimpleName(), "onResult: 所有申请的权限都已通过");
                    } else {
                        Log.i(SplashActivity.class.getSimpleName(), "您拒绝了如下权限：" + deniedList);
                    }
                    preSecVerify();
                });
    }

    /**
     * The dialog and its item listeners are built once and reused, while the two button listeners
     * are set again on every call.
     */
    private void showScrollViewDialog() {
        if(mScrollViewDialog == null){
            mScrollViewDialog = new ScrollViewDialog(this);
            mScrollViewDialog.setCanceledOnTouchOutside(false);
            mScrollViewDialog.setCancelable(false);
            mScrollViewDialog.setItemClickListener(new ScrollViewDialog.ItemClickListener() {
                @Override
                public void clickProtocolItemCallback() {
                    startProtocolAct();
                }

                @Override
                public void clickPrivacyItemCallback() {
                    startProtocolAct();
                }
            });
        }
        mScrollViewDialog.show();
        mScrollViewDialog.mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining records false, so the dialog appears again on the next launch, then
                // ends the activity and the whole process.
                mUserCache.setUserRequestPolicy(false);
                finish();
                System.exit(0);
            }
        });

        mScrollViewDialog.mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting is stored before permissions are requested, so later launches skip the
                // dialog and take the timer path.
                mUserCache.setUserRequestPolicy(true);
                mScrollViewDialog.dismiss();
                checkPermission();
            }
        });
    }

    private void startCountTime() {
        // intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 at 0 s, 1 s and 2 s and completes
        // after the third, so routing runs about two seconds after the start; observeOn keeps the
        // completion on the main thread where activities are started.
        mDisposable = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // An empty or missing token means no session, so login is needed.
                        if(!TextUtils.isEmpty(mUserCache.getAccessToken())){
                            startDeviceListAct();
                        }else{
                            preSecVerify();
                        }
                    }
                }).subscribe();
    }

    private void startDeviceListAct() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void startLoginAct() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void startLoginActWithSecVerifySupport() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action_sec_verify", true);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到用户协议
     */
    private void startProtocolAct() {
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Success opens login with action_sec_verify set to true; an unsupported device or a failed
     * pre-verify opens login without it.
     */
    public void preSecVerify() {
        if (SecVerify.isVerifySupport()) {
            MobSDK.submitPolicyGrantResult(true, null);
            SecVerify.setDebugMode(true);
            SecVerify.preVerify(new PreVerifyCallback() {
                @Override
                public void onComplete(Void data) {
                    //预登陆成功
                    startLoginActWithSecVerifySupport();
                }
                @Override
                public void onFailure(VerifyException e) {
                    Log.i(SplashActivity.class.getSimpleName(), "onFailure ---->" + e.getCode() + "\t" + e.getMessage());
                    startLoginAct();
                }
            });
        } else {
            Log.i(SplashActivity.class.getSimpleName(), "preSecVerify ----> 不支持一键登录");
            startLoginAct();
        }
    }
    @Override
    protected void onDestroy() {
        // Disposing stops a pending timer so its completion cannot start another activity after
        // this one is destroyed.
        if(mDisposable != null){
            mDisposable.dispose();
        }
        if(mScrollViewDialog != null){
            mScrollViewDialog.dismiss();
        }
        super.onDestroy();
    }
}
