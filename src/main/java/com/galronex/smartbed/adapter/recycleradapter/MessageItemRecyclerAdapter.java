/*
 * Lists MessagetInfobean messages as rows that show the publish time, title, description and an
 * unread marker. setDataList swaps in a new list and redraws every row. onCreateViewHolder
 * inflates item_message_info_layout, and onBindViewHolder copies one bean's fields into the
 * holder's views. Rows here have no click handling.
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
import com.galronex.smartbed.pojo.MessagetInfobean;

import java.util.ArrayList;
import java.util.List;

public class MessageItemRecyclerAdapter extends RecyclerView.Adapter {

    private List<MessagetInfobean> mDataList;
    private Context mContext;

    public MessageItemRecyclerAdapter(Context context){
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public void setDataList(List<MessagetInfobean> dataList){
        mDataList.clear();
        // Null or empty input leaves the list cleared, so no rows are shown after the refresh.
        if(dataList!=null&&dataList.size()>0){
            this.mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent.
        return new MessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_info_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessagetInfobean infobean =  mDataList.get(position);
        MessageViewHolder viewholder = (MessageViewHolder)holder;
        viewholder.mDateTv.setText(infobean.getPublishTime());
        // Appending an empty string turns a null title into the text "null" instead of passing
        // null to setText.
        viewholder.mTitleTv.setText(infobean.getTitle()+"");
        viewholder.mContentTv.setText(infobean.getDescription());

        // read status 1 means the message has been read, so the red dot is hidden
        viewholder.mRedDotIv.setVisibility(infobean.getReadStatus()==1?View.GONE: View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mDataList == null?0:mDataList.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.red_dot_iv)
        ImageView mRedDotIv;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
