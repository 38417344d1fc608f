/*
 * Shows the devices of one room in a two-column grid, with the room id passed through newInstance
 * arguments; DeviceFragment uses id 0 for its all-devices page. The presenter loads the list and
 * pushes results back through updateDeviceList, updateDeviceItem and removeDeviceItem. Local
 * broadcasts and MQTT events are handed to the presenter together with the adapter's current data,
 * so it can change items in place. A bottom-action event scrolls the list to the top only while
 * this page is resumed.
 */
package com.galronex.smartbed.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.DeviceItemRecyclerAdapter;
import com.galronex.smartbed.base.LazyFragment;
import com.galronex.smartbed.decoration.DeviceItemDecoration;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.MainBottomActionEventBus;
import com.galronex.smartbed.eventbus.MqttMessageEventBus;
import com.galronex.smartbed.mvp.contract.DeviceListContract;
import com.galronex.smartbed.mvp.presenter.DeviceListPresenter;
import com.galronex.smartbed.pojo.DeviceInfoBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 分类情况下的子Fragment，实际负责显示设备列表
 * </pre>
 */
@EventBusRegister
public class DeviceListFragment extends LazyFragment implements
        DeviceItemRecyclerAdapter.DeviceItemListener, DeviceListContract.View {

    public static final String KEY_BUNDLE_ROOM_ID = "key_bundle_room_id";

    public static final String KEY_BUNDLE_DEVICE_ID = "key_bundle_device_id";

    public static final String KEY_BUNDLE_DEVICE_DETAIL_INFO = "key_bundle_device_detail_info";

    public static final String ACTION_UPDATE_DEVICE_LIST = "action_update_device_list";

    public static final String ACTION_UPDATE_DEVICE_BIND_USER = "action_device_bind_user";

    public static final String ACTION_UPDATE_DEVICE_LIGHT = "action_update_device_light";

    public static final String ACTION_DELETE_DEVICE = "action_delete_device";

    public static final String ACTION_MODIFY_DEVICE_NAME = "action_modify_device_name";

    public static final String ACTION_UPDATE_DEVICE_ROOM = "action_update_device_room";

    /**
     * All six ACTION constants are added to this receiver's filter in initBroadcastReceiver.
     */
    private DeviceListReceiver mReceiver;

    /**
     * True only between onResume and onPause, so paused pages ignore the bottom-action event.
     */
    private boolean isLifeResume;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private DeviceItemRecyclerAdapter mAdapter;

    private long mRoomId;

    private DeviceListPresenter mPresenter;

    /**
     * The room id travels in the arguments Bundle, so getArguments in lazyInit is non-null only
     * for instances built here.
     */
    public static DeviceListFragment newInstance(long roomId) {
        Bundle args = new Bundle();
        args.putLong(KEY_BUNDLE_ROOM_ID, roomId);
        DeviceListFragment fragment = new DeviceListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_recycler_view_layout;
    }

    /**
     * The adapter is attached before getDeviceList is called, so updateDeviceList always has a
     * target. mPresenter is assigned only after mAdapter, so a non-null presenter also means the
     * adapter exists.
     */
    @Override
    public void lazyInit() {
        mRoomId = getArguments().getLong(KEY_BUNDLE_ROOM_ID);
        mAdapter = new DeviceItemRecyclerAdapter(mContext);
        mAdapter.setOnClickItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Two columns; the decoration adds item spacing once per lazyInit.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.addItemDecoration(new DeviceItemDecoration(mContext));

        mPresenter = new DeviceListPresenter(mContext, this);
        mPresenter.getDeviceList(mRoomId);

        initBroadcastReceiver();
    }

    private void initBroadcastReceiver() {
        mReceiver = new DeviceListReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATE_DEVICE_LIST);
        filter.addAction(ACTION_UPDATE_DEVICE_BIND_USER);
        filter.addAction(ACTION_UPDATE_DEVICE_LIGHT);
        filter.addAction(ACTION_DELETE_DEVICE);
        filter.addAction(ACTION_MODIFY_DEVICE_NAME);
        filter.addAction(ACTION_UPDATE_DEVICE_ROOM);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public void onClickItem(int position, DeviceInfoBean item, View view) {
        mPresenter.startDeviceDetailAct(item);
    }

    /**
     * Ignored unless status is 1. For isLight 0 the presenter is asked to set 1; any other value
     * sends 0.
     */
    @Override
    public void onClickItemLight(int position, DeviceInfoBean item, View view) {
        if (item != null) {
            if (item.getStatus() == 1) {
                mPresenter.setDeviceLightSettings(
                        item.getIsLight() == 0 ? 1 : 0, item.getDeviceId());
            }
        }
    }

    @Override
    public void updateDeviceList(List<DeviceInfoBean> dataList) {
        mAdapter.setData(dataList);
    }

    @Override
    public void updateDeviceItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    /**
     * The presenter passes both the index and the item so the adapter can drop the matching entry.
     */
    @Override
    public void removeDeviceItem(int index, DeviceInfoBean info) {
        mAdapter.removeItem(index, info);
    }


    /**
     * Only the DEVICE action scrolls, and only on a resumed page, so hidden pages stay where they
     * are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMainBottomAction(MainBottomActionEventBus event) {
        if (isLifeResume) {
            if (MainBottomActionEventBus.MAIN_BOTTOM_ACTION_DEVICE == event.getAction())
                mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * The presenter check also protects against MQTT events that arrive before lazyInit, since the
     * adapter is created just before the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageCallback(MqttMessageEventBus event) {
        if (mPresenter != null)
            mPresenter.handleMqttMessageCallback(event.getMsg(), mAdapter.getData());
    }

    /**
     * Every action in the filter goes to the presenter with the adapter's live list, and the
     * presenter decides what each one changes.
     */
    public class DeviceListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mPresenter != null) {
                mPresenter.handleDeviceListReceiver(intent, mAdapter.getData());
            }
        }
    }

    @Override
    public void onResume() {
        isLifeResume = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isLifeResume = false;
        super.onPause();
    }
}
