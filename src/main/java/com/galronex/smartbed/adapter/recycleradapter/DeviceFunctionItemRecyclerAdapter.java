/*
 * Shows a list of device functions by name and reports which one was tapped. setDataList copies
 * the given entries into one List<Object>. onBindViewHolder and the click handler both check each
 * entry's runtime type: they show getName or getCodeTranslate, and call the one listener that
 * matches the type. An entry of any other type leaves the name view untouched and ignores taps.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;
import com.galronex.smartbed.pojo.DeviceFunctionInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a device's functions by name for a smart-scene action. It takes either the
 * DeviceFunctionAndStateBean.DeviceFunctionBean list (reported to OnClickFunctionItemListener) or
 * the older DeviceFunctionInfoBean list (reported to OnClickItemListener).
 */
public class DeviceFunctionItemRecyclerAdapter extends RecyclerView.Adapter<DeviceFunctionItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Holds both bean kinds, so every read checks the type first. The list object itself is never
     * replaced.
     */
    private List<Object> mDataList;
    /**
     * Optional; when null, taps on DeviceFunctionInfoBean rows do nothing.
     */
    private OnClickItemListener mListener;
    /**
     * Optional; when null, taps on DeviceFunctionBean rows do nothing.
     */
    private OnClickFunctionItemListener mFunctionListener;

    public DeviceFunctionItemRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Takes a list of DeviceFunctionAndStateBean.DeviceFunctionBean or of DeviceFunctionInfoBean.
     * Null empties the list.
     */
    public void setDataList(List<?> dataList) {
        // Only the element references are copied, so later changes to the caller's list don't show
        // until setDataList runs again.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        // A full refresh is used, because the old and new lists may differ in length and in bean
        // type.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both bean kinds share this layout. getItemViewType isn't overridden, so viewType is
        // always the default.
        View itemView = mInflater.inflate(R.layout.item_condition_device_info_layout, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Object item = mDataList.get(position);
        if (item instanceof DeviceFunctionAndStateBean.DeviceFunctionBean) {
            holder.itemNameTv.setText(((DeviceFunctionAndStateBean.DeviceFunctionBean) item).getName());
        } else if (item instanceof DeviceFunctionInfoBean) {
            holder.itemNameTv.setText(((DeviceFunctionInfoBean) item).getCodeTranslate());
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while an update is pending or after
            // removal, so the bounds check drops such taps.
            int position = getAdapterPosition();
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            Object item = mDataList.get(position);
            // A DeviceFunctionBean goes only to mFunctionListener and a DeviceFunctionInfoBean
            // only to mListener, even when just the other listener is set.
            if (item instanceof DeviceFunctionAndStateBean.DeviceFunctionBean) {
                if (mFunctionListener != null) {
                    mFunctionListener.onClickFunctionItemCallback(position, (DeviceFunctionAndStateBean.DeviceFunctionBean) item);
                }
            } else if (item instanceof DeviceFunctionInfoBean) {
                if (mListener != null) {
                    mListener.onClickItemCallback(position, (DeviceFunctionInfoBean) item);
                }
            }
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public void setOnClickFunctionItemListener(OnClickFunctionItemListener listener) {
        mFunctionListener = listener;
    }

    /**
     * Receives taps on DeviceFunctionInfoBean rows together with their adapter position.
     */
    public interface OnClickItemListener {
        void onClickItemCallback(int position, DeviceFunctionInfoBean bean);
    }

    public interface OnClickFunctionItemListener {
        void onClickFunctionItemCallback(int position, DeviceFunctionAndStateBean.DeviceFunctionBean infoBean);
    }
}
