/*
 * Lists the state entries of a device function, each shown by the display string that
 * DeviceFunctionStringManager returns for its code. setDataList copies the entries in, and a tap
 * on a row passes its position and bean to the OnClickStateItemListener registered through
 * setOnClickStateItemListener.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.DeviceFunctionStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceStateItemRecyclerAdapter extends RecyclerView.Adapter<DeviceStateItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private List<DeviceFunctionAndStateBean.DeviceStatesBean> mDataList;
    private LayoutInflater mInflater;
    private OnClickStateItemListener mListener;

    public DeviceStateItemRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * A null or empty argument is ignored: the rows from the previous call stay and no refresh is
     * sent, so this method cannot clear the list.
     */
    public void setDataList(List<DeviceFunctionAndStateBean.DeviceStatesBean> datas) {
        if (datas != null && datas.size() > 0) {
            mDataList.clear();
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_condition_device_info_layout, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        DeviceFunctionAndStateBean.DeviceStatesBean info = mDataList.get(position);
        // The row shows the translated text for the entry's code, not the raw code.
        holder.itemNameTv.setText(DeviceFunctionStringManager.getInstance().getString(info.getCode()));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * ButterKnife.bind in the constructor runs the generated ItemViewHolder_ViewBinding, which
     * fills itemNameTv and wires the row click.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;      // 条件名称

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            // The bounds check skips taps that arrive while the position is -1, such as during a
            // pending refresh, and taps after the list has shrunk.
            int position = getAdapterPosition();
            if (position >= 0 && position < mDataList.size() && mListener != null) {
                mListener.onClickStateItemCallback(position, mDataList.get(position));
            }
        }
    }

    public void setOnClickStateItemListener(OnClickStateItemListener listener) {
        mListener = listener;
    }

    public interface OnClickStateItemListener {
        void onClickStateItemCallback(int position, DeviceFunctionAndStateBean.DeviceStatesBean itemBean);
    }
}
