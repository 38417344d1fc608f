/*
 * Lists third-party accounts. Each row shows the account type's name, a bound-or-bind status label
 * and an icon loaded from the bean's icon value. setDataList copies the beans in and redraws the
 * whole list. Row taps are checked against the holder's current position and forwarded, with the
 * bean, to one OnClickItemListener.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.ThirdAccountInfoBean;
import com.galronex.smartbed.utils.SettingUtils;

import java.util.ArrayList;
import java.util.List;

/**--------------------------------------------------------------------------------
 * Java类作用描述               第三方账号适配器
 * --------------------------------------------------------------------------------
 */

public class ThirdAccountItemRecyclerAdapter extends RecyclerView.Adapter<ThirdAccountItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ThirdAccountInfoBean> mDataList;

    public ThirdAccountItemRecyclerAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Replaces all rows, and null clears the list; the bean objects are shared with the caller.
     */
    public void setDataList(List<ThirdAccountInfoBean> dataList){
        mDataList.clear();
        if (dataList != null){
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_third_account_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ThirdAccountInfoBean thirdAccountInfoBean = mDataList.get(position);
        // The displayed name is looked up from the account type code through SettingUtils, not
        // stored in the bean.
        holder.itemNameTv.setText(SettingUtils.getThirdAccountTypeString(mContext,thirdAccountInfoBean.getThirdAppType()));
        // Shows the "bound" string when the account is linked and the "bind" string otherwise.
        holder.itemContentTv.setText(thirdAccountInfoBean.isIsBindThirdApp() ? mContext.getResources().getString(SrcStringManager.SRC_bound) : mContext.getResources().getString(SrcStringManager.SRC_bind));
        // Glide loads the icon asynchronously. into() replaces any earlier request on the same
        // view, so a recycled row does not receive the previous account's icon. With disk caching
        // off, an icon missing from the memory cache is fetched again from its source.
        Glide.with(mContext)
                .load(thirdAccountInfoBean.getThirdAppIcon())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE) //不进行磁盘缓存
                .into(holder.itemIv);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * As an inner class, the holder reads the adapter's list and listener directly.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            // Negative while a layout update is pending; taps at such positions, or beyond the
            // list end, are ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0 || adapterPosition >= mDataList.size()) {
                return;
            }
            if (mListener != null) {
                mListener.onClickItemCallback(adapterPosition, mDataList.get(adapterPosition));
            }
        }
    }

    /**
     * One listener; setting it again replaces it, and null turns the callback off.
     */
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onClickItemCallback(int position, ThirdAccountInfoBean thirdAccountInfoBean);
    }
}
