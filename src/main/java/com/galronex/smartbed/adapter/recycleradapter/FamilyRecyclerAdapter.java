/*
 * Shows family members as cards and reports taps, selections and delete requests. Each HomerInfo's
 * type picks the card layout through getItemViewType, and it also decides behaviour. A tap on a
 * type 1 card flips its checked flag and tells the selection listener how many of all the entries
 * are now checked. A long press acts only on type 0 cards. After that, each tap goes to the click
 * listener if one is set. The checked flags live in the HomerInfo objects, which the adapter
 * shares with the caller's list.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.SettingUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Family member cards (avatar, name, masked phone). Type 0 is the "my family" list: a long press
 * asks to delete the member. Type 1 is the picking list of the bed panel: a tap also marks the
 * card as checked for the selection listener. A tap always reaches OnClickItemListener.
 */
public class FamilyRecyclerAdapter extends RecyclerView.Adapter<FamilyRecyclerAdapter.ItemViewHolder> {

    /**
     * Values of HomerInfo.type. Any value other than 1 gets the "my family" layout, but only 0 can
     * be long-pressed for deletion. A type 2 entry, for example, gets the "my" card, toggles
     * nothing on a tap and ignores long presses.
     */
    public static final int ITEM_TYPE_MY = 0;
    public static final int ITEM_TYPE_ADD = 1;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds the caller's HomerInfo objects, not copies of them, so a checked flag toggled here can
     * be seen by the caller.
     */
    private List<HomerInfo> mDataList;
    private DeleteHomeItemListener mDeleteListener;
    private OnClickItemListener mClickListener;
    private OnClickSelectedItemListener mSelectedListener;

    public FamilyRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * The entries are copied, because the activity rebuilds its own list on each fetch.
     */
    public void setDataList(List<HomerInfo> dataList) {
        // Checked flags aren't reset here. Entries keep whatever checked value they carry in.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw type is used as the view type, so RecyclerView reuses a card only for entries of
        // the same type.
        return mDataList.get(position).getType();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ITEM_TYPE_ADD, including an unknown one, gets the "my family"
        // layout.
        View view = mLayoutInflater.inflate(viewType == ITEM_TYPE_ADD ? R.layout.item_family_type_from_add_layout
                : R.layout.item_family_type_from_my_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        HomerInfo info = mDataList.get(position);
        // The default head icon shows while the image loads and when loading fails.
        Glide.with(mContext).load(info.getImgPath())
                .placeholder(R.mipmap.icon_user_head)
                .error(R.mipmap.icon_user_head)
                .into(holder.headIv);
        holder.userNameTv.setText(info.getUserName());
        holder.phoneTv.setText(SettingUtils.handleIgnorePhoneNumber(info.getPhone()));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Counts checked entries of every type, not only type 1 ones. The scan is linear and runs on
     * each selecting tap. Example: three type 1 entries with the first two checked give 2.
     */
    private int getCheckedNum() {
        int num = 0;
        for (HomerInfo info : mDataList) {
            if (info.isChecked()) {
                num++;
            }
        }
        return num;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_iv)
        CircleImageView headIv;
        @BindView(R.id.user_name_tv)
        TextView userNameTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.item_cardView)
        CardView itemCardView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_cardView)
        void onClickItem(View view) {
            // NO_POSITION (-1) during a pending layout update fails this check, so the tap is
            // dropped.
            int position = getAdapterPosition();
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            HomerInfo info = mDataList.get(position);
            if (info.getType() == ITEM_TYPE_ADD) {
                // The flag flips before the callback, so the count already includes this tap.
                // Example: 4 entries with 1 checked, then a tap on an unchecked type 1 card,
                // report dataSize 4 and isCheckedNum 2. No notify call follows, so the card isn't
                // rebound here.
                info.setChecked(!info.isChecked());
                if (mSelectedListener != null) {
                    mSelectedListener.onClickSelectedItemCallback(view, position, info, mDataList.size(), getCheckedNum());
                }
            }
            // Runs for cards of every type, after any selection callback.
            if (mClickListener != null) {
                mClickListener.onClickItemCallback(view, position, info);
            }
        }

        /**
         * Only "my family" cards can be deleted.
         */
        @OnLongClick(R.id.item_cardView)
        boolean onLongClickItem(View view) {
            int position = getAdapterPosition();
            // Out-of-range positions and cards that aren't type 0 return false, which leaves the
            // long press unconsumed.
            if (position < 0 || position >= mDataList.size()
                    || mDataList.get(position).getType() != ITEM_TYPE_MY) {
                return false;
            }
            if (mDeleteListener != null) {
                mDeleteListener.onClickDeleteItemCallback(view, position, mDataList.get(position));
            }
            // The press counts as consumed even when no delete listener is set.
            return true;
        }
    }

    public void setDeleteItemListener(DeleteHomeItemListener listener) {
        mDeleteListener = listener;
    }

    public void setClickItemListener(OnClickItemListener listener) {
        mClickListener = listener;
    }

    public void setSelectedItemListener(OnClickSelectedItemListener listener) {
        mSelectedListener = listener;
    }

    /**
     * Gets the pressed card's view, position and member. The adapter itself removes nothing from
     * its list.
     */
    public interface DeleteHomeItemListener {
        void onClickDeleteItemCallback(View v, int position, HomerInfo homerInfo);
    }

    public interface OnClickItemListener {
        void onClickItemCallback(View v, int position, HomerInfo homerInfo);
    }

    public interface OnClickSelectedItemListener {
        /**
         * dataSize is the total entry count, and isCheckedNum is the checked count after the
         * toggle.
         */
        void onClickSelectedItemCallback(View v, int position, HomerInfo homerInfo, int dataSize, int isCheckedNum);
    }

    /**
     * One family member. Serializable because it is passed to the edit and identify screens.
     */
    public static class HomerInfo implements Serializable {
        private long userId;
        private String imgPath;
        private String userName;
        private String phone;
        private String birthday;
        private int height;
        private int gender;
        /**
         * Boxed, so an unset weight stays null. Callers must check it before unboxing.
         */
        private Float weight;
        /**
         * Holds ITEM_TYPE_MY or ITEM_TYPE_ADD. It drives the layout, the tap handling and the
         * long-press handling.
         */
        private int type;
        /**
         * Selection state flipped by taps on type 1 cards and counted by getCheckedNum.
         */
        private boolean checked;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public Float getWeight() {
            return weight;
        }

        public void setWeight(Float weight) {
            this.weight = weight;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
