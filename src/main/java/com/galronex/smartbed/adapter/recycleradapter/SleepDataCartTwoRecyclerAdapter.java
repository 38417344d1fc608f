/*
 * Shows a fixed set of labelled sleep readings, each row a title and a value, with "--" for a
 * reading that has no value. setData installs the rows with their names, and setItem later
 * overwrites only the values by position. setData must therefore run first, with at least as many
 * rows as setItem will pass values.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.smartbed.R;

import java.util.ArrayList;
import java.util.List;

public class SleepDataCartTwoRecyclerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<SleepDataItemInfo> mDataList;

    public SleepDataCartTwoRecyclerAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Null or empty input is ignored, which leaves the earlier rows in place.
     */
    public void setData(List<SleepDataItemInfo> sleepDataItemInfoList) {
        if (sleepDataItemInfoList != null && sleepDataItemInfoList.size() > 0) {
            this.mDataList.clear();
            this.mDataList.addAll(sleepDataItemInfoList);
            notifyDataSetChanged();
        }
    }

    /**
     * Values map to rows by index: setItem("7h", "85") sets row 0 to "7h" and row 1 to "85".
     * Passing more values than there are rows throws IndexOutOfBoundsException, and a null or
     * empty element shows as "--".
     */
    public void setItem(String... data) {
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                mDataList.get(i).setData(data[i]);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_sleep_data_layout, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SleepDataItemInfo itemInfo = mDataList.get(position);
        // The cast holds because onCreateViewHolder only returns ItemViewHolder and the adapter
        // uses a single view type.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.itemTitleTv.setText(itemInfo.getName());
        itemViewHolder.itemDataTv.setText(TextUtils.isEmpty(itemInfo.getData()) ? "--" : itemInfo.getData());
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_data_tv)
        TextView itemDataTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SleepDataItemInfo {
        private String name;
        private String data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
