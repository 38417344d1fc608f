/*
 * Lists devices as rows with an image, a nickname and an optional room name, and reports taps to a
 * listener. setDataList replaces the contents, and onBindViewHolder fills each row from its
 * DeviceInfoBean. The holder's click handler looks up the bean by adapter position and passes it
 * on. Taps change no state and trigger no redraw here.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.DeviceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SmartOperateDeviceItemRecyclerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<DeviceInfoBean> mDataList;

    private OnClickItemListener mListener;

    public SmartOperateDeviceItemRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Copies references into the adapter's own list; null or empty input clears the display.
     */
    public void setDataList(List<DeviceInfoBean> dataList) {
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = mLayoutInflater.inflate(R.layout.item_condition_device_info_layout, parent, false);
        return new ItemViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceInfoBean infoBean = mDataList.get(position);
        // The cast holds because onCreateViewHolder returns only ItemViewHolder instances.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.itemNameTv.setText(infoBean.getNickName());
        itemViewHolder.itemRoomTv.setText(infoBean.getRoomName());
        // Only a null room name hides the view; an empty string keeps it visible but blank.
        itemViewHolder.itemRoomTv.setVisibility(infoBean.getRoomName() == null ? View.GONE : View.VISIBLE);
        // Loading into itemIv replaces any earlier request on that view, so recycled rows don't
        // show a stale device image.
        Glide.with(mContext).load(infoBean.getImgUrl()).fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemViewHolder.itemIv);
        itemViewHolder.itemIv.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItemCallback(int position, DeviceInfoBean infoBean);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_room_tv)
        TextView itemRoomTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            // A negative position means the holder has no settled position, and together with the
            // upper bound this keeps mDataList.get in range.
            int position = getAdapterPosition();
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            // The listener is optional; with none set, a tap has no effect.
            if (mListener != null) {
                mListener.onClickItemCallback(position, mDataList.get(position));
            }
        }
    }
}
