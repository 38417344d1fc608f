package com.galronex.smartbed.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SleepScoreItemRecyclerAdapter;
import com.galronex.smartbed.dialog.base.BaseDialog;
import com.galronex.smartbed.pojo.SleepScoreDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a night's sleep score and the items that lowered it. Views are bound on the first show(),
 * so set the texts after show(). Closed by tapping outside or back.
 */
public class SleepScoreDetailDialog extends BaseDialog {

    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.score_tv)
    public TextView mScoreTv;
    @BindView(R.id.score_content_tv)
    public TextView mScoreContentTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private SleepScoreItemRecyclerAdapter mAdapter;
    private List<SleepScoreDetailInfoBean> mDataList;

    public SleepScoreDetailDialog(Context context) {
        super(context);
        mDataList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sleep_score_detail_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        mAdapter = new SleepScoreItemRecyclerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setDataList(mDataList);
    }

    /**
     * Kept until the dialog is created when called before the first show().
     */
    public void setDataList(List<SleepScoreDetailInfoBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        if (mAdapter != null) {
            mAdapter.setDataList(mDataList);
        }
    }
}
