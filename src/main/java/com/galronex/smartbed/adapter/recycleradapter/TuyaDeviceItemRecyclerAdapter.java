/*
 * Shows a list of devices as rows, each holding a nickname and an image loaded from a URL. Callers
 * replace the whole list through setData, which copies the entries into the adapter's own list and
 * redraws every row. RecyclerView then calls onCreateViewHolder to inflate rows and
 * onBindViewHolder to fill them for each visible position. ItemViewHolder binds its two views from
 * the inflated row when it is created.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.DeviceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class TuyaDeviceItemRecyclerAdapter extends RecyclerView.Adapter<TuyaDeviceItemRecyclerAdapter.ItemViewHolder> {

    private List<DeviceInfoBean> mDataList;
    private LayoutInflater mInflater;
    private Context mContext;

    public TuyaDeviceItemRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * The adapter keeps its own list, so later changes to the caller's list don't show until
     * setData runs again. A null or empty argument leaves zero rows.
     */
    public void setData(List<DeviceInfoBean> dataList) {
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Parent is still passed
        // so the row's layout params from XML are applied.
        View view = mInflater.inflate(R.layout.item_tuya_device_layout,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DeviceInfoBean deviceInfoBean = mDataList.get(position);
        holder.itemDeviceNickNameTv.setText(deviceInfoBean.getNickName());
        // The request is tied to mContext's lifecycle. Loading into a reused holder's ImageView
        // replaces that view's earlier request, and the image is scaled to fit inside the view and
        // cross-faded in.
        Glide.with(mContext).load(deviceInfoBean.getImgUrl())
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.itemDeviceIv);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_device_iv)
        ImageView itemDeviceIv;
        @BindView(R.id.item_device_nickname_tv)
        TextView itemDeviceNickNameTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
