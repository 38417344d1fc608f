/*
 * Keeps a scene's ordered conditions behind a RecyclerView and draws each row by entity type.
 * Callers fill it with setDataList, append with addItem and replace an edited row with notifyItem.
 * ItemTouchHelperCallback drives onItemMove and onItemDismiss during drags and swipes, then
 * onItemClear, which tells the listener. Order numbers match positions only after setDataList,
 * addItem or setOrderNum: moves and dismissals shift rows without renumbering, so callers renumber
 * before relying on them.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.decoration.ItemTouchHelperCallback;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.utils.SettingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Condition rows of a smart scene. Entity type 1 is a device status (device picture, name, room,
 * function and value), type 3 a timing (time and repeat days). Rows can be dragged into another
 * order and swiped away through ItemTouchHelperCallback.
 */
public class ConditionItemRecyclerAdapter extends RecyclerView.Adapter<ConditionItemRecyclerAdapter.ItemViewHolder>
        implements ItemTouchHelperCallback.ItemTouchAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The same list instance for the adapter's whole life: setDataList copies into it, so a
     * reference from getDataList keeps showing the current rows.
     */
    private List<SmartDetailInfoBean.DeviceConditionsBean> mDataList;
    /**
     * May be null; taps and onItemClear then do nothing.
     */
    private OnClickItemListener mListener;

    public ConditionItemRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * The order numbers are reset to the list positions, so notifyItem can find the rows.
     */
    public void setDataList(List<SmartDetailInfoBean.DeviceConditionsBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        setOrderNum();
        notifyDataSetChanged();
    }

    public void addItem(SmartDetailInfoBean.DeviceConditionsBean infoBean) {
        // The order number is the new index: with 2 rows the bean gets 2 and lands at index 2.
        infoBean.setOrderNum(mDataList.size());
        mDataList.add(infoBean);
        notifyItemInserted(mDataList.size() - 1);
    }

    /**
     * Replaces the row at position (the bean's order number) with the edited bean.
     */
    public void notifyItem(int position, SmartDetailInfoBean.DeviceConditionsBean infoBean) {
        // An out-of-range position, such as a stale order number after a dismissal shrank the
        // list, is dropped without error.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        mDataList.set(position, infoBean);
        notifyItemChanged(position);
    }

    /**
     * Numbers the rows 0, 1, 2... in their current order.
     */
    public void setOrderNum() {
        // Changes only the beans; nothing is redrawn because rows do not show the order number.
        for (int i = 0; i < mDataList.size(); i++) {
            mDataList.get(i).setOrderNum(i);
        }
    }

    /**
     * The live backing list.
     */
    public List<SmartDetailInfoBean.DeviceConditionsBean> getDataList() {
        // Edits made through this reference are not announced to the RecyclerView; a notify call
        // must follow them.
        return mDataList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_condition_info_bean_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SmartDetailInfoBean.DeviceConditionsBean infoBean = mDataList.get(position);
        if (infoBean.getEntityType() == 3) {
            // Cancels any Glide load still pending for this recycled view, so an old device
            // picture cannot later cover the timing icon.
            Glide.with(mContext).clear(holder.itemIv);
            holder.itemIv.setImageResource(R.mipmap.icon_smart_type_timing);
            // The label and start time are joined by a space; a null start time leaves only the
            // label and the trailing space.
            holder.itemNameTv.setText(mContext.getResources().getString(SrcStringManager.SRC_timing)
                    + " " + nonNull(infoBean.getStartTime()));
            String loops = infoBean.getLoops();
            // A null loops value, or one shorter than seven characters, shows an empty second
            // line, and getLoopsDayString is not called.
            holder.itemRoomTv.setText(loops != null && loops.length() >= 7
                    ? SettingUtils.getLoopsDayString(mContext, loops) : "");
        } else {
            // Every type other than 3 takes this device layout.
            Glide.with(mContext).load(infoBean.getDeviceImage()).into(holder.itemIv);
            holder.itemNameTv.setText(nonNull(infoBean.getDeviceName()));
            // Empty and null parts are left out: room "Bedroom", function "Switch" and value ""
            // give "Bedroom Switch".
            holder.itemRoomTv.setText(joinText(infoBean.getRoomName(), infoBean.getCodeTranslate(),
                    infoBean.getValueTranslate()));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= mDataList.size() || toPosition >= mDataList.size()) {
            return;
        }
        // Adjacent swaps shift the rows in between by one, as notifyItemMoved expects: moving 2 to
        // 0 turns [A, B, C] into [C, A, B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDataList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        // Later rows are not renumbered, so each keeps an order number one higher than its new
        // index until setOrderNum runs.
        mDataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemClear() {
        if (mListener != null) {
            mListener.onItemClearViewCallback();
        }
    }

    private static String nonNull(String text) {
        // Keeps null away from setText.
        return text == null ? "" : text;
    }

    /**
     * Joins the non-empty parts with spaces.
     */
    private static String joinText(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // Empty parts are skipped so the result has no double spaces; if every part is empty
            // the result is "".
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Not static, so the click handler can read the adapter's list and listener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_room_tv)
        TextView itemRoomTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition is -1 while the row is being removed or before layout catches up,
            // so such taps are dropped.
            if (position >= 0 && position < mDataList.size() && mListener != null) {
                mListener.onClickItemCallback(position, mDataList.get(position));
            }
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener {
        /**
         * infoBean is the live list element, not a copy.
         */
        void onClickItemCallback(int position, SmartDetailInfoBean.DeviceConditionsBean infoBean);

        /**
         * A drag or swipe has ended; the order may have changed.
         */
        void onItemClearViewCallback();
    }
}
