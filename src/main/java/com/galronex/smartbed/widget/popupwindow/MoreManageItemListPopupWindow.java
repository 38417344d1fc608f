/*
 * Popup list of management items that drops down below a tapped view, each tap forwarded to a
 * caller-supplied listener. It reuses the bound-user list layout, which has the same recycler_view
 * id, and sets no animation style. The adapter reports taps to this class, which passes them on
 * unchanged. show toggles the popup open or closed, and only the opening path notifies the show
 * listener.
 */
package com.galronex.smartbed.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.ManageItemRecyclerAdapter;

import java.util.List;

public class MoreManageItemListPopupWindow extends PopupWindow implements ManageItemRecyclerAdapter.OnClickItemListener {

    /*布局View*/
    private View mView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Context mContext;
    private ManageItemRecyclerAdapter mAdapter;
    private PopupWindowShowListener mShowListener;
    private OnClickPopupWindowItemListener mOnClickItemListener;

    public MoreManageItemListPopupWindow(Context context) {
        // Inflated without a parent, which is why width and height are set to wrap the content
        // right after.
        mView = LayoutInflater.from(context).inflate(R.layout.popupwindow_bind_user_info_list_layout, null);
        setContentView(mView);
        // Binding has to come before the adapter and layout manager are attached below, or
        // mRecyclerView would still be null.
        ButterKnife.bind(this, mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        mAdapter = new ManageItemRecyclerAdapter(context);
        // This popup is the adapter's click listener. Taps arrive at onClickItemCallback and are
        // relayed from there.
        mAdapter.setOnClickItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void setData(List<ManageItemRecyclerAdapter.ManageItemInfo> data) {
        // Delegates the item list to the adapter.
        mAdapter.setData(data);
    }

    @Override
    public void onClickItemCallback(int position, ManageItemRecyclerAdapter.ManageItemInfo manageItemInfo) {
        // If no listener has been set, the tap is ignored.
        if (mOnClickItemListener != null) {
            mOnClickItemListener.onClickPopupWindowItemCallback(position, manageItemInfo);
        }
    }

    /**展示或关闭PopupWindow*/
    public void show(View clickView) {
        // PopupWindow.update only affects a showing popup. It does nothing before the first open.
        update();
        if (isShowing()) {
            dismiss();
        } else {
            // Anchored below clickView with no offset. A second call while open takes the dismiss
            // branch instead.
            showAsDropDown(clickView);
            if (mShowListener != null) {
                mShowListener.onPopupWindowShowListener();
            }
        }
    }


    /*PopupWindow监听器*/
    public interface PopupWindowShowListener {
        void onPopupWindowShowListener();
    }

    /**设置弹出框展示监听器*/
    public void setPopupWindowShowListener(PopupWindowShowListener popupWindowShowListener) {
        mShowListener = popupWindowShowListener;
    }

    public interface OnClickPopupWindowItemListener {
        void onClickPopupWindowItemCallback(int position, ManageItemRecyclerAdapter.ManageItemInfo manageItemInfo);
    }

    /**
     * Replaces any earlier listener. Passing null stops item taps from being forwarded.
     */
    public void setOnClickPopupWindowItemListener(OnClickPopupWindowItemListener onClickPopupWindowItemListener) {
        mOnClickItemListener = onClickPopupWindowItemListener;
    }


}
