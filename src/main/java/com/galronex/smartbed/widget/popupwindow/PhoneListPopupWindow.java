/*
 * Non-scrolling popup list of phone items that drops down under a tapped view with a small
 * horizontal shift. The constructor inflates the layout, binds the RecyclerView and attaches an
 * adapter whose item taps come back to this class. Those taps are relayed to a caller-supplied
 * listener, with position placed before the item. show opens or closes the popup on alternate
 * calls and notifies the show listener only on open.
 */
package com.galronex.smartbed.widget.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.PhoneItemRecyclerAdapter;

import java.util.List;

public class PhoneListPopupWindow extends PopupWindow implements PhoneItemRecyclerAdapter.ItemClickListener {

    /*布局View*/
    private View mView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Context mContext;
    private PhoneItemRecyclerAdapter mAdapter;
    private PopupWindowShowListener mShowListener;
    private OnClickPopupWindowViewItemListener mListener;

    public PhoneListPopupWindow(Context context) {
        mContext = context;
        // No parent is passed to inflate, so width and height are set explicitly to wrap the
        // content.
        mView = LayoutInflater.from(context).inflate(R.layout.popupwindow_phone_list_layout, null);
        setContentView(mView);
        // Must precede any use of mRecyclerView below; before this call the field is null.
        ButterKnife.bind(this, mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PhoneListPopupWindow_anim_style);
        mAdapter = new PhoneItemRecyclerAdapter(context);
        mAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Vertical scrolling is turned off in the layout manager, so the list cannot scroll inside
        // the popup.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**设置数据*/
    public void setData(List<PhoneItemRecyclerAdapter.PhoneItemBean> dataList) {
        // Passes the list to the adapter created in the constructor.
        if (mAdapter != null) {
            mAdapter.setData(dataList);
        }
    }

    /**展示或关闭PopupWindow*/
    public void show(View clickView) {
        update();
        // An open popup is dismissed. Otherwise it opens under clickView, shifted 15 pixels to the
        // left with Gravity.CENTER alignment.
        if (isShowing()) {
            dismiss();
        } else {
            /*微调位置*/
            showAsDropDown(clickView, -15, 0, Gravity.CENTER);
            // The show listener is called only after the popup opens, not when it closes.
            if (mShowListener != null) {
                mShowListener.onPopupWindowShowListener();
            }
        }
    }

    @Override
    public void onItemClickCallback(PhoneItemRecyclerAdapter.PhoneItemBean phoneItemBean, int position) {
        // The adapter reports the item before the position. The outward callback swaps them to
        // position first, and nothing is sent if no listener is set.
        if (mListener != null) {
            mListener.onClickPopupWindowViewItemCallback(position, phoneItemBean);
        }
    }

    /*PopupWindow监听器*/
    public interface PopupWindowShowListener {
        void onPopupWindowShowListener();
    }

    /**设置弹出框展示监听器*/
    public void setPopupWindowShowListener(PopupWindowShowListener popupWindowShowListener) {
        // Replaces any listener set earlier.
        mShowListener = popupWindowShowListener;
    }

    /**PopupWindow RecyclerView 条目点击事件监听器*/
    public interface OnClickPopupWindowViewItemListener {
        void onClickPopupWindowViewItemCallback(int position, PhoneItemRecyclerAdapter.PhoneItemBean phoneItemBean);
    }

    /**设置PopupWindow RecyclerView 条目点击事件监听器*/
    public void setOnClickPopupWindowViewItemListener(OnClickPopupWindowViewItemListener onClickPopupWindowViewItemListener) {
        mListener = onClickPopupWindowViewItemListener;
    }
}
