/*
 * Shows a list of DeviceInfoBean entries as cards in a RecyclerView. setData copies the given
 * beans into the adapter's own list. onBindViewHolder fills the nickname, member count and image,
 * then picks one of three status handlers that set the room name, status text, colour and light
 * icon. Taps on the card and on the light icon reach the holder through ButterKnife bindings and
 * are forwarded to the DeviceItemListener set by setOnClickItemListener; light taps are forwarded
 * only for devices whose status is 1.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.DeviceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceItemRecyclerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<DeviceInfoBean> mDataList;
    private DeviceItemListener mListener;
    private ColorMatrixColorFilter mColorMatrixColorFilter;

    public DeviceItemRecyclerAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        // 灰色滤镜(灰色化)
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        mColorMatrixColorFilter = new ColorMatrixColorFilter(cm);
    }

    /**
     * Copies the entries, so later changes to the caller's list do not change the rows; null
     * leaves the adapter empty and still triggers a full refresh.
     */
    public void setData(List<DeviceInfoBean> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live backing list, so edits made through it change the rows without
     * any notify call.
     */
    public List<DeviceInfoBean> getData() {
        return mDataList;
    }

    /**
     * Removes the first entry equal to infoBean and animates removal at the given position; the
     * caller must pass the index where that bean sits, or the animation and the data will not
     * match.
     */
    public void removeItem(int position, DeviceInfoBean infoBean) {
        mDataList.remove(infoBean);
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View roomItemView = LayoutInflater.from(mContext).inflate(R.layout.item_device_info_layout, parent, false);
        return new DeviceViewHolder(roomItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceInfoBean infoBean = mDataList.get(position);
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        deviceViewHolder.itemNickNameTv.setText(infoBean.getNickName());

        // Only entries with getOriginal() equal to 0 show the member count; every other value
        // hides it.
        deviceViewHolder.itemNumberTv.setVisibility(infoBean.getOriginal() == 0 ? View.VISIBLE : View.GONE);
        // The member count is the size of the device-and-user list, so three entries give "label:
        // 3", and a null list gives 0.
        deviceViewHolder.itemNumberTv.setText(mContext.getResources().getString(SrcStringManager.SRC_number) + ": " +
                (infoBean.getDeviceAndUserInfoList() != null ? infoBean.getDeviceAndUserInfoList().size() : 0));
        // 设备图片
        Glide.with(mContext)
                .load(infoBean.getImgUrl())
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(deviceViewHolder.itemDeviceIv);
        // 设备状态: 1 在线, 2 离线
        int status = infoBean.getStatus();
        // Statuses 1 and 2 show online and offline. Any other value shows the abnormal state.
        switch (status) {
            case 1:
                handleDeviceOnline(deviceViewHolder, infoBean);
                break;
            case 2:
                handleDeviceOffline(deviceViewHolder, infoBean);
                break;
            default:
                handleDeviceFault(deviceViewHolder, infoBean);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Sets the status to the out-of-bed text first and switches it to the in-bed text only when
     * people are present. The light icon shows off when isLight is 0 and on for any other value.
     * This handler also resets the row background to white.
     */
    private void handleDeviceOnline(DeviceViewHolder deviceViewHolder, DeviceInfoBean info) {
        // 房间名称
        deviceViewHolder.roomTv.setText(info.getRoomName());

        deviceViewHolder.itemLightIv.setVisibility(info.getOriginal() == 0 ? View.VISIBLE : View.GONE);
        // 设备灯光
        deviceViewHolder.itemLightIv.setImageResource(info.getIsLight() == 0 ? R.mipmap.icon_light_off : R.mipmap.icon_light_on);
        // 设备状态
        deviceViewHolder.itemDeviceStatusTv.setText(mContext.getResources().getString(SrcStringManager.SRC_out_of_bed)); // 远离设备
        deviceViewHolder.itemDeviceStatusTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
        deviceViewHolder.itemDeviceStatusTv.setVisibility(info.getOriginal() == 0 ? View.VISIBLE : View.GONE);
        // Any positive count, for example 1, switches to the in-bed text in the theme colour; 0 or
        // a negative value keeps the out-of-bed text.
        if (info.getWithPeople() > 0) {
            deviceViewHolder.itemDeviceStatusTv.setText(mContext.getResources().getString(SrcStringManager.SRC_in_bed));
            deviceViewHolder.itemDeviceStatusTv.setTextColor(mContext.getResources().getColor(R.color.theme_color_01));
        }
        deviceViewHolder.deviceItemLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Used for status 2; shows the offline text in text_color_13, and hides the light icon and
     * status text unless getOriginal() is 0.
     */
    private void handleDeviceOffline(DeviceViewHolder deviceViewHolder, DeviceInfoBean info) {
        // 房间名称
        deviceViewHolder.roomTv.setText(info.getRoomName());

        deviceViewHolder.itemLightIv.setVisibility(info.getOriginal() == 0 ? View.VISIBLE : View.GONE);
        deviceViewHolder.itemDeviceStatusTv.setVisibility(info.getOriginal() == 0 ? View.VISIBLE : View.GONE);
        deviceViewHolder.itemDeviceStatusTv.setTextColor(mContext.getResources().getColor(R.color.text_color_13));
        deviceViewHolder.itemDeviceStatusTv.setText(mContext.getResources().getString(SrcStringManager.SRC_off_line));
    }

    /**
     * Reached for every status other than 1 or 2, for example 0 or 3, and shows the abnormal text
     * in text_color_01.
     */
    private void handleDeviceFault(DeviceViewHolder deviceViewHolder, DeviceInfoBean info) {
        // 房间名称
        deviceViewHolder.roomTv.setText(info.getRoomName());

        deviceViewHolder.itemLightIv.setVisibility(info.getOriginal() == 0 ? View.VISIBLE : View.GONE);
        deviceViewHolder.itemDeviceStatusTv.setVisibility(info.getOriginal() == 0 ? View.VISIBLE : View.GONE);
        deviceViewHolder.itemDeviceStatusTv.setText(mContext.getResources().getString(SrcStringManager.SRC_abnormal));
        deviceViewHolder.itemDeviceStatusTv.setTextColor(mContext.getResources().getColor(R.color.text_color_01));
    }

    /**
     * Its fields and click methods are wired by the generated DeviceViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ll)
        LinearLayout deviceItemLl;
        @BindView(R.id.device_bed_iv)
        ImageView itemDeviceIv;          // 设备图片IV
        @BindView(R.id.device_nick_name_tv)
        TextView itemNickNameTv;         // 设备昵称TV
        @BindView(R.id.room_tv)
        TextView roomTv;                 // 房间名称
        @BindView(R.id.device_status_tv)
        TextView itemDeviceStatusTv;     // 设备当前状态
        @BindView(R.id.number_tv)
        TextView itemNumberTv;
        @BindView(R.id.light_iv)
        ImageView itemLightIv;           // 设备灯的显示
        @BindView(R.id.device_card_view)
        CardView deviceCardView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.device_card_view)
        void onClickItem(View view) {
            // getAdapterPosition returns -1 while a removal or a full refresh is still pending, so
            // the bounds check prevents a stale or negative index from reaching the list.
            int position = getAdapterPosition();
            if (position >= 0 && position < mDataList.size() && mListener != null) {
                mListener.onClickItem(position, mDataList.get(position), view);
            }
        }

        @OnClick(R.id.light_iv)
        void onClickLightIv(View view) {
            int position = getAdapterPosition();
            if (position >= 0 && position < mDataList.size()) {
                // 仅在线设备可操作灯光
                if (mDataList.get(position).getStatus() != 1){
                    return;
                }
                if (mListener != null) {
                    mListener.onClickItemLight(position, mDataList.get(position), view);
                }
            }
        }
    }

    public void setOnClickItemListener(DeviceItemListener listener) {
        mListener = listener;
    }

    /**
     * Both callbacks receive the adapter position, the bean at that position and the view that was
     * tapped.
     */
    public interface DeviceItemListener {
        void onClickItem(int position, DeviceInfoBean infoBean, View view);
        void onClickItemLight(int position, DeviceInfoBean infoBean, View view);
    }
}
