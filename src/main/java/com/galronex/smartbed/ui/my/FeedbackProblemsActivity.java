/*
 * Collects a feedback text and an optional picture and submits them through FeedbackPresenter.
 * Picking a picture opens the gallery; the chosen image's cut path is shown in the add button and
 * uploaded, and uploadImageResult stores the returned URL in the shared FeedbackInfoBean.
 * Committing copies the text into that same bean and sends it, and the success callback shows a
 * toast and closes the screen.
 */
package com.galronex.smartbed.ui.my;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.FeedbackContract;
import com.galronex.smartbed.mvp.presenter.FeedbackPresenter;
import com.galronex.smartbed.pojo.FeedbackInfoBean;
import com.galronex.smartbed.utils.PictureSelectorUtil;

import java.util.List;

public class FeedbackProblemsActivity extends BaseActivity implements FeedbackContract.View {

    @BindView(R.id.content_et)
    EditText mContentEdt;
    @BindView(R.id.add_iv)
    ImageView mAddIv;
    @BindView(R.id.commit_btn)
    Button mCommitBtn;

    private FeedbackPresenter mPresenter;
    /**
     * Filled in two steps, the image URL after upload and the text at commit, then sent whole by
     * addFeedback.
     */
    private FeedbackInfoBean mFeedBackInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_problems);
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
    void onClickAddIv(View view) {
        PictureSelectorUtil.openGallery(this);
    }

    @OnClick(R.id.commit_btn)
    void onClickCommitBtn(View view) {
        // Only a zero-length field is rejected, silently; whitespace alone passes because the text
        // is not trimmed.
        if (TextUtils.isEmpty(mContentEdt.getText().toString())) {
            return;
        }
        mFeedBackInfo.setTextContent(mContentEdt.getText().toString());
        // If the upload has not reported back yet, the bean is sent without an image URL.
        mPresenter.addFeedback(mFeedBackInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used; its cut path is both displayed and uploaded.
            LocalMedia media = localMediaList.get(0);
            Log.i("xx", "onActivityResult: ----->"+media.getPath()+"\t"+media.getCutPath()+"\t"+media.getCompressPath());
            Glide.with(this).load(media.getCutPath()).into(mAddIv);
            mPresenter.uploadImage(media.getCutPath());
        }
    }

    @Override
    public void uploadImageResult(String url) {
        mFeedBackInfo.setContentImage(url);
    }

    @Override
    public void updateAddFeedbackResult(String result) {
        // Any result string leads to the same success toast; the value itself is not read.
        ToastUtils.show(getSourceString(SrcStringManager.SRC_feedback_success));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cache files when the screen goes away.
        PictureSelectorUtil.deleteCacheDirFile(this);
    }
}
