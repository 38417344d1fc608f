/*
 * Shows a list of icon-and-label type rows and reports which one was tapped. setDataList copies
 * the given beans into the adapter's list and redraws it. Each tap looks up the bean at the
 * holder's current position and passes it, with that position, to the single registered
 * OnClickItemTypeListener. The adapter is declared with the raw holder type, so binding casts each
 * holder back to ItemViewHolder.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.SmartTypeInfoBean;

import java.util.ArrayList;
import java.util.List;

/**--------------------------------------------------------------------------------
 * Java类作用描述               智能场景条件适配器
 * --------------------------------------------------------------------------------
 */
public class SmartTypeItemRecyclerAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<SmartTypeInfoBean> mDataList;

    public SmartTypeItemRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Null or empty input leaves the list empty; the bean objects themselves are shared with the
     * caller.
     */
    public void setDataList(List<SmartTypeInfoBean> smartTypeInfoBeans){
        mDataList.clear();
        if (smartTypeInfoBeans != null && smartTypeInfoBeans.size() > 0) {
            mDataList.addAll(smartTypeInfoBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_smart_condition_type_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmartTypeInfoBean smartTypeInfoBean = mDataList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The image comes from a resource id stored in the bean, not from a URL.
        itemViewHolder.itemIv.setImageResource(smartTypeInfoBean.getImgRes());
        itemViewHolder.itemTv.setText(smartTypeInfoBean.getTypeName());
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_tv)
        TextView itemTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @OnClick(R.id.item_ll)
        void onClickItemLl(View view){
            // Negative while a layout update is pending; taps at such positions, or past the list
            // end, are dropped.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0 || adapterPosition >= mDataList.size()) {
                return;
            }
            if (mListener != null){
                mListener.onClickItemTypeCallback(adapterPosition, mDataList.get(adapterPosition));
            }

        }
    }

    /**
     * Single listener; when it is null, taps pass the position check and then do nothing.
     */
    private OnClickItemTypeListener mListener;
    public void setOnClickItemTypeListener(OnClickItemTypeListener listener){
        mListener = listener;
    }

    public interface OnClickItemTypeListener{
        void onClickItemTypeCallback(int position, SmartTypeInfoBean infoBean);
    }
}
