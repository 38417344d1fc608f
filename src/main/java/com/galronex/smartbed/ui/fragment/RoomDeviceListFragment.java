package com.galronex.smartbed.ui.fragment;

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
     * Room whose devices this page lists; set once, in the constructor.
     */
    private long mRoomId;

    public RoomDeviceListFragment(long roomId) {
        mRoomId = roomId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_recycler_view_layout;
    }

    @Override
    public void lazyInit() {

    }
}
