/*
 * Shows rows of name and value pairs. Names come first, either from strings through
 * setStringDataList or from ready items through setData. setItem later fills values into the
 * existing rows by position. A row whose value is still empty shows "--".
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.UnitUtils;

import java.util.ArrayList;
import java.util.List;

public class SleepDataCartRecyclerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<SleepDataItemInfo> mDataList;

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_data_tv)
        TextView itemDataTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public SleepDataCartRecyclerAdapter(Context context){
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    public void setStringDataList(List<String> dataList){
        // A null or empty list is ignored, so the old rows stay on screen; setData follows the
        // same rule.
        if (dataList != null && dataList.size() > 0){
            mDataList.clear();
            for (String string : dataList){
                SleepDataItemInfo info = new SleepDataItemInfo();
                info.setName(string);
                mDataList.add(info);
            }
            notifyDataSetChanged();
        }
    }

    public void setData(List<SleepDataItemInfo> dataList){
        if (dataList != null && dataList.size() > 0){
            mDataList.clear();
            // Only references are added, so later setItem calls change the caller's own
            // SleepDataItemInfo objects.
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Values go to rows by index: args[0] to row 0, args[1] to row 1, and so on. There must be no
     * more args than existing rows, or mDataList.get throws IndexOutOfBoundsException. Fewer args
     * leave the remaining rows unchanged; with three rows, setItem("7h", "80") updates rows 0 and
     * 1 while row 2 keeps its value.
     */
    public void setItem(String... args){
        if (args != null){
            for (int i=0; i < args.length; i++){
                mDataList.get(i).setData(args[i]);
            }
            notifyDataSetChanged();
        }
    }

    public void cleanItem(){
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View cartItem= LayoutInflater.from(mContext).inflate(R.layout.item_sleep_data_layout, viewGroup, false);
        return new ItemViewHolder(cartItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SleepDataItemInfo itemInfo = mDataList.get(i);
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        holder.itemTitleTv.setText(itemInfo.getName());
        // Shows "--" whenever UnitUtils.isEmpty reports the value empty, for example on rows that
        // setItem never reached.
        holder.itemDataTv.setText(UnitUtils.isEmpty(itemInfo.getData()) ? "--" : itemInfo.getData());
        holder.itemDataTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class SleepDataItemInfo{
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
