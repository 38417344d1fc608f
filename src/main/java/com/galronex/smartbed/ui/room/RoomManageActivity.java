/*
 * Lists rooms in a swipeable RecyclerView and lets the user open the add-room screen, add a room
 * by name in an EditDialog, delete a room after confirming, tap a room and save.
 * RoomManagePresenter drives the screen through the View callbacks. updateRoomList fills the
 * adapter and toggles the empty-state layout, showAddView or showSaveView choose the top-right
 * control and bottom button, and updateSaveResult closes the screen. initView builds the adapter,
 * swipe helper and dialogs before the presenter is created, so they already exist if the presenter
 * calls back while being constructed.
 */
package com.galronex.smartbed.ui.room;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.RoomItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.dialog.EditDialog;
import com.galronex.smartbed.mvp.contract.RoomManageContract;
import com.galronex.smartbed.mvp.presenter.RoomManagePresenter;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.utils.SoftInputUtils;
import com.galronex.smartbed.widget.swipe.WeSwipe;

import java.util.List;

/**
 * 房间管理
 */
public class RoomManageActivity extends BaseActivity implements RoomManageContract.View,
        RoomItemRecyclerAdapter.OnClickItemListener,
        RoomItemRecyclerAdapter.OnClickItemDeleteListener,
        EditDialog.OnClickButtonListener {
    //更新房间列表
    public static final String ACTION_UPDATE_ROOM_LIST = "action_update_room_list";

    //接收从设备列表界面进来
    public static final int ACT_FROM_DEVICE_LIST = 0;

    //接收从添加设备界面进来
    public static final int ACT_FROM_ADD_DEVICE_ACT = 1;

    //接收从设备详情界面进来
    public static final int ACT_FROM_DEVICE_DETAIL = 2;

    /**
     * Public intent extra keys, so other screens building or reading intents for rooms use the
     * same strings.
     */
    public static final String INTENT_FROM_ACT = "intent_from_act";
    public static final String INTENT_ROOM_INFO_BEAN = "intent_room_info_bean";
    public static final String INTENT_ROOM_INFO_LIST = "intent_room_info_list";
    public static final String INTENT_ROOM_ID = "intent_room_id";
    public static final String INTENT_ROOM_NAME = "intent_room_name";
    public static final String INTENT_DEVICE_ID = "intent_device_id";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.add_room_btn)
    Button mAddRoomBtn;

    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;

    private RoomManagePresenter mPresenter;
    /**
     * Holds the list that onClickRightTvFl hands to the presenter on save, including rows already
     * removed through the delete dialog.
     */
    private RoomItemRecyclerAdapter mAdapter;

    //删除房间时候的弹框
    private CommonDialog mDeleteDialog;

    //编辑dialog
    private EditDialog mEditDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manage);
        ButterKnife.bind(this);

        initView();
        mPresenter = new RoomManagePresenter(this, this, this);
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_room_manage));


        mAdapter = new RoomItemRecyclerAdapter(this);
        mAdapter.setOnClickItemListener(this);
        mAdapter.setOnClickItemDeleteListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        WeSwipe.attach(mRecyclerView)
                .setType(2);

        // Both dialogs are created once and reused; each opening refills their text, and the
        // delete dialog also gets a new confirm listener.
        mDeleteDialog = new CommonDialog(this);

        mEditDialog = new EditDialog(this);
        mEditDialog.setOnClickButtonListener(this);
    }

    /**
     * 点击右上角，添加房间
     */
    @OnClick(R.id.right_fl)
    void onClickRightFl(View v) {
        if (mPresenter != null) {
            mPresenter.startAddRoomAct();
        }
    }

    /**
     * 点击保存
     */
    @OnClick(R.id.right_tv_fl)
    void onClickRightTvFl(View v) {
        if (null != mPresenter) {
            // The adapter's current data, after any local deletions, is what the presenter is
            // given to save.
            mPresenter.handleSaveClick(mAdapter.getData());
        }
    }

    /**
     * 点击添加房间的按钮
     */
    @OnClick(R.id.add_room_btn)
    void onClickAddRoomBtn(View v) {
        // Because the dialog is reused, its title is reset, the old text is cleared and the cursor
        // is put at 0 every time it opens.
        mEditDialog.show();
        mEditDialog.titleTv.setText(getSourceString(SrcStringManager.SRC_room_nick_name));
        mEditDialog.editText.setText("");
        mEditDialog.editText.setSelection(0);

        // Same 300 ms delayed keyboard and focus request as in AddRoomActivity, aimed at the
        // dialog's edit field.
        mEditDialog.editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftInputUtils.showSoftInput(RoomManageActivity.this);
                mEditDialog.editText.setFocusable(true);
                mEditDialog.editText.requestFocus();
            }
        }, 300);
    }

    @Override
    public void updateRoomList(List<RoomInfoBean> list) {
        // A null or empty list shows the no-data layout; the list, even when null, is still passed
        // to the adapter.
        if (list != null && list.size() > 0) {
            mNoDataLl.setVisibility(View.GONE);
        } else {
            mNoDataLl.setVisibility(View.VISIBLE);
        }

        mAdapter.setData(list);
    }

    @Override
    public void updateSaveResult() {
        finish();
    }

    @Override
    public void showAddView() {
        // The add mode uses the top-right icon, which onClickRightFl handles to start the add-room
        // screen.
        setRightIvVisible();
        setRightIvIcon(R.mipmap.icon_add);
    }

    @Override
    public void showSaveView() {
        // The save mode uses the top-right text, handled by onClickRightTvFl, and also shows the
        // bottom add-room button that opens the edit dialog.
        setRightTextVisible();
        setRightTextContent(getSourceString(SrcStringManager.SRC_save));
        mAddRoomBtn.setVisibility(View.VISIBLE);
        mAddRoomBtn.setText(getSourceString(SrcStringManager.SRC_add_room));
    }

    @Override
    public void onClickItemCallback(int pos, RoomInfoBean info) {
        mPresenter.handleItemClick(info);
    }

    @Override
    public void onClickItemDeleteCallback(final int pos, final RoomInfoBean info) {
        // The prompt joins the localized question and the room name with one space, for example
        // "<question> Kitchen".
        mDeleteDialog.show(getSourceString(SrcStringManager.SRC_would_you_like_to_delete_this_room) + " " + info.getRoomName());
        mDeleteDialog.leftBtn.setVisibility(View.VISIBLE);
        // A new listener replaces the previous one on each opening, so confirming always acts on
        // the pos and info captured for the row swiped this time.
        mDeleteDialog.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row leaves the adapter at once and the deletion is then sent to the
                // presenter with the room id; pos is the position at the moment delete was tapped.
                mAdapter.removeItem(pos);
                mPresenter.deleteRoom(info.getRoomId());
                mDeleteDialog.dismiss();
            }
        });
    }

    @Override
    public void onClickEditDialogButtonCallback(View v) {
        switch (v.getId()) {
            // Only the dialog's right button adds a room, with the name trimmed as in
            // AddRoomActivity; any other button does nothing here.
            case R.id.right_btn:
                //添加新的房间
                mPresenter.addRoom(mEditDialog.editText.getText().toString().trim());
                break;
            default:
                break;
        }
    }
}
