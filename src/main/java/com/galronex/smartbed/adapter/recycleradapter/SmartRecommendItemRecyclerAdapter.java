/*
 * Shows SmartRecommendInfoBean entries as cards, loading each background with Glide and filling in
 * its title and description. The adapter keeps its own list, which setDataList refills. A tap on a
 * holder looks up the bean at the holder's current adapter position and passes the position and
 * bean to the listener from setOnClickItemListener.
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

import com.bumptech.glide.Glide;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.SmartRecommendInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the recommended smart scenes: background picture, title and short description.
 */
public class SmartRecommendItemRecyclerAdapter extends RecyclerView.Adapter<SmartRecommendItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Created once in the constructor and afterwards only cleared and refilled, so it is never
     * null.
     */
    private List<SmartRecommendInfoBean> mDataList;
    private OnClickItemListener mListener;

    public SmartRecommendItemRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Null empties the list.
     */
    public void setDataList(List<SmartRecommendInfoBean> dataList) {
        // Only references are copied, so later edits to the caller's list do not reach the adapter
        // until setDataList runs again, but the beans themselves are shared.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_smart_recommend_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SmartRecommendInfoBean infoBean = mDataList.get(position);
        // Glide loads the picture asynchronously, and binding the request to itemIv lets a
        // recycled holder's new load take over from its previous one.
        Glide.with(mContext).load(infoBean.getBackground()).into(holder.itemIv);
        holder.itemTitleTv.setText(infoBean.getTitle());
        holder.itemContentTv.setText(infoBean.getDepict());
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_cardView)
        void onClickItem(View view) {
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is not
            // bound to an item, so the range check drops such taps instead of indexing out of
            // bounds.
            int position = getAdapterPosition();
            if (position >= 0 && position < mDataList.size() && mListener != null) {
                mListener.onClickItemCallback(position, mDataList.get(position));
            }
        }
    }

    /**
     * Null is accepted and turns click reports off.
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItemCallback(int position, SmartRecommendInfoBean infoBean);
    }
}
