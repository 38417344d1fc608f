package com.galronex.smartbed.adapter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of a night's recorded sounds (talk, snore, teeth, cough, noise) or of its exceptions.
 * Item type 0 is a sound row with time, duration and a play button, type 1 is a "no data" row and
 * type 2 an exception text row. At most one sound row of the list is marked as playing.
 */
public class SleepSoundRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_SOUND = 0;
    public static final int ITEM_TYPE_NO_DATA = 1;
    public static final int ITEM_TYPE_EXCEPTION = 2;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<SleepSoundItemInfo> mDataList;
    private OnClickAudioPlayListener mListener;

    public SleepSoundRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    /**
     * Shows every row of the list (the unfolded state).
     */
    public void setDataList(List<SleepSoundItemInfo> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows a single row (the folded state).
     */
    public void setOnlyItem(SleepSoundItemInfo itemInfo) {
        mDataList.clear();
        if (itemInfo != null) {
            mDataList.add(itemInfo);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with one "no data" row showing content.
     */
    public void setNoData(String content) {
        mDataList.clear();
        SleepSoundItemInfo info = new SleepSoundItemInfo();
        info.setItemType(ITEM_TYPE_NO_DATA);
        info.setContent(content);
        mDataList.add(info);
        notifyDataSetChanged();
    }

    /**
     * Clears the playing mark of every row.
     */
    public void cleanDataAudioPlayingStatus() {
        for (SleepSoundItemInfo info : mDataList) {
            info.setPlaying(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_NO_DATA) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_sleep_sound_no_data_layout, parent, false));
        } else if (viewType == ITEM_TYPE_EXCEPTION) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_sleep_exception_layout, parent, false));
        }
        return new SoundViewHolder(mLayoutInflater.inflate(R.layout.item_sleep_sound_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SleepSoundItemInfo info = mDataList.get(position);
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).contentTv.setText(info.getContent());
        } else {
            SoundViewHolder soundViewHolder = (SoundViewHolder) holder;
            soundViewHolder.timeTv.setText(info.getTime());
            soundViewHolder.durationTv.setText(TimeUtil.getTimeString2(mContext, info.getDuration()));
            // The still play icon and the animated playing icon take turns.
            soundViewHolder.playIv.setVisibility(info.isPlaying() ? View.GONE : View.VISIBLE);
            soundViewHolder.playGifIv.setVisibility(info.isPlaying() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class SoundViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.duration_tv)
        TextView durationTv;
        @BindView(R.id.play_fl)
        FrameLayout playFl;
        @BindView(R.id.play_iv)
        ImageView playIv;
        @BindView(R.id.play_gif_iv)
        ImageView playGifIv;

        public SoundViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Starts this row (stopping any other row of the list) or stops it when it already plays.
         * The adapter's hash code tells the listener which list the row belongs to.
         */
        @OnClick(R.id.play_fl)
        void onClickPlay(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            SleepSoundItemInfo info = mDataList.get(position);
            boolean isPlayer = !info.isPlaying();
            for (SleepSoundItemInfo item : mDataList) {
                item.setPlaying(false);
            }
            info.setPlaying(isPlayer);
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onClickAudioPlayCallback(position, SleepSoundRecyclerAdapter.this.hashCode(), isPlayer, info, view);
            }
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_tv)
        TextView contentTv;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickAudioPlayListener(OnClickAudioPlayListener listener) {
        mListener = listener;
    }

    public interface OnClickAudioPlayListener {
        void onClickAudioPlayCallback(int position, int hasCode, boolean isPlayer, SleepSoundItemInfo itemInfo, View view);
    }

    /**
     * One row: a recorded sound (time, duration in seconds, file path) or a text row.
     */
    public static class SleepSoundItemInfo {
        private int itemType;
        private String time;
        private String duration;
        private String path;
        private String content;
        private boolean playing;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
