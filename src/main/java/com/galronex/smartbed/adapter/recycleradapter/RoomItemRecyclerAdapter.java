/*
 * Shows a list of rooms in one of two row styles, chosen by each entry's item type. Type 0 is a
 * browse row with a device count and a forward arrow; type 1 is a choice row with a check box.
 * Rows can slide sideways to reveal a delete text, and the holder gives the swipe helper both the
 * sliding layer and that text's width. Tapping a choice row makes it the only selected entry, or
 * deselects it, before the click listener is told. Tapping delete only informs the delete
 * listener, and the caller removes the entry through removeItem.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.widget.swipe.WeSwipeHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomItemRecyclerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The adapter owns this copy, which setData fills; it is never null after construction.
     */
    private List<RoomInfoBean> mDataList;
    private LayoutInflater mLayoutInflater;

    public RoomItemRecyclerAdapter(Context context){
        this.mContext = context;
        this.mDataList = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The list is cleared first, so passing null leaves the adapter empty.
     */
    public void setData(List<RoomInfoBean> list){
        this.mDataList.clear();
        if(list != null){
            this.mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<RoomInfoBean> getData(){
        return this.mDataList;
    }

    /**
     * Does nothing on an empty list; otherwise position must be a valid index, since
     * List.remove(int) throws on any other. notifyItemRemoved updates just that row instead of
     * redrawing everything.
     */
    public void removeItem(int position){
        if(mDataList.size() > 0){
            mDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_room_info_layout, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomInfoBean bean = mDataList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Item types other than 0 and 1 match neither branch, so the row keeps whatever its views
        // last showed.
        if(bean.getItemType() == 0) {
            itemViewHolder.titleTv.setText(bean.getRoomName());
            // The localized string is a format pattern with the device count as its argument; for
            // example, a pattern like "%d devices" with 3 gives "3 devices".
            itemViewHolder.contentTv.setText(handCountStr(mContext.getResources().getString(SrcStringManager.SRC_total_devices),bean.getDeviceNum()));
            itemViewHolder.itemIv.setImageResource(R.mipmap.icon_right_next);
            itemViewHolder.contentTv.setVisibility(View.VISIBLE);
            itemViewHolder.itemIv.setVisibility(View.VISIBLE);
            itemViewHolder.itemSelectFl.setVisibility(View.GONE);
            itemViewHolder.itemDeleteTv.setText(mContext.getResources().getString(SrcStringManager.SRC_delete));
        } else if(bean.getItemType() == 1){
            itemViewHolder.titleTv.setText(bean.getRoomName());
            itemViewHolder.contentTv.setVisibility(View.GONE);
            itemViewHolder.itemIv.setVisibility(View.GONE);
            itemViewHolder.itemDeleteTv.setText(mContext.getResources().getString(SrcStringManager.SRC_delete));
            itemViewHolder.itemSelectFl.setVisibility(View.VISIBLE);
            if(bean.isSelected()){
                itemViewHolder.itemSelectIv.setImageResource(R.mipmap.icon_check_box_selected_2);
            } else {
                itemViewHolder.itemSelectIv.setImageResource(R.mipmap.icon_check_box_2);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null? 0 : mDataList.size();
    }

    /**
     * If formatting throws, the bare number is used instead; for example, a pattern containing %f
     * with num 5 throws, so the result is "5".
     */
    private String handCountStr(String str, int num){
        String result;
        try{
            result =  String.format(str, num);
        } catch (Exception ex){
            ex.printStackTrace();
            result = num + "";
        }
        return result;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;
        @BindView(R.id.item_slide_ll)
        LinearLayout itemSlideLl;
        @BindView(R.id.item_delete_tv)
        TextView itemDeleteTv;
        @BindView(R.id.item_select_fl)
        FrameLayout itemSelectFl;
        @BindView(R.id.item_select_iv)
        ImageView  itemSelectIv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.item_ll})
        void onClickItemLl(View view){
            int position = getAdapterPosition();
            if(position >= 0 && position < mDataList.size()){
                // Only choice rows change selection. The tapped entry flips and every other entry
                // is cleared, so at most one stays selected; tapping the already selected row
                // leaves none selected.
                if(mDataList.get(position).getItemType() == 1){
                    for(int i = 0; i < mDataList.size(); i++){
                        RoomInfoBean bean = mDataList.get(i);
                        if(i == position){
                            if(bean.isSelected()){
                                bean.setSelected(false);
                            } else {
                                bean.setSelected(true);
                            }
                        } else {
                            bean.setSelected(false);
                        }
                    }
                    // The whole list is redrawn because any row's check box may have changed.
                    notifyDataSetChanged();
                }
                // The listener runs for both row types, after any selection change, so it sees the
                // updated isSelected state.
                if(mListener != null){
                    mListener.onClickItemCallback(position, mDataList.get(position));
                }
            }
        }

        @OnClick({R.id.item_delete_tv})
        void onClickItemDelete(View view){
            int position = getAdapterPosition();
            if(position >= 0 && position < mDataList.size()){
                if(mDeleteListener != null){
                    mDeleteListener.onClickItemDeleteCallback(position, mDataList.get(position));
                }
            }
        }

        /**
         * The swipe distance equals the delete text's current width, which is 0 until that view
         * has been laid out.
         */
        @Override
        public float getSwipeWidth() {
            return itemDeleteTv.getWidth();
        }

        /**
         * The same sliding layer is returned both as the on-screen view and as the layout to move.
         */
        @Override
        public View onScreenView() {
            return itemSlideLl;
        }

        @Override
        public View needSwipeLayout() {
            return itemSlideLl;
        }
    }

    /**
     * Optional; while a listener is unset, the matching taps do nothing beyond any selection
     * change.
     */
    private OnClickItemListener mListener;
    private OnClickItemDeleteListener mDeleteListener;

    /**
     * 点击事件
     */
    public interface OnClickItemListener{
        /**
         * Receives the tapped row's position and its room entry.
         */
        void onClickItemCallback(int pos, RoomInfoBean now);
    }

    public interface  OnClickItemDeleteListener{
        void onClickItemDeleteCallback(int pos, RoomInfoBean now);
    }

    public void setOnClickItemListener(OnClickItemListener listener){
        this.mListener = listener;
    }

    public void setOnClickItemDeleteListener(OnClickItemDeleteListener listener){
        mDeleteListener = listener;
    }
}
