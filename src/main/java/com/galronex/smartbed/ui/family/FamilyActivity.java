/*
 * Shows the account's family members in a two-column grid and works in one of two modes, chosen by
 * the KEY_FORM_ADD_ACT extra. In management mode the user can add, edit and long-press-delete
 * members. In picking mode the user chooses who uses a device, and members already in the passed
 * user list are hidden. HomePresenter loads the members, and updateFamilyList rebuilds mHomerList
 * and hands it to the adapter. Pull-to-refresh, the local ACTION_UPDATE_HOME_LIST broadcast and a
 * finished delete all lead back to that load. The receiver registered in initData is unregistered
 * in onDestroy, and an "action_device_bind_user" broadcast closes the screen.
 */
package com.galronex.smartbed.ui.family;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.FamilyRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.UserNumberRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.mvp.contract.FamilyContract;
import com.galronex.smartbed.mvp.presenter.HomePresenter;
import com.galronex.smartbed.pojo.UserInfoBean;
import com.galronex.smartbed.ui.addDevice.UserIdentifyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FamilyActivity extends BaseActivity implements FamilyRecyclerAdapter.DeleteHomeItemListener, FamilyContract.View, OnRefreshListener, FamilyRecyclerAdapter.OnClickSelectedItemListener, FamilyRecyclerAdapter.OnClickItemListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tip_tv)
    TextView mTipTv;

    private FamilyRecyclerAdapter mAdapter;
    /**
     * The list shown in the grid. The same instance is cleared and refilled on each load and then
     * passed to the adapter.
     */
    private List<FamilyRecyclerAdapter.HomerInfo> mHomerList;
    private CommonDialog mDeleteDialog;
    private UserCache mUserCache;

    private HomePresenter mPresenter;

    /**
     * True only when the starting intent carries KEY_FORM_ADD_ACT as true. It switches the title,
     * the tip, the item type and where a tap leads.
     */
    private boolean isFormAddAct; //batch bind

    /**
     * Users passed in through KEY_USER_LIST. It is read only in picking mode, to leave out members
     * whose id it already contains.
     */
    private List<UserNumberRecyclerAdapter.UserNumberInfo> mUserList;
    public static final String KEY_USER_LIST = "user_list";
    public static final String KEY_DEVICE_ID = "device_id";     //device id
    private long mDeviceId;
    public static final String KEY_FORM_ADD_ACT = "form_act";

    private HomeListBroadcastReceiver mReceiver;
    public static final String ACTION_UPDATE_HOME_LIST = "update_home_list";
    /**
     * Set when a pull-to-refresh starts a load and cleared when updateFamilyList arrives, so
     * repeated refresh gestures do not send overlapping requests.
     */
    private boolean isRefreshing;

    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // The extra may be absent, which gives null. updateFamilyList then shows every member
        // without filtering.
        mUserList = (List<UserNumberRecyclerAdapter.UserNumberInfo>) getIntent().getSerializableExtra(KEY_USER_LIST);
        // Falls back to 0 when no device id is supplied. The value is forwarded unchanged to
        // UserIdentifyActivity.
        mDeviceId = getIntent().getLongExtra(KEY_DEVICE_ID, 0);
        Log.i("xxx", "onCreate: ----->" + mDeviceId);
        // initView creates mAdapter, which updateFamilyList writes to, so it runs before initData
        // starts the first load.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {

        if (mReceiver != null) {
            // Undoes the registration made in initData, so broadcasts stop reaching a destroyed
            // activity.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        if (mDeleteDialog != null) {
            mDeleteDialog.dismiss();
        }

        super.onDestroy();
    }

    private void initView() {
        bindBack();
        setRightIvVisible();
        setRightIvIcon(R.mipmap.icon_add);

        // The default passed is the field's current value, false, so without the extra the screen
        // opens in management mode.
        isFormAddAct = getIntent().getBooleanExtra(KEY_FORM_ADD_ACT, isFormAddAct);
        if (isFormAddAct == false) {
            setBaseTitle(getSourceString(SrcStringManager.SRC_my_family));
            mTipTv.setText("*"+getSourceString(SrcStringManager.SRC_long_press_the_head_image_to_delete_it));
            mTipTv.setTextColor(getResources().getColor(R.color.text_color_07));
            mTipTv.setVisibility(View.VISIBLE);
        } else {
            setBaseTitle(getSourceString(SrcStringManager.SRC_who_uses_the_smart_bed) + "?");
            mTipTv.setVisibility(View.GONE);
        }

        mAdapter = new FamilyRecyclerAdapter(this);
        mAdapter.setDeleteItemListener(this);
        mAdapter.setSelectedItemListener(this);
        mAdapter.setClickItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // A grid with two items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRefreshLayout.setOnRefreshListener(this);

        mDeleteDialog = new CommonDialog(this);


    }


    private void initData() {
        mHomerList = new ArrayList<>();
        mPresenter = new HomePresenter(this);
        // mHomerList is created before this first request, so the result always has a list to
        // fill.
        mPresenter.getFamilyList();

        mUserCache = UserCache.getInstance();

        mReceiver = new HomeListBroadcastReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATE_HOME_LIST);
        // This second action does not reload the list; onReceive closes the screen when it
        // arrives.
        filter.addAction("action_device_bind_user");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    @OnClick(R.id.add_family_ll)
    void onClickAddHomeAct(View view) {
        Intent intent = new Intent(this, AddFamilyActivity.class);
        // If AddFamilyActivity is already in the task, CLEAR_TOP removes the activities above it
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    public void updateFamilyList(List<UserInfoBean> dataList) {
        // Every load result ends any refresh gesture and clears the guard flag, whether or not a
        // pull started the load.
        isRefreshing = false;
        mRefreshLayout.finishRefresh();

        mHomerList.clear();

        for (int i = 0; i < dataList.size(); i++) {
            boolean isExist = false;
            UserInfoBean family = dataList.get(i);
            // Filtering happens only in picking mode with a non-empty mUserList. For example,
            // members 5, 7 and 9 with mUserList holding 7 show only 5 and 9. The inner loop checks
            // every entry, even after it finds a match.
            if (isFormAddAct == true && mUserList != null && mUserList.size() > 0) {
                for (int j = 0; j < mUserList.size(); j++) {
                    long userId = mUserList.get(j).getId();
                    Log.i("xxx", "updateHomeList: ---->" + family.getId() + "----->" + userId + "--->" + mUserList.size());
                    if (family.getId() == userId) {
                        isExist = true;
                    }
                }

            }
            if (isExist) {
                continue;
            }
            FamilyRecyclerAdapter.HomerInfo homer = new FamilyRecyclerAdapter.HomerInfo();
            homer.setUserId(family.getId());
            homer.setImgPath(family.getImage());
            homer.setUserName(family.getNickName());
            homer.setPhone(family.getPhone());
            homer.setBirthday(family.getBirthday());
            homer.setHeight(family.getHeight());
            homer.setGender(family.getSex());
            homer.setWeight(family.getWeight());
            // Each item gets type 1 in picking mode and 0 otherwise.
            homer.setType(isFormAddAct ? 1 : 0);
            mHomerList.add(homer);
        }
        // The no-data layout also appears when filtering removes every member.
        if (mHomerList.size() > 0) {
            mNoDataLl.setVisibility(View.GONE);
        } else {
            mNoDataLl.setVisibility(View.VISIBLE);
        }
        mAdapter.setDataList(mHomerList);
    }

    @Override
    public void updateDeleteFamilyResult(String data) {
        // Any delete result triggers a full reload from the presenter instead of removing the item
        // locally.
        mPresenter.getFamilyList();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull that arrives while another refresh load is pending is ignored. If the presenter
        // is missing, the flag stays false.
        if (!isRefreshing) {
            if (mPresenter != null) {
                isRefreshing = true;
                mPresenter.getFamilyList();
            }
        }

    }

    @Override
    public void onClickDeleteItemCallback(View v, int position, FamilyRecyclerAdapter.HomerInfo homerInfo) {
        // The dialog instance is shared, so each show replaces the right button's listener. The
        // new listener captures this item's homerInfo.
        mDeleteDialog.show(getSourceString(SrcStringManager.SRC_delete_the_family_or_not) + " " + homerInfo.getUserName());
        mDeleteDialog.leftBtn.setVisibility(View.VISIBLE);
        mDeleteDialog.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member id is sent as a string, for example 42 becomes "42".
                mPresenter.deleteFamily(homerInfo.getUserId() + "");
                mDeleteDialog.dismiss();
            }
        });
    }

    /**
     * Batch selection of residents
     */
    @Override
    public void onClickSelectedItemCallback(View v, int position, FamilyRecyclerAdapter.HomerInfo homerInfo, int dataSize, int isCheckedNum) {

    }


    /**
     * Single selection resident
     */
    @Override
    public void onClickItemCallback(View v, int position, FamilyRecyclerAdapter.HomerInfo homerInfo) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (isFormAddAct == false) {
            // In management mode, tapping one's own entry does nothing. The cached user id string
            // is compared with the item's id turned into text.
            boolean isMine = mUserCache.getUserId().equals(homerInfo.getUserId() + "");
            if (isMine) {
                return;
            }
            intent.setClass(this, ModifyFamilyInformationActivity.class);
            intent.putExtra(ModifyFamilyInformationActivity.KEY_FAMILY_INFO, homerInfo);
        } else {
            // In picking mode, the chosen member and the device id from the starting intent go on
            // to UserIdentifyActivity.
            intent.setClass(this, UserIdentifyActivity.class);
            intent.putExtra("homer_info", homerInfo);
            intent.putExtra(KEY_DEVICE_ID, mDeviceId);
        }
        startActivity(intent);
    }

    /**
     * Returns the checked items in their original order, without changing dataList.
     */
    private List<FamilyRecyclerAdapter.HomerInfo> getSelectedUserList(List<FamilyRecyclerAdapter.HomerInfo> dataList) {
        List<FamilyRecyclerAdapter.HomerInfo> selectedList = new ArrayList<>();
        for (FamilyRecyclerAdapter.HomerInfo homer : dataList) {
            if (homer.isChecked()) {
                selectedList.add(homer);
            }
        }
        return selectedList;
    }

    private class HomeListBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ACTION_UPDATE_HOME_LIST)) {
                // autoRefresh fires onRefresh, so the reload passes through the same isRefreshing
                // guard as a manual pull.
                mRefreshLayout.autoRefresh();
            } else if (action.equals("action_device_bind_user")) {
                // Closes this screen as soon as a device-bind broadcast arrives.
                FamilyActivity.this.finish();
            }

        }
    }


}
