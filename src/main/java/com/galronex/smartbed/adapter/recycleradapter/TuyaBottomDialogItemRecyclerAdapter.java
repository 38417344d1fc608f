/*
 * Shows TuyaBottomDialogItemBean rows as a single-choice list, where each row shows the bean's
 * content and a check-box icon chosen by its selected flag. A tap rewrites the selected flag of
 * every bean so only the tapped one is set, then redraws the list and passes the position and bean
 * to the ClickItemListener. The selection therefore lives in the beans, which the adapter shares
 * with whoever passed them to setDataList.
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

import com.galronex.smartbed.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice rows of a bottom dialog (text plus a check mark on the selected row). Uses the
 * same row layout as the day-select dialog.
 */
public class TuyaBottomDialogItemRecyclerAdapter extends RecyclerView.Adapter<TuyaBottomDialogItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The adapter keeps this same list instance for its whole lifetime, and setDataList only
     * clears and refills it.
     */
    private List<TuyaBottomDialogItemBean> mDataList;
    private ClickItemListener mListener;

    public TuyaBottomDialogItemRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Null empties the list.
     */
    public void setDataList(List<TuyaBottomDialogItemBean> dataList) {
        // addAll copies references, so the selected flags written by a tap also show up in the
        // caller's beans.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_active_time_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TuyaBottomDialogItemBean bean = mDataList.get(position);
        holder.itemTitleTv.setText(bean.getContent());
        // The shared row layout has extra views, and hiding them leaves only the title and the
        // check mark.
        holder.itemContentTv.setVisibility(View.GONE);
        holder.itemValueTv.setVisibility(View.GONE);
        holder.itemNextIv.setVisibility(View.GONE);
        holder.itemSelectIv.setVisibility(View.VISIBLE);
        holder.itemSelectIv.setImageResource(bean.isSelected() ? R.mipmap.icon_check_box_selected_2
                : R.mipmap.icon_check_box_2);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;
        @BindView(R.id.item_value_tv)
        TextView itemValueTv;
        @BindView(R.id.item_next_iv)
        ImageView itemNextIv;
        @BindView(R.id.item_select_iv)
        ImageView itemSelectIv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Marks the tapped row as the only selected one, then reports it.
         */
        @OnClick(R.id.item_ll)
        void onClickItemLl(View view) {
            // A position of -1 (RecyclerView.NO_POSITION), or a stale index past the end of the
            // list, ends the tap with nothing changed.
            int position = getAdapterPosition();
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            // For example, with three rows and row 0 selected, a tap on row 2 sets the flags to
            // false, false, true, so the previously selected row loses its mark as well.
            for (int i = 0; i < mDataList.size(); i++) {
                mDataList.get(i).setSelected(i == position);
            }
            // The whole list is redrawn because both the old and the new selected rows change.
            notifyDataSetChanged();
            // The listener runs after the flags are updated, so the bean it receives is already
            // marked as selected.
            if (mListener != null) {
                mListener.onClickItemCallback(position, mDataList.get(position));
            }
        }
    }

    public void setClickItemListener(ClickItemListener listener) {
        mListener = listener;
    }

    public interface ClickItemListener {
        void onClickItemCallback(int pos, TuyaBottomDialogItemBean item);
    }

    /**
     * One choice: shown text, the value it stands for, and whether it is the current one.
     */
    public static class TuyaBottomDialogItemBean implements Serializable {
        private String content;
        /**
         * This value is not shown in the row and is carried along for the listener to read.
         */
        private String value;
        private boolean selected;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
