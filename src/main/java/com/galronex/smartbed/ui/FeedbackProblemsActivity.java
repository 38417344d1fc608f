/*
 * Lets the user type feedback text, optionally pick and crop one gallery image, and submit both
 * through FeedbackPresenter. A picked image is shown in the add button and uploaded at once. The
 * presenter reports back through uploadImageResult, which stores the URL on the shared
 * FeedbackInfoBean, and through updateAddFeedbackResult, which closes the screen. The bean must
 * exist before either callback arrives, so onCreate creates it alongside the presenter.
 */
package com.galronex.smartbed.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.FeedbackContract;
import com.galronex.smartbed.mvp.presenter.FeedbackPresenter;
import com.galronex.smartbed.pojo.FeedbackInfoBean;

import java.util.List;

public class FeedbackProblemsActivity extends BaseActivity implements FeedbackContract.View{

    @BindView(R.id.content_et)
    EditText mContentEdt;
    @BindView(R.id.add_iv)
    ImageView mAddIv;
    @BindView(R.id.commit_btn)
    Button mCommitBtn;

    /**
     * Collects the text and the uploaded image URL until submit; one instance lives for the whole
     * screen, so a second submit reuses the same image URL.
     */
    private FeedbackInfoBean mFeedBackInfo;
    private FeedbackPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_problems);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
        mPresenter = new FeedbackPresenter(this);
        mFeedBackInfo = new FeedbackInfoBean();
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_feedback_and_suggestions));
        bindBack();

        mContentEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_your_comments_and_questions));
        mCommitBtn.setText(getSourceString(SrcStringManager.SRC_submission));
    }

    @OnClick(R.id.add_iv)
    void onClickAddIv(View view){

        // Opens the gallery for a single image; the result arrives in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(FeedbackProblemsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @OnClick(R.id.commit_btn)
    void onClickCommitBtn(View view){
        // Blank text is ignored without a message, so an image alone cannot be submitted;
        // whitespace-only text passes because it is not trimmed.
        if (TextUtils.isEmpty(mContentEdt.getText().toString())) return;
        mFeedBackInfo.setTextContent(mContentEdt.getText().toString());
        mPresenter.addFeedback(mFeedBackInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the gallery request are handled; a cancelled pick leaves the
        // current image and bean unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //LocalMedia里面返回三种path -- 分别为原图、裁剪后(切割，压缩)、压缩后
            Log.i("xx", "onActivityResult: ----->" + selectList.get(0).getPath() + "\t" + selectList.get(0).getCutPath() + "\t" + selectList.get(0).getCompressPath());
            // The cropped path is shown and uploaded because cropping is enabled in onClickAddIv;
            // a submit made before uploadImageResult arrives sends the bean without an image URL.
            Glide.with(FeedbackProblemsActivity.this).load(selectList.get(0).getCutPath()).into(mAddIv);
            mPresenter.uploadImage(selectList.get(0).getCutPath());
        }
    }

    @Override
    public void uploadImageResult(String imgUrl) {
        mFeedBackInfo.setContentImage(imgUrl);
    }

    @Override
    public void updateAddFeedbackResult(String msg) {
        // The presenter's message is not shown; a fixed success string is displayed instead.
        ToastUtils.show(getSourceString(SrcStringManager.SRC_feedback_success));
        finish();
    }
}
