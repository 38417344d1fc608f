/*
 * Bottom sheet showing share targets in a horizontal list. initView fills a share adapter with two
 * WeChat entries, friends and moments. Each entry carries a share type, a label from string
 * resources and an icon, and the adapter is then attached to the recycler view.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.ShareItemRecyclerAdapter;

/**
 * <pre>
 *     desc   :ShareBottomDialog
 * </pre>
 */
public class ShareBottomDialog extends BaseBottomDialog {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ShareItemRecyclerAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.dialog_bottom_recycler_view_layout;
    }

    @Override
    public void initView() {
        mAdapter = new ShareItemRecyclerAdapter(mContext);
        mAdapter.addShareItemInfo(ShareItemRecyclerAdapter.ShareItemInfo.ShareType.Wechat_Friends,
                mContext.getResources().getString(SrcStringManager.SRC_wechat_friends),
                R.mipmap.icon_wechat_logo);
        mAdapter.addShareItemInfo(ShareItemRecyclerAdapter.ShareItemInfo.ShareType.Wechat_Moment,
                mContext.getResources().getString(SrcStringManager.SRC_wechat_moment),
                R.mipmap.icon_wechat_moments);
        mRecyclerView.setAdapter(mAdapter);
        // Uses a horizontal, non-reversed layout, so the entries sit side by side in a single row
        // that scrolls sideways.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
    }

}
