/*
 * Shows a list of phone numbers, one per row, and hands the tapped entry and its position to a
 * single listener. setData copies the entries into the adapter's own list. Rows show only the
 * phone string and ignore timeStamp. PhoneItemBean.compareTo orders entries by descending
 * timeStamp, but the adapter never sorts, so rows appear in the order they are given.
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
import butterknife.OnClick;

import com.galronex.smartbed.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the recently used login phone numbers shown under the phone field. A tap hands the
 * chosen number back through ItemClickListener.
 */
public class PhoneItemRecyclerAdapter extends RecyclerView.Adapter<PhoneItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PhoneItemBean> mDataList;
    private ItemClickListener mListener;

    public PhoneItemRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Null empties the list.
     */
    public void setData(List<PhoneItemBean> dataList) {
        // Only the references are copied, so later edits to the caller's list don't show until
        // setData runs again.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row, since there is a single view type.
        View view = mLayoutInflater.inflate(R.layout.item_phone_list_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.phoneTv.setText(mDataList.get(position).getPhone());
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.phone_tv)
        TextView phoneTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            int position = getAdapterPosition();
            // A tap is dropped when the row has no current position (NO_POSITION is -1) or when no
            // listener is set.
            if (position >= 0 && position < mDataList.size() && mListener != null) {
                mListener.onItemClickCallback(mDataList.get(position), position);
            }
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the tapped bean itself, with its adapter position.
     */
    public interface ItemClickListener {
        void onItemClickCallback(PhoneItemBean phoneItemBean, int position);
    }

    /**
     * One remembered login phone. Stored as json in the user cache; sorting puts the most recently
     * used number first.
     */
    public static class PhoneItemBean implements Comparable<PhoneItemBean> {
        private String phone;
        /**
         * Read only by compareTo, where a larger value sorts earlier.
         */
        private long timeStamp;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Override
        public int compareTo(PhoneItemBean o) {
            // The arguments are swapped against the natural order, so a larger timeStamp comes
            // first. Example: an entry with 100 compared to one with 200 gives Long.compare(200,
            // 100) = 1, so the 200 entry goes ahead. Long.compare also avoids the overflow that
            // subtraction could cause.
            return Long.compare(o.timeStamp, timeStamp);
        }
    }
}
