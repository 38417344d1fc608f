/*
 * Shows a list of icons in which each SmartIconInfo either displays a fixed link glyph or loads an
 * image with Glide, taking it from the url and falling back to the resource id. setDataList
 * replaces the contents and refreshes all rows. onBindViewHolder picks which of the two image
 * views is visible based on the item's type. These rows have no click handling.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galronex.smartbed.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw adapter type, so onBindViewHolder receives the base ViewHolder and must cast it.
 */
public class SmartIconRecyclerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<SmartIconInfo> mDataList;

    public SmartIconRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mDataList = new ArrayList<>();
    }

    /**
     * Copies references into the adapter's own list; null or empty input clears the display.
     */
    public void setDataList(List<SmartIconInfo> dataList) {
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = mLayoutInflater.inflate(R.layout.item_smart_icon_layout, parent, false);
        return new ItemViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SmartIconInfo smartIconInfo = mDataList.get(position);
        // The cast holds because onCreateViewHolder returns only ItemViewHolder instances.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Each case hides the other image view, because a recycled holder may have shown the other
        // kind. A type outside the two constants leaves the holder as it was last bound.
        switch (smartIconInfo.getType()) {
            case SmartIconInfo.TYPE_ITEM_LINK:
                itemViewHolder.itemIv.setVisibility(View.GONE);
                itemViewHolder.itemLinkIv.setVisibility(View.VISIBLE);
                itemViewHolder.itemLinkIv.setImageResource(R.mipmap.icon_link);
                break;
            case SmartIconInfo.TYPE_ITEM_NORMAL:
                itemViewHolder.itemLinkIv.setVisibility(View.GONE);
                itemViewHolder.itemIv.setVisibility(View.VISIBLE);
                // A null or empty url selects the resource path; for example, url "" with a resId
                // set loads that drawable.
                if (smartIconInfo.getUrl() != null && !smartIconInfo.getUrl().isEmpty()) {
                    // Loading into itemIv replaces any earlier request on that view, so a recycled
                    // row doesn't end up showing a late image meant for an earlier item.
                    Glide.with(mContext).load(smartIconInfo.getUrl()).fitCenter()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(itemViewHolder.itemIv);
                } else {
                    Glide.with(mContext).load(smartIconInfo.getResId()).fitCenter()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(itemViewHolder.itemIv);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_link_iv)
        ImageView itemLinkIv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SmartIconInfo {
        /**
         * TYPE_ITEM_NORMAL is 0, the int default, so an info built without setType loads its
         * image.
         */
        public static final int TYPE_ITEM_NORMAL = 0;
        public static final int TYPE_ITEM_LINK = 1;

        private int type;
        private String url;
        private int resId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }
    }
}
