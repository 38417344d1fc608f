/*
 * Lists a week of weight records in a RecyclerView as rows of date, before-sleep weight,
 * after-sleep weight and change, under a title row. setDataList always puts a header entry built
 * from localized labels at position 0 and then appends the given records, so the count is the
 * record count plus one. onBindViewHolder writes the four strings into a row. From position 1 on,
 * it also parses the change text as a number to choose a down arrow, an up arrow or no icon. Every
 * record's diffWeight must therefore be numeric text.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.annotation.SuppressLint;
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

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 一周的体重信息
 */

public class WeightWeekRecyclerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * After setDataList has run, index 0 always holds the header row; before that, the list is
     * empty.
     */
    private List<WeightWeekItemInfo> mDataList;

    public WeightWeekRecyclerAdapter(Context context) {
        this.mContext = context;

        this.mDataList = new ArrayList<>();
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Rebuilds the whole list, recreating the header from current resources on each call, so a
     * null argument still gives one header row.
     */
    public void setDataList(List<WeightWeekItemInfo> dataList) {
        this.mDataList.clear();
        // 添加表头
        WeightWeekItemInfo weightWeekItemInfo = new WeightWeekItemInfo();
        weightWeekItemInfo.setDate(mContext.getResources().getString(SrcStringManager.SRC_week));
        // Header cells join a label and the gram unit with a slash, such as "<before-sleep
        // label>/<gram label>". These are not numbers, which is why binding skips parsing at
        // position 0.
        weightWeekItemInfo.setBeforeWeight(mContext.getResources().getString(SrcStringManager.SRC_before_sleep) + "/" + mContext.getResources().getString(SrcStringManager.SRC_gram));
        weightWeekItemInfo.setAfterWeight(mContext.getResources().getString(SrcStringManager.SRC_after_sleep) + "/" + mContext.getResources().getString(SrcStringManager.SRC_gram));
        weightWeekItemInfo.setDiffWeight(mContext.getResources().getString(SrcStringManager.SRC_change) + "/" + mContext.getResources().getString(SrcStringManager.SRC_gram));
        this.mDataList.add(weightWeekItemInfo);

        if (dataList != null) {
            this.mDataList.addAll(dataList);
        }
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_weight_week_info_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderNew, int position) {
        WeightWeekRecyclerAdapter.WeightWeekItemInfo itemInfo = mDataList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        WeightWeekRecyclerAdapter.ItemViewHolder holder = (WeightWeekRecyclerAdapter.ItemViewHolder) holderNew;
        holder.itemDateTv.setText(itemInfo.getDate());
        holder.itemBeforeTv.setText(itemInfo.getBeforeWeight());
        holder.itemAfterTv.setText(itemInfo.getAfterWeight());
        holder.itemDiffTv.setText(itemInfo.getDiffWeight());
        // 从第二条开始，才有对比
        if (position > 0) {
            // Reads the change back from the TextView just filled. For example, "-120" gives -120
            // and the down icon, "35.5" gives the up icon, and "0" hides the icon. Text that is
            // not a number, including an empty string from a null diffWeight, makes parseFloat
            // throw.
            float diffWeight = Float.parseFloat(holder.itemDiffTv.getText().toString());
            if (diffWeight < 0) {
                // 减重
                holder.itemDiffIv.setVisibility(View.VISIBLE);
                holder.itemDiffIv.setImageResource(R.mipmap.icon_down_next_2);
            } else if (diffWeight > 0) {
                // 增重
                holder.itemDiffIv.setVisibility(View.VISIBLE);
                holder.itemDiffIv.setImageResource(R.mipmap.icon_up_next_2);
            } else {
                // 无变化
                holder.itemDiffIv.setVisibility(View.GONE);
            }
        } else {
            // The header row hides the icon explicitly, because a recycled holder may still show
            // an arrow from a data row.
            holder.itemDiffIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_tv)
        TextView itemDateTv;//创建日期

        @BindView(R.id.before_tv)
        TextView itemBeforeTv;//入床体重(g)

        @BindView(R.id.after_tv)
        TextView itemAfterTv;//出床体重(g)

        @BindView(R.id.diff_tv)
        TextView itemDiffTv;//涨减(g)

        @BindView(R.id.diff_iv)
        ImageView itemDiffIv;//涨减(图标)


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds four display strings. Weights are kept as text formatted by whoever builds the list,
     * and the adapter parses only diffWeight.
     */
    public static class WeightWeekItemInfo {
        private String date;//创建日期
        private String beforeWeight;//入床体重
        private String afterWeight;//出床体重
        private String diffWeight;//涨减

        public WeightWeekItemInfo() {
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getBeforeWeight() {
            return beforeWeight;
        }

        public void setBeforeWeight(String beforeWeight) {
            this.beforeWeight = beforeWeight;
        }

        public String getAfterWeight() {
            return afterWeight;
        }

        public void setAfterWeight(String afterWeight) {
            this.afterWeight = afterWeight;
        }

        public String getDiffWeight() {
            return diffWeight;
        }

        public void setDiffWeight(String diffWeight) {
            this.diffWeight = diffWeight;
        }
    }
}
