/*
 * Shows a list of bed users, plus an add entry, in a RecyclerView. Each UserNumberInfo row carries
 * its own type, which picks the layout in onCreateViewHolder and the binding path in
 * onBindViewHolder. Callers load rows with setData and later push live readings through
 * updateSleepStatus, which merges values by id, re-sorts by sleepIndex and redraws. User cards
 * switch on sleepStatus between an in-bed look and an out-of-bed look. The in-bed look has color,
 * entry time, current weight and breath rate; the out-of-bed look is grayscale, with last weight
 * and no breath rate. A long press toggles the delete buttons, and a delete tap is passed to the
 * registered ItemClickListener.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.UnitUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UserNumberRecyclerAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * The single list behind every position. It is created once and is only cleared and refilled,
     * never replaced, so a reference returned by getData stays the adapter's own list.
     */
    private List<UserNumberInfo> mDataList;

    /**
     * Receives delete taps. It may stay null, in which case delete taps do nothing.
     */
    private ItemClickListener mListener;

    /**
     * Built once and shared by every card. The out-of-bed filter removes all color, and the in-bed
     * filter leaves colors unchanged.
     */
    private ColorMatrixColorFilter mOutBedFilter;
    private ColorMatrixColorFilter mInBedFilter;

    /**
     * mSdf2 parses the stored in-bed timestamp, and mSdf reformats it to the time of day only.
     */
    private SimpleDateFormat mSdf;
    private SimpleDateFormat mSdf2;

    public UserNumberRecyclerAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();

        ColorMatrix matrix = new ColorMatrix();
        // 设置饱和度, 0为灰度图
        matrix.setSaturation(0);
        mOutBedFilter = new ColorMatrixColorFilter(matrix);

        // Saturation 1 turns the same matrix back into the identity, so in-bed images keep their
        // normal colors.
        matrix.setSaturation(1);
        mInBedFilter = new ColorMatrixColorFilter(matrix);

        mSdf = new SimpleDateFormat("HH:mm:ss");
        mSdf2 = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
    }

    /**
     * Replaces all rows with the elements of the given list. Null or empty input leaves the
     * adapter empty. The caller's list object itself is not kept, so later changes to it have no
     * effect here.
     */
    public void setData(List<UserNumberInfo> data) {
        mDataList.clear();
        if (data != null && data.size() > 0) {
            mDataList.addAll(data);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it appear only after the
     * adapter is notified.
     */
    public List<UserNumberInfo> getData() {
        return mDataList;
    }

    /**
     * Copies sleep status, breath, current weight and in-bed time from incoming items onto rows
     * with the same id. Rows with no match keep their values, and incoming items with no matching
     * row are ignored. A null list does nothing, not even a redraw.
     */
    public void updateSleepStatus(List<UserNumberInfo> infoList) {
        if (infoList == null) {
            return;
        }

        for (int i = 0; i < mDataList.size(); i++) {
            UserNumberInfo item = mDataList.get(i);
            long userId = item.getId();

            // Every incoming item is checked, so if two share an id, the later one's values win.
            for (int j = 0; j < infoList.size(); j++) {
                UserNumberInfo info = infoList.get(j);
                if (info.getId() == userId) {
                    mDataList.get(i).setSleepStatus(info.getSleepStatus());
                    mDataList.get(i).setBreath(info.getBreath());
                    mDataList.get(i).setCurrentWeight(info.getCurrentWeight());
                    mDataList.get(i).setInBedTime(info.getInBedTime());
                }
            }
        }

        // Sorting uses compareTo, so rows end up in ascending sleepIndex order; for example,
        // indexes 3, 1, 2 become 1, 2, 3. The add entry is sorted too, using whatever sleepIndex
        // it holds.
        Collections.sort(mDataList);

        notifyDataSetChanged();
    }

    /**
     * Sets the same breath value on every row whose sleepStatus is 0 (in bed); out-of-bed rows
     * keep their value. No notify call follows, so the new values appear the next time rows are
     * bound.
     */
    public void updateBreath(Integer breathValue) {
        if (mDataList != null && mDataList.size() > 0) {
            for (UserNumberInfo item : mDataList) {
                if (item.getSleepStatus() == 0) {
                    item.setBreath(breathValue);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 equals ITEM_TYPE_USER_INFO. Any other type, including ITEM_TYPE_ADD, gets the add
        // layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_number_info_layout_2, parent, false);
            return new UserInfoViewHolder(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_number_add_layout, parent, false);
            return new AddItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UserNumberInfo info = mDataList.get(position);
        int type = info.getType();
        // A row whose type is neither constant gets an add holder from onCreateViewHolder but no
        // binding here.
        if (type == UserNumberInfo.ITEM_TYPE_USER_INFO) {
            UserInfoViewHolder userHolder = (UserInfoViewHolder) holder;

            userHolder.itemNickNameTv.setText(info.getNickName());

            // Shows the placeholder head until the avatar arrives, and caches results on disk.
            Glide.with(mContext)
                    .load(info.getImage())
                    .placeholder(R.mipmap.icon_user_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(userHolder.itemImgIv);

            // The same image, center-cropped, blurred with radius 25 and rounded only at the
            // bottom with radius 10, becomes the card background. This background is not cached on
            // disk.
            if (!UnitUtils.isEmpty(info.getImage())) {
                Glide.with(mContext)
                        .load(info.getImage())
                        .thumbnail()
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(25),
                                new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.BOTTOM))))  // 圆角和模糊同时
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(userHolder.itemUserBgIv);
            }else {
                // Clearing the Glide target cancels any request left over from a recycled row, so
                // a previous user's blurred image cannot land on this card.
                Glide.with(mContext).clear(userHolder.itemUserBgIv);
                userHolder.itemUserBgIv.setBackground(mContext.getDrawable(R.color.black_20_transparent));
            }

            // Delete visibility comes from the row's own flag, which onLongClickItemLl toggles.
            userHolder.itemDelFl.setVisibility(info.isDeleteVisible() ? View.VISIBLE : View.GONE);

            // Any sleepStatus other than 0 is drawn as out of bed.
            if (info.getSleepStatus() == 0) {
                handleInBedView(info, userHolder);
            }else {
                handleOutBedView(info, userHolder);
            }
        }else if (type == UserNumberInfo.ITEM_TYPE_ADD) {
            AddItemViewHolder addHolder = (AddItemViewHolder) holder;
            // The add entry uses its name field as the label.
            addHolder.itemAddTv.setText(info.getName());
            addHolder.itemAddIv.setImageResource(R.mipmap.icon_add_user);
        }
    }

    /**
     * Draws the in-bed state. Every view that handleOutBedView changes is also set here, so a
     * recycled holder never keeps the other state's text, visibility or filter.
     */
    private void handleInBedView(UserNumberInfo info, UserInfoViewHolder viewHolder) {
        viewHolder.itemInBedTimeContentTv.setText(mContext.getResources().getString(SrcStringManager.SRC_go_to_bed_time));

        // A missing or unparseable time is logged, and the time text is left blank.
        try {
            // Example: a stored value whose time part is 21:07:30 shows as 21:07:30; the year,
            // month and day are dropped.
            String time = mSdf.format(mSdf2.parse(info.getInBedTime()));
            viewHolder.itemInBedTimeTv.setText(time);
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.itemInBedTimeTv.setText("");
        }

        viewHolder.itemInBedTimeContentTv.setVisibility(View.VISIBLE);
        viewHolder.itemInBedTimeTv.setVisibility(View.VISIBLE);
        viewHolder.itemSleepStatusTv.setText(mContext.getResources().getString(SrcStringManager.SRC_sleep_state) + "：" + mContext.getResources().getString(SrcStringManager.SRC_in_bed));
        viewHolder.itemUserBgIv.setColorFilter(mInBedFilter);
        viewHolder.itemImgIv.setColorFilter(mInBedFilter);

        // Current weight is shown with the gram unit when present. When it is null, only the label
        // remains and the unit is hidden.
        if (info.getCurrentWeight() != null) {
            viewHolder.itemWeightTv.setText(mContext.getResources().getString(SrcStringManager.SRC_weight) + "：" + info.getCurrentWeight());
            viewHolder.itemWeightUnitTv.setText(mContext.getResources().getString(SrcStringManager.SRC_gram));
            viewHolder.itemWeightUnitTv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.itemWeightTv.setText(mContext.getResources().getString(SrcStringManager.SRC_weight) + "：");
            viewHolder.itemWeightUnitTv.setVisibility(View.GONE);
        }

        // The breath value appears only when UnitUtils.isInteger accepts it; otherwise the label
        // stands alone and the unit is hidden.
        if (UnitUtils.isInteger(info.getBreath())) {
            viewHolder.itemBreathTv.setText(mContext.getResources().getString(SrcStringManager.SRC_respiratory_rate) + "：" + info.getBreath());
            viewHolder.itemBreathUnitTv.setText(mContext.getResources().getString(SrcStringManager.SRC_times_min));
            viewHolder.itemBreathUnitTv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.itemBreathTv.setText(mContext.getResources().getString(SrcStringManager.SRC_respiratory_rate) + "：");
            viewHolder.itemBreathUnitTv.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the out-of-bed state with grayscale images, the last recorded weight instead of the
     * current one, and an empty breath rate.
     */
    private void handleOutBedView(UserNumberInfo info, UserInfoViewHolder viewHolder) {
        // INVISIBLE rather than GONE keeps the space of the entry-time views, so the card layout
        // does not shift between states.
        viewHolder.itemInBedTimeContentTv.setVisibility(View.INVISIBLE);
        viewHolder.itemInBedTimeTv.setVisibility(View.INVISIBLE);
        viewHolder.itemSleepStatusTv.setText(mContext.getResources().getString(SrcStringManager.SRC_sleep_state) + "：" + mContext.getResources().getString(SrcStringManager.SRC_out_of_bed));
        viewHolder.itemUserBgIv.setColorFilter(mOutBedFilter);
        viewHolder.itemImgIv.setColorFilter(mOutBedFilter);

        if (info.getLastWeight() != null) {
            viewHolder.itemWeightTv.setText(mContext.getResources().getString(SrcStringManager.SRC_weight) + "：" + info.getLastWeight());
            viewHolder.itemWeightUnitTv.setText(mContext.getResources().getString(SrcStringManager.SRC_gram));
            viewHolder.itemWeightUnitTv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.itemWeightTv.setText(mContext.getResources().getString(SrcStringManager.SRC_weight) + "：");
            viewHolder.itemWeightUnitTv.setVisibility(View.GONE);
        }

        // Breath is never shown when out of bed, whatever value the row holds.
        viewHolder.itemBreathTv.setText(mContext.getResources().getString(SrcStringManager.SRC_respiratory_rate) + "：");
        viewHolder.itemBreathUnitTv.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type field is the view type, so every row must set type to one of the two
        // UserNumberInfo constants.
        return mDataList.get(position).getType();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Holds the views of one user card. Because it is an inner class, its handlers read the
     * adapter's list and listener directly.
     */
    public class UserInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_img_iv)
        CircleImageView itemImgIv;
        @BindView(R.id.user_bg_iv)
        ImageView itemUserBgIv;
        @BindView(R.id.user_del_fl)
        FrameLayout itemDelFl;
        @BindView(R.id.user_nick_name_tv)
        TextView itemNickNameTv;
        @BindView(R.id.weight_tv)
        TextView itemWeightTv;
        @BindView(R.id.weight_unit_tv)
        TextView itemWeightUnitTv;
        @BindView(R.id.breath_tv)
        TextView itemBreathTv;
        @BindView(R.id.breath_unit_tv)
        TextView itemBreathUnitTv;
        @BindView(R.id.sleep_status_tv)
        TextView itemSleepStatusTv;
        @BindView(R.id.inBed_time_content_tv)
        TextView itemInBedTimeContentTv;
        @BindView(R.id.inBed_time_tv)
        TextView itemInBedTimeTv;

        public UserInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Flips the delete flag of each row separately and then redraws all rows. When all flags
         * start equal, one long press shows every delete button and the next hides them.
         */
        @OnLongClick(R.id.item_fl)
        void onLongClickItemLl(View view) {
            for (UserNumberInfo info: mDataList) {
                if (info.isDeleteVisible()) {
                    info.setDeleteVisible(false);
                }else {
                    info.setDeleteVisible(true);
                }
            }

            notifyDataSetChanged();
        }

        @OnClick(R.id.user_del_fl)
        void onClickDelete(View view) {
            // getAdapterPosition returns -1 while a change is pending. The range check rejects
            // that value and any position the list no longer has.
            int pos = getAdapterPosition();
            if (pos >= 0 && pos < mDataList.size()) {
                if (mListener != null) {
                    mListener.onClickItemDelete(pos, mDataList.get(pos), view);
                }
            }
        }
    }

    /**
     * Holds the add card's icon and label.
     */
    public class AddItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_iv)
        ImageView itemAddIv;
        @BindView(R.id.add_tv)
        TextView itemAddTv;

        public AddItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.add_iv)
        void onClickAdd(View view) {
            int pos = getAdapterPosition();
            if (pos >= 0 && pos < mDataList.size()) {
            }
        }
    }

    /**
     * Receives a delete tap with the row's position, its UserNumberInfo and the tapped view. The
     * adapter removes nothing itself.
     */
    public interface ItemClickListener {
        void onClickItemDelete(int pos, UserNumberInfo info, View view);
    }

    /**
     * One list row, either a user card or the add entry, as chosen by type. updateSleepStatus
     * refreshes its sleep fields in place.
     */
    public static  class UserNumberInfo implements Comparable<UserNumberInfo>, Serializable {
        /**
         * Values of type, which the adapter also uses directly as RecyclerView view types.
         */
        public static final int ITEM_TYPE_ADD = 0;
        public static final int ITEM_TYPE_USER_INFO = 1;

        private long id;
        private String image;
        private String name;
        private String nickName;
        private boolean isDeleteVisible;

        private String phone;
        private String userRelation;

        private int type;

        private int sleepStatus; // 0 为在床，1为离床
        /**
         * Sort key for compareTo; lower values come first.
         */
        private int sleepIndex;
        private String inBedTime; // 在床为入床时间

        private Float lastWeight; // 离床时体重
        /**
         * Shown only while in bed; null hides the weight unit.
         */
        private Float currentWeight;
        private Integer breath;

        private String sleepType;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserRelation() {
            return userRelation;
        }

        public void setUserRelation(String userRelation) {
            this.userRelation = userRelation;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public boolean isDeleteVisible() {
            return isDeleteVisible;
        }

        public void setDeleteVisible(boolean deleteVisible) {
            isDeleteVisible = deleteVisible;
        }

        public int getSleepStatus() {
            return sleepStatus;
        }

        public void setSleepStatus(int sleepStatus) {
            this.sleepStatus = sleepStatus;
        }

        public Float getLastWeight() {
            return lastWeight;
        }

        public void setLastWeight(Float lastWeight) {
            this.lastWeight = lastWeight;
        }

        public Integer getBreath() {
            return breath;
        }

        public void setBreath(Integer breath) {
            this.breath = breath;
        }

        public Float getCurrentWeight() {
            return currentWeight;
        }

        public void setCurrentWeight(Float currentWeight) {
            this.currentWeight = currentWeight;
        }

        public int getSleepIndex() {
            return sleepIndex;
        }

        public void setSleepIndex(int sleepIndex) {
            this.sleepIndex = sleepIndex;
        }

        public String getInBedTime() {
            return inBedTime;
        }

        public void setInBedTime(String inBedTime) {
            this.inBedTime = inBedTime;
        }

        public String getSleepType() {
            return sleepType;
        }

        public void setSleepType(String sleepType) {
            this.sleepType = sleepType;
        }

        /**
         * Orders by the difference of sleepIndex values; for example, indexes 2 and 5 give -3, so
         * index 2 sorts first.
         */
        @Override
        public int compareTo(UserNumberInfo o) {
            return getSleepIndex() - o.getSleepIndex();
        }
    }
}
