/*
 * Backs a RecyclerView of active-time rows in which one item layout serves four row kinds, chosen
 * by each ActiveTimeBean's type. Callers fill mDataList through the add methods or setDataList,
 * and each of these triggers a full refresh. onBindViewHolder dispatches on the bean type to a
 * handler that shows or hides the shared views. Taps go to ItemViewHolder.onClickItemSelect, which
 * edits selection flags in the list in place before it notifies the listener and redraws.
 * getDataList returns that same list, so callers read selection from the beans the adapter
 * mutates.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;

import java.util.ArrayList;
import java.util.List;

public class SmartActiveTimeItemRecyclerAdapter extends RecyclerView.Adapter<SmartActiveTimeItemRecyclerAdapter.ItemViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Holds the beans in display order; an index here is the adapter position, and click handling
     * flips isSelected on these beans directly.
     */
    private List<ActiveTimeBean> mDataList;

    /**
     * Optional; with no listener set, taps still update selection and redraw.
     */
    private OnClickItemListener mListener;

    /**
     * The inflater is created from this context once and reused for every row; the context also
     * supplies colors and strings during binding.
     */
    public SmartActiveTimeItemRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        mDataList = new ArrayList<>();
    }

    /**
     * 添加仅内容展示条目
     */
    public void addOnlyContentItem(String content) {
        ActiveTimeBean infoBean = new ActiveTimeBean();
        infoBean.setType(ActiveTimeBean.ITEM_TYPE_ONLY_CONTENT);
        infoBean.setContent(content);
        // Appending and then calling notifyDataSetChanged redraws every row, not just the new one.
        mDataList.add(infoBean);
        notifyDataSetChanged();
    }

    /**
     * 添加标准条目（标题、内容、选择框）
     */
    public void addNormalItem(String title, String content, boolean isSelect, String startTime, String endTime) {
        // startTime and endTime are only stored on the bean; nothing in this adapter displays
        // them, so callers read them back through getDataList.
        ActiveTimeBean infoBean = new ActiveTimeBean();
        infoBean.setType(ActiveTimeBean.ITEM_TYPE_NORMAL);
        infoBean.setTitle(title);
        infoBean.setContent(content);
        infoBean.setSelected(isSelect);
        infoBean.setStartTime(startTime);
        infoBean.setEndTime(endTime);
        mDataList.add(infoBean);
        notifyDataSetChanged();
    }

    /**
     * Repeat rows show the title plus rightContent in the value view next to an arrow; content is
     * left null because the repeat handler hides that view.
     */
    public void addRepeatItem(String title, String rightContent) {
        ActiveTimeBean infoBean = new ActiveTimeBean();
        infoBean.setType(ActiveTimeBean.ITEM_TYPE_REPEAT);
        infoBean.setTitle(title);
        infoBean.setRightContent(rightContent);
        mDataList.add(infoBean);
        notifyDataSetChanged();
    }

    /**
     * Copies references into the adapter's own list, so later adds or removes on the caller's list
     * don't change what is shown, while selection changes on the shared beans stay visible to the
     * caller. Null or empty input leaves the list empty.
     */
    public void setDataList(List<ActiveTimeBean> dataList) {
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            mDataList.clear();
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself; edits made through it show only after something calls a
     * notify method.
     */
    public List<ActiveTimeBean> getDataList() {
        return mDataList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and must be reshaped per type
        // while binding.
        View layoutView = mLayoutInflater.inflate(R.layout.item_active_time_layout, parent, false);
        return new ItemViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ActiveTimeBean infoBean = mDataList.get(position);
        // Holders are recycled across row kinds, so each handler sets the visibility of every view
        // it depends on. A type outside the four constants matches no case, and the holder then
        // keeps whatever it last displayed.
        switch (infoBean.getType()) {
            case ActiveTimeBean.ITEM_TYPE_DAY:
                handleDayItem(holder, infoBean);
                break;
            case ActiveTimeBean.ITEM_TYPE_REPEAT:
                handleRepeatItem(holder, infoBean);
                break;
            case ActiveTimeBean.ITEM_TYPE_ONLY_CONTENT:
                handleOnlyContentItem(holder, infoBean);
                break;
            case ActiveTimeBean.ITEM_TYPE_NORMAL:
                handleNormalItem(holder, infoBean);
                break;
        }

    }

    /**
     * Day rows show a title and a checkbox from the first icon pair. Content, value and arrow are
     * hidden, and the content text is not reset because it stays hidden.
     */
    private void handleDayItem(@NonNull ItemViewHolder holder, ActiveTimeBean infoBean) {
        holder.itemTitleTv.setText(infoBean.getTitle());
        holder.itemLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        holder.itemSelectIv.setVisibility(View.VISIBLE);
        holder.itemSelectIv.setImageResource(infoBean.isSelected() ? R.mipmap.icon_check_box_selected
                : R.mipmap.icon_check_box);
        holder.itemContentTv.setVisibility(View.GONE);
        holder.itemValueTv.setVisibility(View.GONE);
        holder.itemNextIv.setVisibility(View.GONE);
    }

    /**
     * The select icon is only hidden here, not reset, since repeat rows never show it.
     */
    private void handleRepeatItem(@NonNull ItemViewHolder holder, ActiveTimeBean infoBean) {
        holder.itemTitleTv.setText(infoBean.getTitle());
        holder.itemContentTv.setVisibility(View.GONE);
        holder.itemSelectIv.setVisibility(View.GONE);
        holder.itemNextIv.setVisibility(View.VISIBLE);
        holder.itemValueTv.setVisibility(View.VISIBLE);
        holder.itemValueTv.setText(infoBean.getRightContent());
        holder.itemLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    private void handleNormalItem(@NonNull ItemViewHolder holder, ActiveTimeBean infoBean) {
        holder.itemTitleTv.setText(infoBean.getTitle());
        // Content shows only for a non-empty title; for example, addNormalItem("", "text", ...)
        // gives a blank title and no content line. The title must be non-null here.
        if (!infoBean.getTitle().isEmpty()) {
            holder.itemContentTv.setText(infoBean.getContent());
            holder.itemContentTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemContentTv.setVisibility(View.GONE);
        }
        holder.itemLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        holder.itemSelectIv.setVisibility(View.VISIBLE);
        // Normal rows use the "_2" icon pair, which differs from the checkbox icons used for day
        // rows.
        holder.itemSelectIv.setImageResource(infoBean.isSelected() ? R.mipmap.icon_check_box_selected_2 : R.mipmap.icon_check_box_2);
        holder.itemNextIv.setVisibility(View.GONE);
        holder.itemValueTv.setVisibility(View.GONE);
    }

    private void handleOnlyContentItem(@NonNull ItemViewHolder holder, ActiveTimeBean infoBean) {
        // The gray background sets these rows apart from the white background that every other
        // kind sets.
        holder.itemLl.setBackgroundColor(mContext.getResources().getColor(R.color.main_bg_gray));
        // Clearing the title removes text left by a recycled holder of another kind.
        holder.itemTitleTv.setText("");
        holder.itemContentTv.setVisibility(View.VISIBLE);
        holder.itemContentTv.setText(infoBean.getContent());
        holder.itemSelectIv.setVisibility(View.GONE);
        holder.itemNextIv.setVisibility(View.GONE);
        holder.itemValueTv.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    /**
     * Called after a tap has been applied, with its adapter position and bean. It is not called
     * for an out-of-range position or when the day-row rule restores the last selection.
     */
    public interface OnClickItemListener {
        void onClickItemCallback(int position, ActiveTimeBean infoBean);
    }

    /**
     * Declared as an inner class so click handling can reach the adapter's mDataList, mContext,
     * mListener and notifyDataSetChanged.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ll)
        LinearLayout itemLl;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;
        @BindView(R.id.item_select_iv)
        ImageView itemSelectIv;
        @BindView(R.id.item_value_tv)
        TextView itemValueTv;
        @BindView(R.id.item_next_iv)
        ImageView itemNextIv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the fields below and attaches the debounced click on item_ll to
            // onClickItemSelect.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemSelect(View view) {
            // getAdapterPosition returns a negative value while the holder has no settled
            // position, and the guard drops such clicks along with any index past the list end.
            int position = getAdapterPosition();
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            ActiveTimeBean infoBean = mDataList.get(position);
            // 标记当前选中状态
            if (infoBean.getType() == ActiveTimeBean.ITEM_TYPE_NORMAL) {
                // 标准条目（单选模式）
                for (int index = 0; index < mDataList.size(); index++) {
                    // This deselects every other bean of any type, so only the tapped one stays
                    // selected. For example, tapping index 2 of [selected, off, off] leaves only
                    // index 2 selected.
                    if (index == position) {
                        infoBean.setSelected(true);
                    } else {
                        mDataList.get(index).setSelected(false);
                    }
                }
            } else if (infoBean.getType() == ActiveTimeBean.ITEM_TYPE_DAY) {
                // 重复模式日期条目（多选模式）
                infoBean.setSelected(!infoBean.isSelected());
                // Counts selected beans across the whole list, not just day rows. For example,
                // toggling off the only selected day in [day on, day off, day off] gives 0, so the
                // toggle is undone.
                int selectCount = 0;
                for (int index = 0; index < mDataList.size(); index++) {
                    if (mDataList.get(index).isSelected()) {
                        selectCount++;
                    }
                }
                if (selectCount < 1) {
                    // 至少选择一条
                    ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_please_select_at_least_one_day));
                    // 当前条目需要设置为选中
                    infoBean.setSelected(true);
                    // Skips both the callback and the redraw. The bean was restored to selected,
                    // so the checkbox on screen already matches it.
                    return;
                }
            }
            // Repeat and content-only rows reach here with no selection change, so the listener
            // receives every valid tap on them too.
            if (mListener != null) {
                mListener.onClickItemCallback(position, infoBean);
            }
            // A full refresh is needed because one tap can change the checkbox icons of many rows.
            notifyDataSetChanged();
        }
    }

    /**
     * 用于标记当前一条活动时间数据
     */
    public static class ActiveTimeBean {
        /**
         * ITEM_TYPE_NORMAL is 0, the int default, so a bean built without setType binds and clicks
         * as a normal row.
         */
        public static final int ITEM_TYPE_NORMAL = 0;
        public static final int ITEM_TYPE_ONLY_CONTENT = 1;
        public static final int ITEM_TYPE_REPEAT = 2;
        public static final int ITEM_TYPE_DAY = 3;
        private int type;
        private String title;
        private String content;
        private boolean isSelected;
        private String startTime;
        private String endTime;
        private String rightContent;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRightContent() {
            return rightContent;
        }

        public void setRightContent(String rightContent) {
            this.rightContent = rightContent;
        }
    }
}
