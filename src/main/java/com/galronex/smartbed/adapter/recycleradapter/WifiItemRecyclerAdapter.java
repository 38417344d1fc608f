/*
 * Lists WifiInfoBean entries, with each row showing the network name and an icon that
 * SettingUtils.getWifiLevelIcon picks from the bean's level. setDataList replaces the contents of
 * the adapter's own list and redraws it. A tap on a row resolves the holder's current adapter
 * position and passes that bean to the listener given to setOnClickItemListener.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.WifiInfoBean;
import com.galronex.smartbed.utils.SettingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the scanned 2.4 GHz Wi-Fi networks: name and signal icon.
 */
public class WifiItemRecyclerAdapter extends RecyclerView.Adapter<WifiItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Assigned once in the constructor and never replaced, which keeps it non-null.
     */
    private List<WifiInfoBean> mDataList;
    private OnClickItemListener mListener;

    public WifiItemRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * The entries are copied, because the model refills its own list on every scan.
     */
    public void setDataList(List<WifiInfoBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        // A full redraw is done because the old and new lists may differ in any row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_wifi_info_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        WifiInfoBean infoBean = mDataList.get(position);
        holder.itemNameTv.setText(infoBean.getWifiName());
        // A result of 0 means there is no icon for that level, so the image is cleared to stop a
        // recycled row from keeping the icon of the network it showed before.
        int icon = SettingUtils.getWifiLevelIcon(infoBean.getLevel());
        if (icon != 0) {
            holder.itemIv.setImageResource(icon);
        } else {
            holder.itemIv.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_iv)
        ImageView itemIv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            // Taps are dropped while the holder has no position (-1) or after the list has shrunk,
            // and nothing happens without a listener.
            int position = getAdapterPosition();
            if (position >= 0 && position < mDataList.size() && mListener != null) {
                mListener.onClickItemCallback(position, mDataList.get(position));
            }
        }
    }

    /**
     * Passing null turns click reports off.
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItemCallback(int position, WifiInfoBean infoBean);
    }
}
