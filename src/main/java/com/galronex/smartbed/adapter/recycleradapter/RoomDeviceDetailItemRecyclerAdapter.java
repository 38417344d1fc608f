/*
 * Lists the devices on a room's detail screen. Each row shows an icon, a name, and either an add
 * or a remove button, depending on whether the device already belongs to the current room. Callers
 * replace or edit the adapter's own list through setDataList, addItem, addItemInsertedFirst and
 * removeItem, and each of these redraws the whole list. A tap on a row's add or remove frame is
 * checked against the list, then passed with the row's position and item to whichever listener is
 * registered. The list itself changes only when the caller edits it.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.galronex.smartbed.pojo.RoomDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

public class RoomDeviceDetailItemRecyclerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The adapter owns this list: setDataList copies entries into it rather than keeping the
     * caller's list, and the field is never null after construction.
     */
    private List<RoomDetailInfoBean.DeviceAttributesBean> mDataList;
    private LayoutInflater mLayoutInflater;

    public RoomDeviceDetailItemRecyclerAdapter(Context context){
        this.mContext = context;
        this.mDataList = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The list is cleared before the null check, so passing null empties the adapter instead of
     * being ignored.
     */
    public void setDataList(List<RoomDetailInfoBean.DeviceAttributesBean> list){
        this.mDataList.clear();
        if(list != null){
            this.mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so edits made through it change what the adapter
     * binds without any notify call.
     */
    public List<RoomDetailInfoBean.DeviceAttributesBean> getDataList(){
        return this.mDataList;
    }

    public void addItem(RoomDetailInfoBean.DeviceAttributesBean item){
        this.mDataList.add(item);
        notifyDataSetChanged();
    }

    public void addItemInsertedFirst(RoomDetailInfoBean.DeviceAttributesBean item){
        this.mDataList.add(0, item);
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops only the first element equal to item and does nothing if none
     * matches; the full redraw runs either way.
     */
    public void removeItem(RoomDetailInfoBean.DeviceAttributesBean item){
        this.mDataList.remove(item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_room_device_detail_layout, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A device already in this room shows only the remove frame. Any other device shows the
        // add frame plus the name of the room it is in, with a null room name shown as empty text.
        RoomDetailInfoBean.DeviceAttributesBean bean = mDataList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        if (bean.isInCurrentRoom()) {
            itemViewHolder.itemAddFl.setVisibility(View.GONE);
            itemViewHolder.itemRemoveFl.setVisibility(View.VISIBLE);
            itemViewHolder.itemRemoveIv.setImageResource(R.mipmap.icon_delete);
        } else {
            itemViewHolder.itemAddFl.setVisibility(View.VISIBLE);
            itemViewHolder.itemAddIv.setImageResource(R.mipmap.icon_add_user);
            itemViewHolder.itemRemoveFl.setVisibility(View.GONE);
            String roomName = bean.getRoomName() == null ? "" : bean.getRoomName();
            itemViewHolder.itemRoomNameTv.setText(roomName);
        }

        // Glide loads the device icon into the image view off the main thread, scaled with
        // fitCenter and shown with a cross-fade.
        Glide.with(mContext).load(bean.getDeviceIcon())
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemViewHolder.itemDeviceIv);
        itemViewHolder.itemDeviceTv.setText(bean.getDeviceName());
    }

    @Override
    public int getItemCount() {
        return mDataList == null? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.add_iv)
        ImageView itemAddIv;
        @BindView(R.id.remove_iv)
        ImageView itemRemoveIv;
        @BindView(R.id.item_device_iv)
        ImageView itemDeviceIv;
        @BindView(R.id.item_device_nickname_tv)
        TextView itemDeviceTv;
        @BindView(R.id.item_room_name_tv)
        TextView itemRoomNameTv;
        @BindView(R.id.add_fl)
        FrameLayout itemAddFl;
        @BindView(R.id.remove_fl)
        FrameLayout itemRemoveFl;



        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.add_fl})
        void onClickAdd(View view){
            // getAdapterPosition returns NO_POSITION (-1) while updates are pending, so the range
            // check keeps a stale tap from reaching mDataList.get.
            int position = getAdapterPosition();
            if(position >= 0 && position < mDataList.size()){
                if(mAddListener != null){
                    mAddListener.onClickAddItemCallback(position, mDataList.get(position));
                }
            }
        }

        @OnClick({R.id.remove_fl})
        void onClickRemove(View view){
            // This uses the same position guard as onClickAdd, so taps that arrive mid-update are
            // dropped silently.
            int position = getAdapterPosition();
            if(position >= 0 && position < mDataList.size()){
                if(mRemoveListener != null){
                    mRemoveListener.onClickRemoveItemCallback(position, mDataList.get(position));
                }
            }
        }
    }

    /**
     * Both listeners are optional; while a listener is unset, taps on the matching frame do
     * nothing.
     */
    private OnClickAddItemListener mAddListener;
    private OnClickRemoveItemListener mRemoveListener;

    /**
     * 添加事件
     */
    public interface OnClickAddItemListener{
        /**
         * Called with the tapped row's adapter position and its device entry.
         */
        void onClickAddItemCallback(int pos, RoomDetailInfoBean.DeviceAttributesBean now);
    }

    /**
     * 移除事件
     */
    public interface OnClickRemoveItemListener{
        void onClickRemoveItemCallback(int pos, RoomDetailInfoBean.DeviceAttributesBean now);
    }


    public void setOnClickAddItemListener(OnClickAddItemListener listener){
        this.mAddListener = listener;
    }

    public void setOnClickRemoveItemListener(OnClickRemoveItemListener listener){
        this.mRemoveListener = listener;
    }

}
