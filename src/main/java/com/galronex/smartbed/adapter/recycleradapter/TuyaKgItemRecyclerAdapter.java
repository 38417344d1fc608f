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

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of a Tuya switch panel ("kg"): one cell per switch code with its name and an on/off
 * icon. A tap flips the cell and reports the new state to send to the device.
 */
public class TuyaKgItemRecyclerAdapter extends RecyclerView.Adapter<TuyaKgItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<TuyaKgItemBean> mDataList;
    private OnClickKgItemListener mListener;

    public TuyaKgItemRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * The entries are copied, because the presenter reuses its list on every update.
     */
    public void setDataList(List<TuyaKgItemBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_manager_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TuyaKgItemBean bean = mDataList.get(position);
        holder.itemIv.setImageResource(bean.isOpen() ? R.mipmap.icon_switch_on : R.mipmap.icon_switch_off);
        holder.itemTv.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_tv)
        TextView itemTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The bean already holds the requested state when the listener sees it.
         */
        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            TuyaKgItemBean bean = mDataList.get(position);
            bean.setOpen(!bean.isOpen());
            notifyItemChanged(position);
            if (mListener != null) {
                mListener.onClickKgItemCallback(position, bean);
            }
        }
    }

    public void setOnClickKgItemListener(OnClickKgItemListener listener) {
        mListener = listener;
    }

    public interface OnClickKgItemListener {
        void onClickKgItemCallback(int pos, TuyaKgItemBean infoBean);
    }

    /**
     * One switch: Tuya status code (e.g. "switch_1"), its display name and on/off state.
     */
    public static class TuyaKgItemBean {
        private String code;
        private String name;
        private boolean open;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
