/*
 * Base for screens that use a shared title bar layout. It gives subclasses setters for the title,
 * content text and left/right buttons, plus business-error dialog handling. onCreate registers
 * with EventBus only when the subclass has the EventBusRegister annotation, and onDestroy reverses
 * this. Code 413 errors become a local token-timeout broadcast; other business errors open a
 * dialog on the UI thread. Loading and exception hooks are left empty for subclasses to override.
 */
package com.galronex.smartbed.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.mvp.contract.BaseContract;
import com.galronex.smartbed.pojo.ErrorBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends CommonActivity implements BaseContract.BaseView {

    /**
     * Created and dismissed with the activity; no method in this class ever shows it.
     */
    protected CommonDialog errorDialog;
    /**
     * One shared dialog for business errors. The isShowing check keeps a second error from
     * replacing the one on screen.
     */
    protected CommonDialog businessErrorDialog;

    protected String getSourceString(int id) {
        return getResources().getString(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is chosen by the class annotation, so subclasses opt in without overriding
        // onCreate; onDestroy uses the same check to unregister.
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().register(this);
        }
        errorDialog = new CommonDialog(this);
        // Both dialogs can only be closed from their own controls, not by tapping outside.
        errorDialog.setCanceledOnTouchOutside(false);
        businessErrorDialog = new CommonDialog(this);
        businessErrorDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 设置TitleBar背景色
     */
    protected void setBastTitleBackgroundColor(int color) {
        FrameLayout titleFl = findViewById(R.id.include_main_title_fl);
        titleFl.setBackgroundColor(color);
    }

    /**
     * 设置Title
     */
    protected void setBaseTitle(String text) {
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(text);
    }

    /**
     * 设置Title字体颜色
     */
    protected void setBaseTitleTextColor(int color) {
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setTextColor(color);
    }

    /**
     * 显示Content
     */
    protected void setBaseContentVisible() {
        TextView contentTv = findViewById(R.id.content_tv);
        contentTv.setVisibility(View.VISIBLE);
    }

    protected void setBaseContent(String text) {
        TextView contentTv = findViewById(R.id.content_tv);
        contentTv.setText(text);
    }

    protected void setBaseContentColor(int color) {
        TextView contentTv = findViewById(R.id.content_tv);
        contentTv.setTextColor(color);
    }

    /**
     * Makes the left title-bar area finish the activity when tapped.
     */
    protected void bindBack() {
        FrameLayout leftFl = findViewById(R.id.left_fl);
        leftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 隐藏返回按钮
     */
    protected void setBackIvGone() {
        FrameLayout backIv = findViewById(R.id.left_fl);
        backIv.setVisibility(View.GONE);
    }

    /**
     * 替换返回按钮图标
     */
    protected void setLeftIv(int iconId) {
        ImageView backIv = findViewById(R.id.left_iv);
        backIv.setImageResource(iconId);
    }
    /**
     * 显示右键
     */
    protected void setRightIvVisible() {
        FrameLayout right = findViewById(R.id.right_fl);
        right.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏右键
     */
    protected void setRightIvGone() {
        FrameLayout right = findViewById(R.id.right_fl);
        right.setVisibility(View.GONE);
    }

    /**
     * 替换右键图标
     */
    protected void setRightIvIcon(int iconId) {
        ImageView right = findViewById(R.id.right_iv);
        right.setImageResource(iconId);
    }

    /**
     * 显示右键2
     */
    protected void setRightIv2Visible() {
        FrameLayout right = findViewById(R.id.right_fl_2);
        right.setVisibility(View.VISIBLE);
    }

    /**
     * 替换右键2图标
     */
    protected void setRightIv2Icon(int iconId) {
        ImageView right = findViewById(R.id.right_iv_2);
        right.setImageResource(iconId);
    }

    /**
     * 显示右侧文字
     */
    protected void setRightTextVisible() {
        FrameLayout right = findViewById(R.id.right_tv_fl);
        right.setVisibility(View.VISIBLE);
    }

    /**
     * 设置右侧文字
     */
    protected void setRightTextContent(String text) {
        TextView right = findViewById(R.id.right_text_tv);
        right.setText(text);
    }

    /**
     * 设置右侧文字颜色
     */
    protected void setRightTextColor(int color) {
        TextView right = findViewById(R.id.right_text_tv);
        right.setTextColor(color);
    }
    /**
     * 设置滑动回弹效果
     */
    protected void setScrollViewDecor() {
        ScrollView scrollView = findViewById(R.id.scrollView);
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
    }

    @Override
    public void showDialogLoading(String info) {

    }

    @Override
    public void dismissDialogLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showException(ErrorBean errorBean) {

    }

    @Override
    public void showBusinessError(final ErrorBean errorBean) {
        // Ignored while the activity is finishing, so no dialog is opened on a window that is
        // closing.
        if (!isFinishing()) {
            // Code 413 shows no dialog; it sends the local broadcast "action_user_token_time_out"
            // so a registered receiver can react.
            if (errorBean.getCode() == 413) {
                Intent intent = new Intent("action_user_token_time_out");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            } else {
                if (!businessErrorDialog.isShowing()) {
                    // Showing is posted to the UI thread so presenters can report errors from
                    // background callbacks.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            businessErrorDialog.show(errorBean.getMsg());
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showBusinessError(final String errorBean) {
        if (!isFinishing()) {
            if (!businessErrorDialog.isShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        businessErrorDialog.show(errorBean);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so none stays attached to the destroyed
        // activity's window.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        if (businessErrorDialog != null) {
            businessErrorDialog.dismiss();
        }
        super.onDestroy();
        // Unregisters only if onCreate registered, using the same annotation check.
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
