/*
 * Shows a list of selectable value options, each row with the translated value text and a checked
 * or unchecked box. A tap selects the tapped entry by value, clears the selection of every other
 * entry, reports the tapped entry to the OnClickSelectedItemListener and then redraws all rows.
 * The selection is stored in the DeviceValueItemInfo objects themselves, so callers that passed
 * the items in see the change on their own objects.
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

import com.galronex.modulesrc.DeviceFunctionStringManager;
import com.galronex.smartbed.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceValueItemRecyclerAdapter extends RecyclerView.Adapter<DeviceValueItemRecyclerAdapter.ItemViewHolder> {

    private List<DeviceValueItemInfo> mDataList;
    private LayoutInflater mLayoutInflater;
    private OnClickSelectedItemListener mListener;

    private Context mContext;

    public DeviceValueItemRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * A null or empty argument is ignored, so the previous options stay; the list can be replaced
     * but never emptied here.
     */
    public void setDataList(List<DeviceValueItemInfo> data) {
        if (data != null && data.size() > 0) {
            mDataList.clear();
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_condition_status_layout, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        DeviceValueItemInfo info = mDataList.get(position);
        // The row text is the display string that DeviceFunctionStringManager returns for the raw
        // value.
        holder.itemNameTv.setText(DeviceFunctionStringManager.getInstance().getString(info.getValue()));
        // The check icon depends only on the item's isSelected flag, which the click handler
        // updates before it redraws the rows.
        holder.itemSelectIv.setImageResource(info.isSelected() ? R.mipmap.icon_check_box_selected_2 : R.mipmap.icon_check_box_2);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;      // 条件名称
        @BindView(R.id.item_select_iv)
        ImageView itemSelectIv;   // 选中状态IV

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItem(View view) {
            int position = getAdapterPosition();
            if (position >= 0 && position < mDataList.size()) {
                // Selection matches by value string, not by position: entries that share the
                // tapped value are all marked selected. The tapped entry's value must be non-null,
                // because equals is called on it.
                for (DeviceValueItemInfo info : mDataList) {
                    if (info.getValue().equals(mDataList.get(position).getValue())) {
                        info.setSelected(true);
                    } else {
                        info.setSelected(false);
                    }
                }
                // The listener runs after the flags are updated, so the item it receives already
                // has isSelected true.
                if (mListener != null) {
                    mListener.onClickSelectedItemCallback(position, mDataList.get(position));
                }
                // A full refresh is needed because the tap can change the check icon of any row,
                // not only the tapped one.
                notifyDataSetChanged();
            }
        }
    }

    public void setOnClickSelectedItemListener(OnClickSelectedItemListener listener) {
        mListener = listener;
    }

    /**
     * Holds one option: the raw value used for matching and display lookup, a translated value,
     * and the selected flag that the adapter changes on click.
     */
    public static class DeviceValueItemInfo {
        private String value;
        private String valueTrans;
        private boolean isSelected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getValueTrans() {
            return valueTrans;
        }

        public void setValueTrans(String valueTrans) {
            this.valueTrans = valueTrans;
        }
    }

    public interface OnClickSelectedItemListener {
        void onClickSelectedItemCallback(int position, DeviceValueItemInfo itemBean);
    }
}
