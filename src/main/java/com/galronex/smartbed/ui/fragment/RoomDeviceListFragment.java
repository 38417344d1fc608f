package com.galronex.smartbed.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galronex.smartbed.R;
import com.galronex.smartbed.base.LazyFragment;

/**
 * Page that lists the devices of one room.
 */
public class RoomDeviceListFragment extends LazyFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Room whose devices this page lists; kept in the arguments, so that a page the system makes
     * again has it too.
     */
    private long mRoomId;

    public RoomDeviceListFragment() {
    }

    public RoomDeviceListFragment(long roomId) {
        mRoomId = roomId;
        Bundle args = new Bundle();
        args.putLong(DeviceListFragment.KEY_BUNDLE_ROOM_ID, roomId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_recycler_view_layout;
    }

    @Override
    public void lazyInit() {
        mRoomId = getArguments().getLong(DeviceListFragment.KEY_BUNDLE_ROOM_ID);
    }
}
