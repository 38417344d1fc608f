/*
 * Shows a list of ManageItemInfo entries, each as an icon-and-title row, and reports row clicks to
 * one optional listener. setData replaces the adapter's own list and refreshes every row.
 * onCreateViewHolder inflates item_manager_layout, and onBindViewHolder fills in the icon and text
 * for a position. Each holder's click handler looks up the entry at its current adapter position
 * and passes the position and entry to the listener.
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

import java.util.ArrayList;
import java.util.List;

public class ManageItemRecyclerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ManageItemInfo> mDataList;
    private LayoutInflater mInflater;

    private OnClickItemListener mListener;

    public ManageItemRecyclerAdapter(Context context){
        this.mContext = context;
        // The adapter keeps its own list, so later changes to a caller's list show up only after
        // setData is called again.
        this.mDataList = new ArrayList<>();
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null argument is accepted and just empties the list before the refresh.
     */
    public void setData(List<ManageItemInfo> itemInfoList) {
        this.mDataList.clear();
        if(itemInfoList!=null){
            this.mDataList.addAll(itemInfoList);
        }
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener listener){
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = mInflater.inflate(R.layout.item_manager_layout,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManageItemInfo itemInfo = mDataList.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder)holder;
        viewHolder.itemIv.setImageResource(itemInfo.getResImageId());
        viewHolder.itemTv.setText(itemInfo.getTitle());
    }

    @Override
    public int getItemCount() {
        return mDataList == null?0:mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_tv)
        TextView itemTv;

        public ItemViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View v){
            // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or after
            // the data has just changed. The range check therefore has to run before the list is
            // read.
            int position = this.getAdapterPosition();
            if(position>=0&&position<mDataList.size()){
                // Clicks before setOnClickItemListener is called are silently dropped.
                if(mListener!=null){
                    mListener.onClickItemCallback(position,mDataList.get(position));
                }
            }
        }

    }

    /**
     * Holds a drawable resource id and a display title. They stay 0 and null until their setters
     * are called.
     */
    public static class ManageItemInfo {

        private int resImageId;
        private String title;

        public int getResImageId() {
            return resImageId;
        }

        public void setResImageId(int resImageId) {
            this.resImageId = resImageId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public interface OnClickItemListener{
        void onClickItemCallback(int position,ManageItemInfo info);
    }

}
