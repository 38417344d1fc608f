/*
 * Holds a list of bound users for a RecyclerView and draws each one as an avatar and a nickname.
 * setData replaces the whole list. A tap on a row passes its position, its bean and the tapped
 * view to the listener, if one is set.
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

import com.bumptech.glide.Glide;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.BindUserInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the users bound to the report (avatar and nickname) in the sleep tab's drop-down list.
 */
public class BindUserInfoRecyclerAdapter extends RecyclerView.Adapter<BindUserInfoRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The same list instance for the adapter's whole life; setData copies into it rather than
     * swapping it.
     */
    private List<BindUserInfoBean> mDataList;
    /**
     * May be null; taps then do nothing.
     */
    private OnClickItemListener mListener;

    public BindUserInfoRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Null empties the list.
     */
    public void setData(List<BindUserInfoBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        // A full refresh, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_bind_user_info_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        BindUserInfoBean bean = mDataList.get(position);
        // Uses the default head icon while the avatar loads and also when the load fails.
        Glide.with(mContext).load(bean.getImage())
                .placeholder(R.mipmap.icon_user_head)
                .error(R.mipmap.icon_user_head)
                .into(holder.userImgIv);
        // The nickname is passed to setText unchanged.
        holder.userNickNameTv.setText(bean.getNickName());
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Not static, so the click handler can read the adapter's list and listener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_img_iv)
        CircleImageView userImgIv;
        @BindView(R.id.user_nick_name_tv)
        TextView userNickNameTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition is -1 for a row being removed, so such taps are dropped.
            if (position >= 0 && position < mDataList.size() && mListener != null) {
                // The view passed on is the tapped item_ll.
                mListener.onClickBindUserInfoItemCallback(position, mDataList.get(position), view);
            }
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener {
        void onClickBindUserInfoItemCallback(int position, BindUserInfoBean bindUserInfoBean, View view);
    }
}
