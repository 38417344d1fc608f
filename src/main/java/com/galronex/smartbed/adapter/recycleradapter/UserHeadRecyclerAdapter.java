/*
 * Shows round avatars for the users in a device's user list whose sleep status is 0. setData
 * filters the incoming list into the adapter's own list and redraws, and onBindViewHolder then
 * loads each kept user's image with Glide. The adapter uses raw RecyclerView.ViewHolder types, so
 * binding casts each holder back to UserHeadViewHolder.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.DeviceInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserHeadRecyclerAdapter extends RecyclerView.Adapter {


    private List<DeviceInfoBean.DeviceAndUserInfoBean> mDataList;
    private Context mContext;

    public UserHeadRecyclerAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public void setData(List<DeviceInfoBean.DeviceAndUserInfoBean> dataList) {
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // Only entries with sleep status 0 are kept, in input order. For example, statuses
                // [0, 1, 0] give two avatars, for the first and third users.
                if (dataList.get(i).getSleepStatus() == 0) {
                    mDataList.add(dataList.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new inflater is taken from mContext on each call. Parent supplies layout params, and
        // attachToRoot is false because RecyclerView attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_head_layout, parent, false);
        return new UserHeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceInfoBean.DeviceAndUserInfoBean bean = mDataList.get(position);
        // The cast holds because onCreateViewHolder only creates UserHeadViewHolder instances.
        UserHeadViewHolder headViewHolder = (UserHeadViewHolder) holder;
        // Repeats the status filter from setData. When the check fails, no load starts for this
        // position.
        if (bean.getSleepStatus() == 0) {
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded image on disk.
            // icon_user_head is shown while the load runs.
            Glide.with(mContext).load(bean.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_user_head)
                    .into(headViewHolder.itemIv);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class UserHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv)
        CircleImageView itemIv;

        public UserHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
