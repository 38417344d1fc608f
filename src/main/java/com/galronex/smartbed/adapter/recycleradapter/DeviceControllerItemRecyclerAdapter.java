/*
 * Holds the device tiles behind a RecyclerView and draws each from its status, image URL and
 * content text. Tiles come in through addItem (one at a time) or addDataList (a batch), both
 * appending. State changes come back in through updateItemStatus and updateItemContent, which
 * match tiles by deviceId. A tap only reports the wanted state to the listener; the tile looks the
 * same until one of those update calls arrives.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Tiles of the bed panel: the bed lamp (added first, device type "bed_lamp") and the Tuya devices
 * of the same room. A tile shows picture, name and state; a tap asks for the opposite on/off state.
 * The shown state changes only when the device reports back (updateItemStatus / setStatus).
 */
public class DeviceControllerItemRecyclerAdapter extends RecyclerView.Adapter<DeviceControllerItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The same list instance for the adapter's whole life; getDataList hands it out directly.
     */
    private List<DeviceControllerItem> mDataList;
    /**
     * May be null; taps then do nothing.
     */
    private ClickItemControllerListener mListener;

    public DeviceControllerItemRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Appends a local tile, e.g. ("", "Bed lamp", "bed_lamp"). Its state starts as off.
     */
    public void addItem(String imgUrl, String deviceName, String deviceType) {
        // No deviceId is set, so the tile keeps 0, and updateItemStatus or updateItemContent with
        // id 0 will change it.
        DeviceControllerItem item = new DeviceControllerItem();
        item.setImgUrl(imgUrl);
        item.setDeviceName(deviceName);
        item.setDeviceType(deviceType);
        item.setStatus(0);
        mDataList.add(item);
        notifyItemInserted(mDataList.size() - 1);
    }

    /**
     * Appends the given tiles after the current ones.
     */
    public void addDataList(List<DeviceControllerItem> dataList) {
        // Null or empty input changes nothing and sends no notification.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        int start = mDataList.size();
        mDataList.addAll(dataList);
        // Only the appended range is announced; with 1 existing tile and 3 new ones this is (1,
        // 3).
        notifyItemRangeInserted(start, dataList.size());
    }

    /**
     * The live backing list.
     */
    public List<DeviceControllerItem> getDataList() {
        return mDataList;
    }

    /**
     * Sets the on/off state of every tile of the device.
     */
    public void updateItemStatus(long deviceId, Integer status) {
        for (int i = 0; i < mDataList.size(); i++) {
            DeviceControllerItem item = mDataList.get(i);
            // Every tile with a matching id is updated, not only the first. A null status makes
            // the tile faded, lose its open/closed text and ignore taps.
            if (item.getDeviceId() == deviceId) {
                item.setStatus(status);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Sets the state text of every tile of the device.
     */
    public void updateItemContent(long deviceId, String content) {
        for (int i = 0; i < mDataList.size(); i++) {
            DeviceControllerItem item = mDataList.get(i);
            // A non-empty content then takes the place of the open/closed text on the tile.
            if (item.getDeviceId() == deviceId) {
                item.setContent(content);
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_device_controller_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DeviceControllerItem item = mDataList.get(position);
        // Any non-zero status counts as open, so 2 draws the same as 1.
        boolean isOpen = item.getStatus() != null && item.getStatus() != 0;
        if (TextUtils.isEmpty(item.getImgUrl())) {
            // Cancels any earlier load into this recycled view before the local lamp icon is set.
            Glide.with(mContext).clear(holder.itemIv);
            // Tiles without an image URL show the lamp icon for their state.
            holder.itemIv.setImageResource(isOpen ? R.mipmap.icon_light_on : R.mipmap.icon_light_off);
        } else {
            Glide.with(mContext).load(item.getImgUrl()).into(holder.itemIv);
        }
        // Closed devices are shown faded.
        holder.itemIv.setAlpha(isOpen ? 1.0F : 0.5F);
        holder.itemNameTv.setText(item.getDeviceName());
        // The state text picks the first that applies: content text, then open/closed from the
        // status, then empty.
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.itemContentTv.setText(item.getContent());
        } else if (item.getStatus() != null) {
            holder.itemContentTv.setText(mContext.getResources().getString(
                    isOpen ? SrcStringManager.SRC_open : SrcStringManager.SRC_close));
        } else {
            holder.itemContentTv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Not static, so the click handler can read the adapter's list and listener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Tiles without a known on/off state (status null) ignore taps.
         */
        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition is -1 for a row being removed, so such taps are dropped.
            if (position < 0 || position >= mDataList.size() || mListener == null) {
                return;
            }
            DeviceControllerItem item = mDataList.get(position);
            if (item.getStatus() == null) {
                return;
            }
            // Asks for the opposite state: status 1 or 2 gives 0, status 0 gives 1.
            int setStatus = item.getStatus() != 0 ? 0 : 1;
            // item is the live list element; position is its current index.
            mListener.clickItemControllerCallback(position, item, setStatus);
        }
    }

    public void setClickItemControllerListener(ClickItemControllerListener listener) {
        mListener = listener;
    }

    public interface ClickItemControllerListener {
        /**
         * setStatus is the requested state: 1 open, 0 close.
         */
        void clickItemControllerCallback(int position, DeviceControllerItem item, int setStatus);
    }

    /**
     * One tile. Serializable because the list is handed to the sleep butler screen.
     */
    public static class DeviceControllerItem implements Serializable {
        private String imgUrl;
        private String deviceName;
        private String content;
        private String deviceType;
        /** 1 open, 0 closed, null unknown / no switch. */
        private Integer status;
        private String category;
        private long deviceId;
        private String deviceCode;
        /**
         * Not read or written anywhere in this adapter apart from the accessors.
         */
        private List<TuyaDeviceDetailInfoBean.FunctionsBean> functions;
        private List<TuyaDeviceDetailInfoBean.StatusBean> statuses;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public long getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(long deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public List<TuyaDeviceDetailInfoBean.FunctionsBean> getFunctions() {
            return functions;
        }

        public void setFunctions(List<TuyaDeviceDetailInfoBean.FunctionsBean> functions) {
            this.functions = functions;
        }

        public List<TuyaDeviceDetailInfoBean.StatusBean> getStatuses() {
            return statuses;
        }

        public void setStatuses(List<TuyaDeviceDetailInfoBean.StatusBean> statuses) {
            this.statuses = statuses;
        }
    }
}
