/*
 * Backs a list of share targets. Callers fill it with addShareItemInfo, each row shows that item's
 * icon and label, and a tap looks up the row's ShareItemInfo by adapter position. The tap then
 * hands a fixed download link, the launcher icon bitmap, the app name and a description string to
 * WXShareManager. The item's type only decides the boolean passed first: Wechat_Friends passes
 * false and Wechat_Moment passes true. The bitmap is decoded once in the constructor and reused
 * for every share.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.application.MyApplication;
import com.galronex.smartbed.utils.AppVersionUtil;
import com.galronex.smartbed.wxapi.utils.WXShareManager;

import java.util.ArrayList;
import java.util.List;

public class ShareItemRecyclerAdapter extends RecyclerView.Adapter{

    /**
     * Link sent with every share, whichever row is tapped.
     */
    private static final String DOWNLOAD_URL = "http://www.app.example/download.html";

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ShareItemInfo> mDataList;

    /**
     * Decoded from the launcher icon once per adapter, so taps do not decode it again.
     */
    private Bitmap mShareBitmap;


    public ShareItemRecyclerAdapter(Context context){
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();

        mShareBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
    }

    /**
     * Declared as an inner (non-static) class so click handling can read the enclosing adapter's
     * mDataList, mContext and mShareBitmap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_tv)
        TextView itemTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void onClickItemLl(View view){
            // getAdapterPosition returns NO_POSITION (-1) while the holder is detached or its
            // position awaits a layout pass. The range check drops such taps instead of indexing
            // the list with them.
            int position = getAdapterPosition();
            if (position >= 0 && position < mDataList.size()){
                ShareItemInfo.ShareType shareType= mDataList.get(position).getItemType();
                handleShareType(shareType);
            }
        }

        /**
         * A null type matches neither branch and the tap does nothing; the two branches differ
         * only in the boolean argument.
         */
        private void handleShareType(ShareItemInfo.ShareType shareType){
            if (shareType == ShareItemInfo.ShareType.Wechat_Friends){
                WXShareManager.getInstance(MyApplication.getContext())
                        .shareUrlToWX(false, DOWNLOAD_URL, mShareBitmap,
                                AppVersionUtil.getAppName(mContext),
                                mContext.getResources().getString(SrcStringManager.SRC_share_description));
            }else if (shareType == ShareItemInfo.ShareType.Wechat_Moment){
                WXShareManager.getInstance(MyApplication.getContext())
                        .shareUrlToWX(true, DOWNLOAD_URL, mShareBitmap,
                                AppVersionUtil.getAppName(mContext),
                                mContext.getResources().getString(SrcStringManager.SRC_share_description));
            }
        }
    }

    /**
     * Appends without calling any notify method. Rows added after the RecyclerView has already
     * laid out the adapter will not appear until the caller notifies it.
     */
    public void addShareItemInfo(ShareItemInfo.ShareType shareType, String itemName, int iconResources){
        ShareItemInfo shareItemInfo = new ShareItemInfo();
        shareItemInfo.setItemType(shareType);
        shareItemInfo.setItemName(itemName);
        shareItemInfo.setIconResources(iconResources);
        mDataList.add(shareItemInfo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        View contentView = mInflater.inflate(R.layout.item_share_item_info_layout,viewGroup,false);
        ViewHolder holder = new ViewHolder(contentView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder holder = (ViewHolder)viewHolder;
        ShareItemInfo info = mDataList.get(i);
        holder.itemIv.setImageResource(info.getIconResources());
        holder.itemTv.setText(info.getItemName());
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Plain holder for one row's type, label and icon resource id; the adapter builds these only
     * inside addShareItemInfo.
     */
    public static class ShareItemInfo{
        /**
         * 分享项的类型
         */
        private ShareType itemType;
        /**
         * 分享项的名称
         */
        private String itemName;

        /**
         * 分享的图标资源
         */
        private int iconResources;

        public ShareType getItemType() {
            return itemType;
        }

        public void setItemType(ShareType itemType) {
            this.itemType = itemType;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getIconResources() {
            return iconResources;
        }

        public void setIconResources(int iconResources) {
            this.iconResources = iconResources;
        }

        public enum ShareType{
            Wechat_Friends,
            Wechat_Moment,
        }
    }
}
