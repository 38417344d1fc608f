/*
 * Shows a screen where the user types a room name and taps the top-right save text; the trimmed
 * name goes to AddRoomPresenter.addRoom. When the presenter reports success through
 * addRoomResultSuccess, a local broadcast with RoomManageActivity.ACTION_UPDATE_ROOM_LIST is sent
 * and the screen closes. ButterKnife binds the views in onCreate before initView uses them, and
 * the presenter is created last, which is why the save click checks for a null presenter.
 */
package com.galronex.smartbed.ui.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.AddRoomContract;
import com.galronex.smartbed.mvp.presenter.AddRoomPresenter;
import com.galronex.smartbed.utils.SoftInputUtils;

/**
 * 新增房间
 */
public class AddRoomActivity extends BaseActivity implements AddRoomContract.View {

    @BindView(R.id.room_name_tv)
    TextView mRoomNameTv;

    @BindView(R.id.room_name_edt)
    EditText mRoomNameEdt;

    private AddRoomPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_room);
        ButterKnife.bind(this);

        initView();

        mPresenter = new AddRoomPresenter(this, this);
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_add_room));

        setRightTextVisible();
        setRightTextContent(getSourceString(SrcStringManager.SRC_save));

        mRoomNameTv.setText(getSourceString(SrcStringManager.SRC_room_nick_name));

        // The keyboard and focus are requested in a runnable posted with a 300 ms delay instead of
        // at once, so they run after initView and onCreate have returned.
        mRoomNameEdt.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftInputUtils.showSoftInput(AddRoomActivity.this);
                mRoomNameEdt.setFocusable(true);
                mRoomNameEdt.requestFocus();
            }
        }, 300);
    }

    @OnClick(R.id.right_tv_fl)
    void onClickRightFl(View v) {
        if (mPresenter != null) {
            // Leading and trailing spaces are stripped, so "  Bedroom " is sent as "Bedroom", and
            // an all-space entry reaches the presenter as an empty string.
            mPresenter.addRoom(mRoomNameEdt.getText().toString().trim());
        }
    }

    @Override
    public void addRoomResultSuccess() {
        //发送更新房间列表广播
        Intent intent = new Intent(RoomManageActivity.ACTION_UPDATE_ROOM_LIST);
        // The broadcast goes out before finish, so a receiver registered for the room-list action
        // can refresh its list as this screen closes.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        this.finish();
    }
}
