/*
 * Edits one room passed in as a serialized RoomInfoBean: its name and which devices belong to it.
 * The presenter loads the room detail and fills two lists through updateRoomDetail, devices inside
 * the room and devices outside it. Tapping remove or add moves a device between the two adapters
 * and flips its in-room flag. Renaming goes through an EditDialog into mRoomName, and save sends
 * the room id, the inside list and that name to the presenter, which closes the screen through
 * updateAddDeviceToRoomResult. If the extra is missing, nothing is loaded and the rename and save
 * taps do nothing.
 */
package com.galronex.smartbed.ui.room;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.RoomDeviceDetailItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.dialog.EditDialog;
import com.galronex.smartbed.mvp.contract.RoomSettingsContract;
import com.galronex.smartbed.mvp.presenter.RoomSettingsPresenter;
import com.galronex.smartbed.pojo.RoomDetailInfoBean;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.utils.SoftInputUtils;

/**
 * 房间设置
 */
public class RoomSettingsActivity extends BaseActivity implements RoomSettingsContract.View,
        RoomDeviceDetailItemRecyclerAdapter.OnClickRemoveItemListener,
        RoomDeviceDetailItemRecyclerAdapter.OnClickAddItemListener,
        EditDialog.OnClickButtonListener {
    /**
     * Same string as RoomManageActivity.INTENT_ROOM_INFO_BEAN, so either constant reads the same
     * extra.
     */
    public static final String INTENT_ROOM_INFO_BEAN = "intent_room_info_bean";

    @BindView(R.id.room_title_tv)
    TextView mRoomTitleTv;

    @BindView(R.id.room_tv)
    TextView mRoomTv;

    @BindView(R.id.inside_recycler_view)
    RecyclerView mInsideRecyclerView;

    @BindView(R.id.outside_recycler_view)
    RecyclerView mOutsideRecyclerView;

    private RoomSettingsPresenter mPresenter;
    private EditDialog mEditDialog;

    /**
     * Both lists use the same adapter type; the inside one gets only the remove listener and the
     * outside one only the add listener, which decides what a tap does in each list.
     */
    private RoomDeviceDetailItemRecyclerAdapter mInsideAdapter, mOutsideAdapter;
    private RoomInfoBean mRoomInfoBean;
    /**
     * Starts as the room's current name and changes only when the dialog's right button is
     * pressed; save sends whatever it holds then.
     */
    private String mRoomName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_settings);
        ButterKnife.bind(this);

        initView();

        mPresenter = new RoomSettingsPresenter(this, this);
        // The presenter is created before this read because getRoomDetail is called on it straight
        // away, and initView has already bound mRoomTv.
        mRoomInfoBean = (RoomInfoBean) getIntent().getSerializableExtra(INTENT_ROOM_INFO_BEAN);
        if (mRoomInfoBean != null) {
            mRoomTv.setText(mRoomInfoBean.getRoomName());
            mPresenter.getRoomDetail(mRoomInfoBean.getRoomId());
            mRoomName = mRoomInfoBean.getRoomName();
        }
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_room_settings));

        setRightTextVisible();
        setRightTextContent(getSourceString(SrcStringManager.SRC_save));

        setScrollViewDecor();
        mRoomTitleTv.setText(getSourceString(SrcStringManager.SRC_room));

        mInsideAdapter = new RoomDeviceDetailItemRecyclerAdapter(this);
        mInsideAdapter.setOnClickRemoveItemListener(this);
        mInsideRecyclerView.setAdapter(mInsideAdapter);
        // Vertical scrolling of the list itself is turned off, and the outside list below gets the
        // same override.
        mInsideRecyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mOutsideAdapter = new RoomDeviceDetailItemRecyclerAdapter(this);
        mOutsideAdapter.setOnClickAddItemListener(this);
        mOutsideRecyclerView.setAdapter(mOutsideAdapter);
        mOutsideRecyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mEditDialog = new EditDialog(this);
        mEditDialog.setOnClickButtonListener(this);
    }

    @OnClick(R.id.room_name_ll)
    void onClickRoomNameLL(View v) {
        if (mPresenter != null && mRoomInfoBean != null) {
            mEditDialog.show();
            mEditDialog.titleTv.setText(getSourceString(SrcStringManager.SRC_editor_nickname));
            mEditDialog.editText.setText(mRoomName);
            // Puts the cursor after the current name, for example at 7 for "Kitchen".
            mEditDialog.editText.setSelection(mRoomName.length());
            mEditDialog.editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoftInputUtils.showSoftInput(RoomSettingsActivity.this);
                    mEditDialog.editText.setFocusable(true);
                    mEditDialog.editText.requestFocus();
                }
            }, 300);
        }
    }

    @OnClick(R.id.right_tv_fl)
    void onClickSave(View v) {
        if (mPresenter != null && mRoomInfoBean != null) {
            // Only the inside adapter's list, with any moves made on this screen, goes to the
            // presenter along with mRoomName; the outside list is not sent.
            mPresenter.save(mRoomInfoBean.getRoomId(), mInsideAdapter.getDataList(), mRoomName);
        }
    }

    @Override
    public void updateRoomDetail(RoomDetailInfoBean roomDetailInfoBean) {
        // Each call replaces both lists with those from the detail, so any moves not yet saved are
        // overwritten.
        mInsideAdapter.setDataList(roomDetailInfoBean.getInsideDeviceList());
        mOutsideAdapter.setDataList(roomDetailInfoBean.getOutsideDeviceList());
    }

    @Override
    public void updateAddDeviceToRoomResult() {
        this.finish();
    }

    @Override
    public void onClickRemoveItemCallback(int pos, RoomDetailInfoBean.DeviceAttributesBean info) {
        Log.i("xxx", "onClickRemoveItemCallback: ------>移除");
        // The device is removed by object rather than by pos, inserted at the top of the outside
        // list, and that list scrolls to 0 so the moved row is shown.
        mInsideAdapter.removeItem(info);
        info.setInCurrentRoom(false);
        mOutsideAdapter.addItemInsertedFirst(info);
        mOutsideRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onClickAddItemCallback(int pos, RoomDetailInfoBean.DeviceAttributesBean info) {
        Log.i("xxx", "onClickRemoveItemCallback: ------>添加");
        mOutsideAdapter.removeItem(info);
        info.setInCurrentRoom(true);
        // The added device goes to the end of the inside list, and the scroll target is the last
        // index, count minus one, so 3 items scroll to position 2.
        mInsideAdapter.addItem(info);
        mInsideRecyclerView.scrollToPosition(mInsideAdapter.getItemCount() - 1);
    }

    @Override
    public void onClickEditDialogButtonCallback(View v) {
        switch (v.getId()) {
            case R.id.right_btn:
                // The text is taken as typed, without trimming, and shown at once; it is sent to
                // the presenter only when save is tapped.
                mRoomName = mEditDialog.editText.getText().toString();
                mRoomTv.setText(mRoomName);
                break;

            default:
                break;
        }
    }
}
