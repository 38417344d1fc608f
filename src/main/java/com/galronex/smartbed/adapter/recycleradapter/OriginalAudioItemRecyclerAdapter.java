/*
 * Shows OriginalAudioInfoBean entries as rows with id, start time and duration, and marks selected
 * entries with a highlighted background. setData replaces the adapter's own list, and addData
 * appends to it. Clicking a row toggles the selected flag on every entry with the clicked id and
 * clears it on all others. The click then notifies the optional listener and redraws all rows. The
 * selection state lives in the beans themselves, so any other code holding the same objects sees
 * it.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.OriginalAudioInfoBean;

import java.util.ArrayList;
import java.util.List;

public class OriginalAudioItemRecyclerAdapter extends RecyclerView.Adapter<OriginalAudioItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private List<OriginalAudioInfoBean> mDataList;
    private LayoutInflater mInflater;

    private OnClickItemListener mListener;

    public OriginalAudioItemRecyclerAdapter(Context context){
        this.mContext = context;
        this.mDataList = new ArrayList<>();
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<OriginalAudioInfoBean> dataList){
        this.mDataList.clear();
        if(dataList!=null){
            this.mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, this keeps the existing rows and their selection flags. A null list is
     * ignored, and no refresh happens.
     */
    public void addData(List<OriginalAudioInfoBean> dataList){
        if(dataList!=null){
            for (OriginalAudioInfoBean item:dataList) {
                mDataList.add(item);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The flags are changed on the shared bean objects, so callers holding those beans also see
     * them cleared.
     */
    public void setDataAllNotSelected(){
        for (OriginalAudioInfoBean item:mDataList) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_original_audio_layout,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        OriginalAudioInfoBean itemInfo = mDataList.get(position);
        // Concatenating with an empty string turns the numeric id and duration into text. An int
        // passed straight to setText would be read as a string resource id.
        holder.itemIdTv.setText(itemInfo.getId()+"");
        holder.itemNameTv.setText(itemInfo.getStartTime());
        holder.itemDurationTv.setText(itemInfo.getDuration()+"");
        // Both branches set a background on every bind, so a recycled row never keeps a highlight
        // from its previous item.
        holder.itemLl.setBackgroundColor(itemInfo.isSelected()?mContext.getResources().getColor(R.color.text_color_07):mContext.getResources().getColor(R.color.white));
    }

    @Override
    public int getItemCount() {
        return mDataList == null?0:mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_id_tv)
        TextView itemIdTv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_duration_tv)
        TextView itemDurationTv;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        public ItemViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View v){
            int position = this.getAdapterPosition();
            if(position>=0&&position<mDataList.size()){
                OriginalAudioInfoBean itemInfo = mDataList.get(position);
                // toggle the clicked item and deselect all others
                for (int i = 0; i < mDataList.size(); i++) {
                    // Entries are matched by id, not position, so all entries sharing the clicked
                    // id flip together. For example, with ids 5, 7 and 9 and 7 selected, clicking
                    // 7 deselects it. Clicking 9 instead selects 9 and deselects 7.
                    if(mDataList.get(i).getId() == itemInfo.getId()){
                        if(mDataList.get(i).isSelected()){
                            mDataList.get(i).setSelected(false);
                        }else {
                            mDataList.get(i).setSelected(true);
                        }
                    }else {
                        mDataList.get(i).setSelected(false);
                    }
                }
                // The listener runs after the flags are updated but before the redraw. The bean's
                // isSelected therefore tells it whether this click selected or deselected the
                // entry.
                if(mListener!=null){
                    mListener.onClickItemCallback(position,itemInfo);
                }
                notifyDataSetChanged();
            }
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener){
        this.mListener = listener;
    }

    public interface OnClickItemListener{
        void onClickItemCallback(int position,OriginalAudioInfoBean audioInfo);
    }

}
