/*
 * Drop-down list of bound-user entries shown as a popup below a tapped view. The constructor
 * inflates the layout, binds the RecyclerView and wires it to an adapter that reports taps back to
 * this class. Those taps are forwarded to a listener set by the caller. show toggles between
 * opening and dismissing, and tells a separate show listener only when the popup opens.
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
import com.galronex.smartbed.adapter.recycleradapter.BindUserInfoRecyclerAdapter;
import com.galronex.smartbed.pojo.BindUserInfoBean;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class BindUserInfoListPopupWindow extends PopupWindow implements BindUserInfoRecyclerAdapter.OnClickItemListener {

    /*布局View*/
    private View mView;
    /**
     * Filled in by ButterKnife.bind in the constructor. It is null until that call runs.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Context mContext;
    private BindUserInfoRecyclerAdapter mAdapter;
    private PopupWindowShowListener mShowListener;
    private OnClickPopupWindowViewItemListener mListener;

    public BindUserInfoListPopupWindow(Context context) {
        // Inflated with no parent, so the root's layout size is not applied. Width and height are
        // therefore set explicitly to wrap the content below.
        mView = LayoutInflater.from(context).inflate(R.layout.popupwindow_bind_user_info_list_layout, null);
        setContentView(mView);
        // Must run after setContentView and before mRecyclerView is used just below; otherwise the
        // field is still null.
        ButterKnife.bind(this, mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PhoneListPopupWindow_anim_style);
        mContext = context;
        mAdapter = new BindUserInfoRecyclerAdapter(context);
        // The popup registers itself as the adapter's click listener. Item taps reach
        // onClickBindUserInfoItemCallback, which relays them outward.
        mAdapter.setOnClickItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds an over-scroll bounce effect in the vertical direction to the list.
        OverScrollDecoratorHelper.setUpOverScroll(mRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    }

    /**设置数据*/
    public void setData(List<BindUserInfoBean> dataList) {
        // Hands the list straight to the adapter. Items change only through the adapter's own
        // setData.
        mAdapter.setData(dataList);
    }

    /**展示或关闭PopupWindow*/
    public void show(View clickView) {
        // PopupWindow.update only acts on a popup that is showing, so on the opening path this
        // call has no effect.
        update();
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(clickView);
            // Called only on the opening branch. Closing through this method does not notify the
            // show listener.
            if (mShowListener != null) {
                mShowListener.onPopupWindowShowListener();
            }
        }
    }

    @Override
    public void onClickBindUserInfoItemCallback(int position, BindUserInfoBean bindUserInfoBean, View view) {
        // Without a registered listener, item taps are dropped.
        if (mListener != null) {
            mListener.onClickPopupWindowViewItemCallback(position, bindUserInfoBean, view);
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

    /**PopupWindow RecyclerView 条目点击事件监听器*/
    public interface OnClickPopupWindowViewItemListener {
        void onClickPopupWindowViewItemCallback(int position, BindUserInfoBean bindUserInfoBean, View view);
    }

    /**设置PopupWindow RecyclerView 条目点击事件监听器*/
    public void setClickPopupWindowViewItemListener(OnClickPopupWindowViewItemListener onClickPopupWindowViewItemListener) {
        mListener = onClickPopupWindowViewItemListener;
    }
}
