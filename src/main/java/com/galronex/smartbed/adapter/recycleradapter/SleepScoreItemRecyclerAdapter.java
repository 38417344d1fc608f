/*
 * Lists sleep score details, and setDataList replaces the whole list and redraws it. Each row
 * shows a bean's value description as the title, its normal description as the content and its
 * reduced score as the value, all in fixed text colours. The icon view is assigned but kept
 * hidden.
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

import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.SleepScoreDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SleepScoreItemRecyclerAdapter extends RecyclerView.Adapter<SleepScoreItemRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;

    private List<SleepScoreDetailInfoBean> mDataList;

    public SleepScoreItemRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);

        mDataList = new ArrayList<>();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;
        @BindView(R.id.item_value_tv)
        TextView itemValueTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A null list empties the adapter instead of being ignored, and the redraw happens in every
     * case.
     */
    public void setDataList(List<SleepScoreDetailInfoBean> dataList){
        mDataList.clear();
        if (dataList != null){
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SleepScoreItemRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View contentView = mInflater.inflate(R.layout.item_sleep_score_layout,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(contentView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SleepScoreItemRecyclerAdapter.ViewHolder viewHolder, int i) {
        SleepScoreDetailInfoBean info = mDataList.get(i);
        // The image is assigned and then hidden, so no row icon is shown whatever the bean holds.
        viewHolder.itemIv.setImageResource(R.mipmap.ic_launcher);
        viewHolder.itemIv.setVisibility(View.GONE);
        viewHolder.itemTitleTv.setText(info.getValueDesc());
        viewHolder.itemContentTv.setText(info.getNormalDesc());
        // Concatenating with "" hands setText text, never an int that its resource-id overload
        // would treat as an id.
        viewHolder.itemValueTv.setText(info.getReduceScore() + "");
        // Colours are set on every bind, so each recycled row is redrawn with the same fixed
        // colours.
        viewHolder.itemTitleTv.setTextColor(mContext.getResources().getColor(R.color.text_color_07));
        viewHolder.itemContentTv.setTextColor(mContext.getResources().getColor(R.color.text_color_05));
        viewHolder.itemValueTv.setTextColor(mContext.getResources().getColor(R.color.text_color_07));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
