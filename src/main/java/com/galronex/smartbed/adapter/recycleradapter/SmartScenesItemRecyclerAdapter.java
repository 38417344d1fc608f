/*
 * Displays a list of smart scenes. Each row shows a name, a condition/task count, an optional
 * on-off switch, an optional select box and a non-scrolling strip of icons. Callers fill the list
 * with setDataList, shrink it with removeItem, and register up to three listeners: card taps,
 * switch changes and selection. Row interactions read the bean at the holder's current adapter
 * position and write back into the same bean objects held in mDataList, so the caller's beans see
 * changes to isExecute and selected. Selection is single-choice: picking one row clears the flag
 * on every other row and redraws the whole list.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.galronex.smartbed.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**--------------------------------------------------------------------------------
 * Java类作用描述               智能场景适配器
 * --------------------------------------------------------------------------------
 */
public class SmartScenesItemRecyclerAdapter extends RecyclerView.Adapter<SmartScenesItemRecyclerAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list of rows; it is replaced only through setDataList and shrunk by
     * removeItem.
     */
    private List<SmartScenesInfoBean> mDataList;
    private LayoutInflater mLayoutInflater;
    private OnClickItemListener mListener;

    public SmartScenesItemRecyclerAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Copies the given bean references into mDataList and redraws every row; null or empty input
     * leaves the list empty.
     */
    public void setDataList(List<SmartScenesInfoBean> dataList) {
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes by equality rather than by index, so position must be the index the bean held for
     * the removal animation to match the data. If the bean is absent, nothing is removed but the
     * notification still fires.
     */
    public void removeItem(int position, SmartScenesInfoBean infoBean){
        mDataList.remove(infoBean);
        notifyItemRemoved(position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_smart_info_bean_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        SmartScenesInfoBean smartScenesInfoBean = mDataList.get(position);
        // Rows without a switch hide it with GONE so its space collapses; the checked state shown
        // is isExecute == 1.
        if (smartScenesInfoBean.isShowSwitchBtn()) {
            holder.itemSwitchBtn.setVisibility(View.VISIBLE);
            holder.itemSwitchBtn.setChecked(smartScenesInfoBean.getIsExecute() == 1);
        } else {
            holder.itemSwitchBtn.setVisibility(View.GONE);
        }
        if (smartScenesInfoBean.isShowSelectBtn()){
            holder.itemSelectIv.setVisibility(View.VISIBLE);
            // The icon reflects the bean's selected flag, which onClickItemSelectIv sets on the
            // tapped row and clears on all others.
            holder.itemSelectIv.setImageResource(smartScenesInfoBean.isSelected() ? R.mipmap.icon_check_box_selected_2 : R.mipmap.icon_check_box_2);
        } else {
            holder.itemSelectIv.setVisibility(View.GONE);
        }
        holder.itemNameTv.setText(smartScenesInfoBean.getName());
        // For example, conditionNum 2 and actionNum 3 produce "2" + condition label + "~" + "3" +
        // task label.
        holder.itemCountTv.setText(smartScenesInfoBean.getConditionNum() + mContext.getResources().getString(SrcStringManager.SRC_condition) + "~" + smartScenesInfoBean.getActionNum() + mContext.getResources().getString(SrcStringManager.SRC_task));
        // A fresh icon adapter is created on every bind, so a recycled row never keeps the
        // previous scene's icons.
        SmartIconRecyclerAdapter smartIconRecyclerAdapter = new SmartIconRecyclerAdapter(mContext);
        holder.itemRecyclerView.setAdapter(smartIconRecyclerAdapter);
        // Horizontal layout with horizontal scrolling switched off, so icons beyond the row width
        // cannot be reached by swiping.
        holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // Forwards touches on the icon strip to the card so taps there reach the card's click
        // handling. The card's return value is passed back, so the strip consumes the event only
        // when the card does.
        holder.itemRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.itemCardView.onTouchEvent(event);
            }
        });
        // Icons are supplied only after the adapter and layout manager are attached to the strip.
        smartIconRecyclerAdapter.setDataList(handleIconDataList(smartScenesInfoBean));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Holder for one row. As a non-static inner class it reads the adapter's list and listeners
     * directly, and it also listens for the switch's state changes itself.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements SwitchButton.OnCheckedChangeListener{

        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_switch_btn)
        SwitchButton itemSwitchBtn;
        @BindView(R.id.item_count_tv)
        TextView itemCountTv;
        @BindView(R.id.item_recycler_view)
        RecyclerView itemRecyclerView;
        @BindView(R.id.item_cardView)
        CardView itemCardView;
        @BindView(R.id.item_select_iv)
        ImageView itemSelectIv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Switch changes reach the adapter through onCheckedChanged, not through the click
            // handler.
            itemSwitchBtn.setOnCheckedChangeListener(this);
        }
        @OnClick({R.id.item_switch_btn})
        void onClickItemSwitch(View view) {
            //暂时无用
        }
        @OnClick(R.id.item_select_iv)
        void onClickItemSelectIv(View view){
            // getAdapterPosition is negative while a layout update is pending; taps at such
            // positions, or beyond the list end, are ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0 || adapterPosition >= mDataList.size()) {
                return;
            }
            // Example: with three rows, a tap on index 1 gives selected flags false, true, false
            // and one callback for index 1.
            for (int i = 0; i < mDataList.size(); i++) {
                SmartScenesInfoBean infoBean = mDataList.get(i);
                if (i == adapterPosition) {
                    infoBean.setSelected(true);
                    if (mSelectedListener != null){
                        mSelectedListener.onClickItemSelectedCallback(adapterPosition, infoBean);
                    }
                }else {
                    infoBean.setSelected(false);
                }
            }
            // Full refresh, because the previously selected row's icon may also need redrawing.
            notifyDataSetChanged();
        }
        @OnClick(R.id.item_cardView)
        void onClickItemCardView(View view) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0 || adapterPosition >= mDataList.size()) {
                return;
            }
            if (mListener != null) {
                mListener.onClickItemCallback(adapterPosition, mDataList.get(adapterPosition));
            }
        }

        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0 || adapterPosition >= mDataList.size()) {
                return;
            }
            SmartScenesInfoBean infoBean = mDataList.get(adapterPosition);
            // Stores 1 for on and 0 for off, the same encoding onBindViewHolder reads back.
            infoBean.setIsExecute(isChecked ? 1 : 0);
            if (mSwitchListener != null){
                mSwitchListener.onClickItemSwitchCallback(adapterPosition, infoBean);
            }
        }
    }

    /**
     * Flattens a scene into the strip's items: every condition icon, then one entry of type 1
     * between the two groups, then every action icon, each icon with type 0. Both icon lists are
     * iterated directly, so they must be non-null. Example: two conditions and one action give
     * four items in this order: condition, condition, type-1 entry, action.
     */
    private List<SmartIconRecyclerAdapter.SmartIconInfo> handleIconDataList(SmartScenesInfoBean infoBean) {
        List<SmartIconRecyclerAdapter.SmartIconInfo> data = new ArrayList<>();
        List<SmartScenesInfoBean.ConditionIconBean> conditionIcons = infoBean.getConditionIcons();
        for (SmartScenesInfoBean.ConditionIconBean conditionIcon : conditionIcons) {
            SmartIconRecyclerAdapter.SmartIconInfo smartIconInfo = new SmartIconRecyclerAdapter.SmartIconInfo();
            // Condition type 1 uses a remote image and type 3 the local timing icon; any other
            // type leaves both URL and resource unset.
            if (conditionIcon.getType() == 1) {
                smartIconInfo.setUrl(conditionIcon.getImage());
            } else if (conditionIcon.getType() == 3) {
                smartIconInfo.setResId(R.mipmap.icon_smart_type_timing);
            }
            smartIconInfo.setType(0);
            data.add(smartIconInfo);
        }
        SmartIconRecyclerAdapter.SmartIconInfo icon = new SmartIconRecyclerAdapter.SmartIconInfo();
        icon.setType(1);
        data.add(icon);
        List<SmartScenesInfoBean.ActionIconBean> actionIcons = infoBean.getActionIcons();
        for (SmartScenesInfoBean.ActionIconBean actionIcon : actionIcons) {
            SmartIconRecyclerAdapter.SmartIconInfo smartActionInfo = new SmartIconRecyclerAdapter.SmartIconInfo();
            // Action type 2 uses a remote image, type 1 the countdown icon and type 4 the scene
            // icon; other types leave both unset.
            if (actionIcon.getType() == 2) {
                smartActionInfo.setUrl(actionIcon.getImage());
            } else if (actionIcon.getType() == 1) {
                smartActionInfo.setResId(R.mipmap.icon_smart_type_time_count_down);
            }else if (actionIcon.getType() == 4){
                smartActionInfo.setResId(R.mipmap.icon_smart_scenes_selected);
            }
            smartActionInfo.setType(0);
            data.add(smartActionInfo);
        }
        return data;
    }

    /**
     * One listener is kept per kind; setting it again replaces it, and null disables that
     * callback.
     */
    public void setOnClickItemListener(OnClickItemListener listener){
        mListener = listener;
    }

    private OnClickItemSwitchListener mSwitchListener;
    public void setOnClickItemSwitchListener(OnClickItemSwitchListener listener){
        mSwitchListener = listener;
    }

    private OnClickItemSelectedListener mSelectedListener;
    public void setOnClickItemSelectedListener(OnClickItemSelectedListener selectedListener){
        mSelectedListener = selectedListener;
    }

    /**
     * Called once per select tap, with the row that became selected.
     */
    public interface OnClickItemSelectedListener{
        void onClickItemSelectedCallback(int position, SmartScenesInfoBean infoBean);
    }

    public interface OnClickItemSwitchListener {
        void onClickItemSwitchCallback(int position, SmartScenesInfoBean infoBean);
    }

    public interface OnClickItemListener{
        void onClickItemCallback(int position, SmartScenesInfoBean infoBean);
    }
}
