/*
 * Shows a newly found device, lets the user name it and pick a room, then asks AddDevicePresenter
 * to register it with the server. The AddDeviceContract.View methods update the screen:
 * updateAddDeviceUI fills in the code, name and icon, updateBindDevicePlace shows the chosen room,
 * and updateAddDeviceResult or updateAddDeviceError end the save button's loading state. Room
 * choice goes out to RoomManageActivity, and the returned room is handed to the presenter. A
 * successful save closes the screen after a short delay, and onDestroy disposes both that timer
 * and the presenter.
 */
package com.galronex.smartbed.ui.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.AddDeviceContract;
import com.galronex.smartbed.mvp.presenter.AddDevicePresenter;
import com.galronex.smartbed.pojo.AddDeviceInfoCallBean;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.ui.room.RoomManageActivity;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

/**
 * 绑定在服务器
 */
public class AddDeviceBindServerActivity extends BaseActivity implements AddDeviceContract.View {

    /**
     * Intent extra key for the FindNewDeviceInfoBean; ScanDeviceActivity and
     * AddDeviceBySmartLinkActivity use it when starting this screen.
     */
    public static final String FIND_NEW_DEVICE_INFO_BEAN = "find_new_device_info_bean";//FindNewDeviceInfoBean
    /**
     * Matched in onActivityResult to recognise the reply from the room picker.
     */
    public static final int REQUEST_ROOM_MANAGE_CODE = 100;
    @BindView(R.id.device_iv)
    ImageView mDeviceIv;
    @BindView(R.id.device_code_title_tv)
    TextView mDeviceCodeTitleTv;
    @BindView(R.id.device_code_tv)
    TextView mDeviceCodeTv;
    @BindView(R.id.device_nick_name_tv)
    TextView mDeviceNickNameTv;
    @BindView(R.id.device_nick_name_et)
    EditText mDeviceNickNameEdt;
    @BindView(R.id.place_title_tv)
    TextView mPlaceTitleTv;
    @BindView(R.id.place_tv)
    TextView mPlaceTv;
    @BindView(R.id.add_btn)
    LoadingButton mAddBtn;

    private AddDevicePresenter mPresenter;
    /**
     * Holds the delayed-close subscription so onDestroy can cancel it if the activity is destroyed
     * before it fires.
     */
    private Disposable mDisposable;
    /**
     * Created during construction on the main thread, so runnables posted through it run on the UI
     * thread.
     */
    private Handler mHandle = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_bind_server);
        // Must follow setContentView and come before initView, which reads the injected view
        // fields.
        ButterKnife.bind(this);
        initView();
        // Created after binding, so every view field is already set when the presenter receives
        // this activity as its view.
        mPresenter = new AddDevicePresenter(this, this, this);
    }


    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_binding_device));
        mDeviceCodeTitleTv.setText(getSourceString(SrcStringManager.SRC_device_number));
        mDeviceNickNameTv.setText(getSourceString(SrcStringManager.SRC_device_name));
        mDeviceNickNameEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_the_device_name));
        mPlaceTitleTv.setText(getSourceString(SrcStringManager.SRC_place));
        mAddBtn.setText(getSourceString(SrcStringManager.SRC_save));

        // Keeps the save button enabled only while the name has non-blank text; for example "  "
        // trims to empty and disables it. setText in updateAddDeviceUI also fires this, so a
        // device delivered with an empty name starts with the button disabled.
        mDeviceNickNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    mAddBtn.setEnabled(false);
                    mAddBtn.setBackground(getResources().getDrawable(R.drawable.shape_login_btn_unnormal_btn));
                } else {
                    mAddBtn.setEnabled(true);
                    mAddBtn.setBackground(getResources().getDrawable(R.drawable.shape_login_btn_normal_btn));
                }
            }
        });
    }

    @OnClick(R.id.place_ll)
    void onClickRoomLl(View view) {
        Intent intent = new Intent(this, RoomManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(RoomManageActivity.INTENT_FROM_ACT, RoomManageActivity.ACT_FROM_ADD_DEVICE_ACT);
        startActivityForResult(intent, REQUEST_ROOM_MANAGE_CODE);
    }

    @OnClick(R.id.add_btn)
    void onClickAddBtn(View view) {
        // Clicks before the presenter exists are ignored; otherwise the button shows its loading
        // state and the trimmed name is sent.
        if (mPresenter != null) {
            mAddBtn.start();
            mPresenter.addDevice(mDeviceNickNameEdt.getText().toString().trim());
        }
    }

    @Override
    public void updateAddDeviceUI(FindNewDeviceInfoBean infoBean) {
        mDeviceCodeTv.setText(infoBean.getDeviceCode());
        mDeviceNickNameEdt.setText(infoBean.getDeviceName());
        Glide.with(this).load(infoBean.getDefaultIcon()).fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade()).into(mDeviceIv);
    }

    @Override
    public void updateAddDeviceResult(AddDeviceInfoCallBean infoBean) {
        mAddBtn.complete();
        // intervalRange(0, 2, 0, 1, SECONDS) emits 0 at once and 1 a second later, then completes,
        // so finish runs on the main thread about one second after the completed state appears.
        mDisposable = Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                finish();
            }
        }).subscribe();
    }

    @Override
    public void updateAddDeviceError() {
        mAddBtn.fail();
    }

    @Override
    public void updateBindDevicePlace(String name) {
        // Posted through mHandle so the text is set on the main thread whichever thread calls
        // this.
        mHandle.post(new Runnable() {
            @Override
            public void run() {
                mPlaceTv.setText(name);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply from the room picker counts; a cancel or missing data leaves the place
        // unchanged.
        if (requestCode == REQUEST_ROOM_MANAGE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // The room comes from the "intent_room_info_bean" extra; if that extra is absent,
                // null is passed on to the presenter.
                RoomInfoBean infoBean = (RoomInfoBean) data.getSerializableExtra("intent_room_info_bean");
                mPresenter.bindDeviceSetPlace(infoBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending close timer before the presenter is disposed and super runs.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
