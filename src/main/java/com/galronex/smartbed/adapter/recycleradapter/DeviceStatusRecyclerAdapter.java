/*
 * Renders a list of range options as rows with a label and a check-box icon, and turns a row tap
 * into a selection. setDataList fills the adapter's own list. The holder's click handler rewrites
 * each item's selected flag in that shared list, reports the tapped position and item to the
 * registered listener, then redraws every row so the icons follow the flags.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.OperatorInfoBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatusRecyclerAdapter extends RecyclerView.Adapter<DeviceStatusRecyclerAdapter.ItemViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<OperatorInfoBean.RangeBean> mDataList;
    private OnClickSelectedItemListener mListener;

    public DeviceStatusRecyclerAdapter(Context context) {
        mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mDataList = new ArrayList<>();
    }

    /**
     * Copies into the adapter's own list. A null or empty argument is ignored, so the previous
     * rows stay on screen rather than being cleared.
     */
    public void setDataList(List<OperatorInfoBean.RangeBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            this.mDataList.clear();
            this.mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public DeviceStatusRecyclerAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_condition_status_layout, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DeviceStatusRecyclerAdapter.ItemViewHolder holder, int position) {
        OperatorInfoBean.RangeBean itemBean = mDataList.get(position);
        holder.itemNameTv.setText(itemBean.getValue());
        // The icon depends only on the item's selected flag, so the flags written in
        // onClickItemSelect decide which rows show as checked.
        holder.itemSelectIv.setImageResource(itemBean.isSelected() ? R.mipmap.icon_check_box_selected_2 : R.mipmap.icon_check_box_2);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_select_iv)
        ImageView itemSelectIv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_select_fl)
        void onClickItemSelect(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while an update is pending or after the
            // row was removed. The range check then drops the click entirely.
            final int index = getAdapterPosition();
            if (index >= 0 && index < mDataList.size()) {
                // Matching is by value text, not by index. With values [A, B, A] and a tap on
                // index 2, both A rows become selected and B is cleared.
                for (OperatorInfoBean.RangeBean itemBean : mDataList) {
                    if (itemBean.getValue().equals(mDataList.get(index).getValue())) {
                        itemBean.setSelected(true);
                    } else {
                        itemBean.setSelected(false);
                    }
                }
                if (mListener != null) {
                    mListener.onClickSelectedItemCallback(index, mDataList.get(index));
                }
                // A full refresh is needed because rows other than the tapped one may have changed
                // their flag.
                notifyDataSetChanged();
            }
        }
    }

    public void setOnClickSelectedItemListener(OnClickSelectedItemListener listener) {
        mListener = listener;
    }

    public interface OnClickSelectedItemListener {
        void onClickSelectedItemCallback(int index, OperatorInfoBean.RangeBean item);
    }
}
