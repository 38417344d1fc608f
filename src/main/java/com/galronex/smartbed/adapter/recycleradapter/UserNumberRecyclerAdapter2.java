/*
 * Shows one card per bed user in a RecyclerView, with avatar, name, in-bed time, weight, breath
 * rate and sleep state, plus optional delete buttons. setDataList replaces the whole list, while
 * updateSleepData merges live readings into the existing entries by id, re-sorts them and redraws.
 * onBindViewHolder chooses in-bed or out-of-bed rendering from the sleep status; the two differ in
 * weight source, breath text, status label and whether the avatar is in color or grayscale. A long
 * press on any card flips the delete flag of every entry, and tapping a delete icon passes that
 * row's position and entry to the registered DeleteItemClickListener.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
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
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.UnitUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class UserNumberRecyclerAdapter2 extends RecyclerView.Adapter<UserNumberRecyclerAdapter2.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The adapter's own list: setDataList copies into it rather than keeping the caller's list.
     * updateSleepData, the long-press handler and getData all work on this same instance.
     */
    private List<UserNumberRecyclerAdapter.UserNumberInfo> mDataList;

    // 灰度滤镜
    private ColorMatrixColorFilter mInBedFilter;
    private ColorMatrixColorFilter mOutBedFilter;

    /**
     * Optional. While it is null, taps on delete icons do nothing.
     */
    private DeleteItemClickListener mListener;

    private SimpleDateFormat mSdf;//2.转换格式
    private SimpleDateFormat mSdf2;//1.主要用来把字符串转成Date(String->Date)

    public UserNumberRecyclerAdapter2(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mDataList = new ArrayList<>();
        // 每个 ItemView 的灰度滤镜
        // 完全灰色
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        mOutBedFilter = new ColorMatrixColorFilter(cm);
        // 完全饱和
        cm.setSaturation(1);
        // Reusing cm is fine because a ColorMatrixColorFilter copies the matrix when it is built,
        // so resetting saturation to 1 did not change mOutBedFilter.
        mInBedFilter = new ColorMatrixColorFilter(cm);
        // formatTime parses with mSdf2 and reprints with mSdf, so a value in yy-MM-dd HH:mm:ss
        // form keeps only its HH:mm:ss time part.
        mSdf = new SimpleDateFormat("HH:mm:ss");
        mSdf2 = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
    }

    /**
     * Clears and refills the list; a null or empty argument leaves the adapter with no rows. The
     * entries themselves are shared with the caller, but later changes to the caller's list do not
     * change the row count.
     */
    public void setDataList(List<UserNumberRecyclerAdapter.UserNumberInfo> dataList) {
        this.mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            this.mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, so changes made through it reach the adapter without a notify
     * call.
     */
    public List<UserNumberRecyclerAdapter.UserNumberInfo> getData() {
        return this.mDataList;
    }

    /**
     * 更新床上人员信息（List<bedUserInfo>）
     * @param infoList
     */
    public void updateSleepData(List<UserNumberRecyclerAdapter.UserNumberInfo> infoList) {
        // A null list leaves everything as it is and skips the redraw. An empty list still
        // re-sorts and redraws.
        if (infoList == null) {
            return;
        }

        // For each shown entry, copies the five sleep fields from every incoming entry with the
        // same id. If several incoming entries share an id, the last one wins. Incoming ids with
        // no match are ignored and never added. Nickname, image and last weight are left
        // untouched.
        for (int i = 0; i < mDataList.size(); i++) {
            long userId = mDataList.get(i).getId();
            for (int j = 0; j < infoList.size(); j++) {
                UserNumberRecyclerAdapter.UserNumberInfo userNumberInfo = infoList.get(j);
                // 根据角色id匹配参数
                if (userNumberInfo.getId() == userId) {
                    mDataList.get(i).setSleepStatus(userNumberInfo.getSleepStatus());
                    mDataList.get(i).setSleepType(userNumberInfo.getSleepType());
                    mDataList.get(i).setBreath(userNumberInfo.getBreath());
                    mDataList.get(i).setCurrentWeight(userNumberInfo.getCurrentWeight());
                    mDataList.get(i).setInBedTime(userNumberInfo.getInBedTime());
                }
            }
        }
        // Order comes from UserNumberInfo's own compareTo, so rows can move after a refresh.
        // Positions taken before this call may then point at different users.
        Collections.sort(mDataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserNumberRecyclerAdapter2.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserNumberRecyclerAdapter2.ItemViewHolder(mLayoutInflater.inflate(R.layout.item_user_number_info_layout_3, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserNumberRecyclerAdapter2.ItemViewHolder holder, int position) {
        UserNumberRecyclerAdapter.UserNumberInfo userNumberInfo = mDataList.get(position);

        // 设置头像
        Glide.with(mContext)
                .load(userNumberInfo.getImage())
                .centerCrop()
                .placeholder(R.mipmap.icon_user_head)
                .into(holder.ivHead);

        // 设置删除控件是否显示
        holder.tvName.setText(userNumberInfo.getNickName());
        // The flag is stored per entry, but the long-press handler inverts it on every entry at
        // once.
        holder.ivDelete.setVisibility(userNumberInfo.isDeleteVisible() ? View.VISIBLE : View.GONE);

        // 设置灰色/非灰色
        // 灰色视图
        if (userNumberInfo.getSleepStatus() != 0) {
            // 不在床
            outBedView(userNumberInfo, holder);
        } else {
            // 在床
            inBedView(userNumberInfo, holder);
        }
    }

    /**
     * 非灰色视图-在床
     *
     * @param userNumberInfo
     * @param holder
     */
    @SuppressLint("SetTextI18n")
    private void inBedView(UserNumberRecyclerAdapter.UserNumberInfo userNumberInfo, UserNumberRecyclerAdapter2.ItemViewHolder holder) {
        // Holders are recycled between users, so each branch sets every status text and the avatar
        // filter, leaving nothing from an earlier binding.
        holder.tvInBedTime.setText(formatTime(userNumberInfo.getInBedTime()));
        // A missing current weight shows "0.0". The unit label is always the gram string.
        holder.tvWeight.setText((userNumberInfo.getCurrentWeight() != null) ? (userNumberInfo.getCurrentWeight() + "") : "0.0");
        holder.tvWeightUnit.setText(mContext.getResources().getString(SrcStringManager.SRC_gram));
        // Breath is shown only when UnitUtils.isInteger accepts it; otherwise a dash is shown.
        holder.tvBreath.setText(UnitUtils.isInteger(userNumberInfo.getBreath()) ? (userNumberInfo.getBreath() + "") : "-");
        holder.tvBreathUnit.setText(mContext.getResources().getString(SrcStringManager.SRC_times_min));
        // An empty sleep type shows the plain in-bed label. Otherwise 0, 1 and 2 map to the
        // SRC_deep_sleep, SRC_light_sleep and SRC_sober strings, and any other number leaves the
        // status text empty.
        if (UnitUtils.isEmpty(userNumberInfo.getSleepType())) {
            holder.tvSleepStatus.setText(mContext.getResources().getString(SrcStringManager.SRC_in_bed));
        } else {
            int sleepType = Integer.parseInt(userNumberInfo.getSleepType());
            String sleepTypeStr = "";
            if (sleepType == 0) {
                sleepTypeStr = mContext.getResources().getString(SrcStringManager.SRC_deep_sleep);
            } else if (sleepType == 1) {
                sleepTypeStr = mContext.getResources().getString(SrcStringManager.SRC_light_sleep);
            } else if (sleepType == 2) {
                sleepTypeStr = mContext.getResources().getString(SrcStringManager.SRC_sober);
            }
            holder.tvSleepStatus.setText(sleepTypeStr);
        }
        // The full-saturation filter brings back a color avatar that an earlier out-of-bed binding
        // of this holder may have grayed.
        holder.ivHead.setColorFilter(mInBedFilter);
    }

    /**
     * 灰色视图-不在床
     *
     * @param userNumberInfo
     * @param holder
     */
    @SuppressLint("SetTextI18n")
    private void outBedView(UserNumberRecyclerAdapter.UserNumberInfo userNumberInfo, UserNumberRecyclerAdapter2.ItemViewHolder holder) {
        // Out of bed, the row shows the last recorded weight instead of the current one, and a
        // fixed dash for breath.
        holder.tvInBedTime.setText(formatTime(userNumberInfo.getInBedTime()));
        // 最后一次体重
        holder.tvWeight.setText((userNumberInfo.getLastWeight() != null) ? (userNumberInfo.getLastWeight() + "") : "0.0");
        holder.tvWeightUnit.setText(mContext.getResources().getString(SrcStringManager.SRC_gram));
        holder.tvBreath.setText("-");
        holder.tvBreathUnit.setText(mContext.getResources().getString(SrcStringManager.SRC_times_min));
        holder.tvSleepStatus.setText(mContext.getResources().getString(SrcStringManager.SRC_out_of_bed));
        // The zero-saturation filter draws the avatar in grayscale.
        holder.ivHead.setColorFilter(mOutBedFilter);
    }

    /**
     * Any failure, including a null time or a differently formatted one, is printed and shown as
     * "--:--".
     */
    private String formatTime(String time) {
        try {
            Date date = mSdf2.parse(time);
            return mSdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "--:--";
        }

    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Only one listener is held. A later call replaces the earlier one, and passing null turns
     * delete callbacks off.
     */
    public void setDeleteItemClickListener(UserNumberRecyclerAdapter2.DeleteItemClickListener onDeleteItemClickListener) {
        this.mListener = onDeleteItemClickListener;
    }

    /**
     * Gets the position at the time of the tap, the entry at that position and the tapped icon.
     * The adapter itself removes nothing; the implementer does any removal and refresh.
     */
    public interface DeleteItemClickListener {
        void deleteItemCallback(int position, UserNumberRecyclerAdapter.UserNumberInfo angleInfo, View view);
    }

    /**
     * Non-static, so its handlers can reach the enclosing adapter's mDataList, mListener and
     * notifyDataSetChanged.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_inBedTime)
        TextView tvInBedTime;

        @BindView(R.id.tv_weight)
        TextView tvWeight;

        @BindView(R.id.tv_weight_unit)
        TextView tvWeightUnit;

        @BindView(R.id.tv_breath)
        TextView tvBreath;

        @BindView(R.id.tv_breath_unit)
        TextView tvBreathUnit;

        @BindView(R.id.tv_sleepStatus)
        TextView tvSleepStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and registers the click and long-click handlers below
            // through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        /**
         * A long press on any card inverts the delete flag of every entry, not just this one, then
         * redraws all rows. When all flags start hidden, one press shows every delete icon and the
         * next press hides them.
         */
        @OnLongClick(R.id.cardView_item)
        void onLongClickItem(View v) {
            for (UserNumberRecyclerAdapter.UserNumberInfo item : mDataList) {
                if (item.isDeleteVisible()) {
                    item.setDeleteVisible(false);
                } else {
                    item.setDeleteVisible(true);
                }
            }
            notifyDataSetChanged();
        }

        @OnClick(R.id.iv_delete)
        void onClickDelete(View v) {
            // Returns NO_POSITION (-1) while the row is unbound or its position is pending after
            // notifyDataSetChanged. The range check drops such taps instead of indexing out of
            // bounds.
            int position = getBindingAdapterPosition();
            if (position >= 0 && position < mDataList.size()) {
                if (mListener != null) {
                    mListener.deleteItemCallback(position, mDataList.get(position), v);
                }
            }
        }
    }
}
