/*
 * Shows the signed-in user's profile screen and lets the user edit it. It binds the views, fills
 * in localized row titles, builds one edit dialog and four bottom pickers, then hands control to a
 * MyInformationPresenter created with this activity. Row clicks are forwarded to the presenter.
 * The presenter answers through the MyContract.MyInformationView methods, which write values into
 * the text views or open a dialog preset with the current value. When a picker is dismissed, its
 * value is passed to the presenter and shown on screen at once. Logout clears cached session
 * fields and restarts at the login screen, and fifteen taps on the title toggle a developer mode
 * stored in UserCache.
 */
package com.galronex.smartbed.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.EditDialog;
import com.galronex.smartbed.dialog.bottomDialog.DateBottomDialog;
import com.galronex.smartbed.dialog.bottomDialog.GenderBottomDialog;
import com.galronex.smartbed.dialog.bottomDialog.HeightBottomDialog;
import com.galronex.smartbed.dialog.bottomDialog.WeightBottomDialog;
import com.galronex.smartbed.mvp.contract.MyContract;
import com.galronex.smartbed.mvp.presenter.MyInformationPresenter;
import com.galronex.smartbed.ui.login.LoginActivity;
import com.galronex.smartbed.utils.SettingUtils;
import com.galronex.smartbed.utils.SoftInputUtils;
import com.galronex.smartbed.utils.helper.ApplicationHelper;
import com.galronex.smartbed.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInformationActivity extends BaseActivity implements MyContract.MyInformationView, EditDialog.OnClickButtonListener,
        SwitchButton.OnCheckedChangeListener,
        GenderBottomDialog.GenderDialogDismissListener, DateBottomDialog.DismissListener,
        HeightBottomDialog.HeightDialogDismissListener, WeightBottomDialog.WeightDialogDismissListener {

    /**
     * Log tag built from the fully qualified class name.
     */
    private static final String TAG = MyInformationActivity.class.getName();

    @BindView(R.id.head_iv)
    CircleImageView mHeadIv;

    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.gender_tv)
    TextView mGenderTv;
    @BindView(R.id.birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.height_tv)
    TextView mHeightTv;
    @BindView(R.id.weight_tv)
    TextView mWeightTv;
    @BindView(R.id.last_weight_ll)
    LinearLayout mLastWeightLl;
    @BindView(R.id.last_weight_tv)
    TextView mLastWeightTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.emergency_contact_one_tv)
    TextView mEmergencyOneTv;
    @BindView(R.id.emergency_contact_two_tv)
    TextView mEmergencyTwoTv;

    @BindView(R.id.head_title_tv)
    TextView mHeadTitleTv;
    @BindView(R.id.user_name_title_tv)
    TextView mUsernameTitleTv;
    @BindView(R.id.gender_title_tv)
    TextView mGenderTitleTv;
    @BindView(R.id.birthday_title_tv)
    TextView mBirthdayTitleTv;
    @BindView(R.id.height_title_tv)
    TextView mHeightTitleTv;
    @BindView(R.id.weight_title_tv)
    TextView mWeightTitleTv;
    @BindView(R.id.last_weight_title_tv)
    TextView mLastWeightTitleTv;
    @BindView(R.id.phone_title_tv)
    TextView mPhoneTitleTv;
    @BindView(R.id.reset_password_title_tv)
    TextView mResetPasswordTitleTv;
    @BindView(R.id.privacy_settings_title_tv)
    TextView mPrivacySettingsTitleTv;
    @BindView(R.id.privacy_settings_tv)
    TextView mPrivacySettingsTv;
    @BindView(R.id.logout_btn)
    Button mLogoutBtn;
    @BindView(R.id.emergency_contact_one_title_tv)
    TextView mEmergencyOneTitleTv;
    @BindView(R.id.emergency_contact_two_title_tv)
    TextView mEmergencyTwoTitleTv;

    /**
     * Its change listener is registered in initView, so toggles reach the presenter through
     * onCheckedChanged.
     */
    @BindView(R.id.private_switchButton)
    SwitchButton mPrivateSwitchBtn;

    /**
     * Each dialog is created once in initDialog and reused on every show, so it keeps the listener
     * set there for the life of the activity.
     */
    private EditDialog mEditDialog;
    private GenderBottomDialog mGenderDialog;
    private HeightBottomDialog mHeightDialog;
    private DateBottomDialog mBirthdayDialog;
    private WeightBottomDialog mWeightDialog;

    /**
     * Created in onCreate after the views and dialogs exist, because its view callbacks can open
     * those dialogs or write into those views.
     */
    private MyInformationPresenter mPresenter;

    /**
     * UserCache singleton that holds the developer-mode flag and the session fields that
     * cleanInformation resets on logout.
     */
    private UserCache mUserCache;

    /* 点击title计数 */
    private int times = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_information);
        // Binding must come before initView, which writes into the bound views, and before the
        // presenter can call any update method.
        ButterKnife.bind(MyInformationActivity.this);

        initView();
        initDialog();

        // Assigned before any click can reach onClickTitle or updateLastWeightResult, both of
        // which read it.
        mUserCache = UserCache.getInstance();

        // Passing the activity lets the presenter call the view methods below, which fill the rows
        // or open the prepared dialogs.
        mPresenter = new MyInformationPresenter(this, this, this);

        // Starts loading the profile; the rows fill in as the presenter calls the update and show
        // methods.
        mPresenter.getMyInformation();
    }

    private void initView() {
        // The title text comes from SrcStringManager through getSourceString, like every row label
        // set below, instead of from the layout.
        setBaseTitle(getSourceString(SrcStringManager.SRC_my_information));
        bindBack();
        /* 设置ScrollView背景 */
        setScrollViewDecor();

        mHeadTitleTv.setText(getSourceString(SrcStringManager.SRC_head_portrait));
        mUsernameTitleTv.setText(getSourceString(SrcStringManager.SRC_full_name));
        mGenderTitleTv.setText(getSourceString(SrcStringManager.SRC_gender));
        mBirthdayTitleTv.setText(getSourceString(SrcStringManager.SRC_birthday));
        mHeightTitleTv.setText(getSourceString(SrcStringManager.SRC_height));
        mWeightTitleTv.setText(getSourceString(SrcStringManager.SRC_weight));
        mPhoneTitleTv.setText(getSourceString(SrcStringManager.SRC_cell_phone_number));
        mResetPasswordTitleTv.setText(getSourceString(SrcStringManager.SRC_modify_password));
        mPrivacySettingsTitleTv.setText(getSourceString(SrcStringManager.SRC_privacy_settings));
        mPrivacySettingsTv.setText(getSourceString(SrcStringManager.SRC_visible_only_to_yourself));
        mLogoutBtn.setText(getSourceString(SrcStringManager.SRC_logout));
        // Both emergency rows share one localized label and are told apart only by a literal 1 or
        // 2 suffix.
        mEmergencyOneTitleTv.setText(getSourceString(SrcStringManager.SRC_emergency_contact_number) + "1");
        mEmergencyTwoTitleTv.setText(getSourceString(SrcStringManager.SRC_emergency_contact_number) + "2");

        mPrivateSwitchBtn.setOnCheckedChangeListener(this);
    }

    /* 初始化弹窗各个窗口 */
    private void initDialog() {
        // Clicks on the edit dialog's buttons return through onClickEditDialogButtonCallback,
        // where the typed text is read.
        mEditDialog = new EditDialog(this);
        mEditDialog.setOnClickButtonListener(this);

        mGenderDialog = new GenderBottomDialog();
        // Each bottom picker reports its chosen value through one of this activity's dismiss
        // callbacks.
        mGenderDialog.setOnDismissListener(this);

        mHeightDialog = new HeightBottomDialog();
        mHeightDialog.setOnDismissListener(this);

        mBirthdayDialog = new DateBottomDialog();
        mBirthdayDialog.setOnDismissListener(this);

        mWeightDialog = new WeightBottomDialog();
        mWeightDialog.setOnDismissListener(this);
    }

    /* 连续点击标题15次切换开发者模式 */
    @OnClick(R.id.title_tv)
    void onClickTitle(View view) {
        // The count is reset only when it reaches 15 and never by elapsed time, so taps may be
        // spread out. For example, the 15th tap makes times 15, toggles the mode and sets the
        // count back to 0.
        if (++times >= 15) {
            times = 0;
            // The stored flag is flipped, and the toast shows which way it went; the last-weight
            // row is then refreshed so its visibility follows the new mode.
            if (mUserCache.getDeveloperMode()) {
                mUserCache.setDeveloperMode(false);
                ToastUtils.show("退出开发者模式");
            } else {
                mUserCache.setDeveloperMode(true);
                ToastUtils.show("进入开发者模式");
            }
            /* 更新最新体重 */
            updateLastWeightResult(mPresenter.getLatestWeight() + getSourceString(SrcStringManager.SRC_gram));
        }
    }

    @OnClick(R.id.head_image_ll)
    void onClickHeadImage(View view) {
        if (mPresenter != null) {
            // All row handlers follow the same pattern: the presenter decides what to show,
            // usually by calling back showEditDialog or one of the show bottom dialog methods.
            mPresenter.handleClickHeadImage();
        }
    }

    @OnClick(R.id.name_ll)
    void onClickName(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickName();
        }
    }

    @OnClick(R.id.gender_ll)
    void onClickGender(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickGender();
        }
    }

    @OnClick(R.id.birthday_ll)
    void onClickBirthdayLl(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickBirthday();
        }
    }

    @OnClick(R.id.height_ll)
    void onClickHeightLl(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickHeight();
        }
    }

    @OnClick(R.id.weight_ll)
    void onClickWeightLl(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickWeight();
        }
    }

    @OnClick(R.id.phone_ll)
    void onClickPhoneLl(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickPhoneNumber();
        }
    }

    @OnClick(R.id.reset_password_ll)
    void onClickResetPasswordLl(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickResetPassword();
        }
    }

    @OnClick(R.id.emergency_contact_one_ll)
    void onClickEmergencyOne(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickEmergencyOne();
        }
    }

    @OnClick(R.id.emergency_contact_two_ll)
    void onClickEmergencyTwo(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickEmergencyTwo();
        }
    }

    @OnClick(R.id.logout_btn)
    void onClickLogout(View view) {
        // The presenter is told first, then the local cache is cleared whatever the presenter
        // does. This happens before the activities are finished, so nothing opened later can see
        // the old token or user id.
        if (mPresenter != null) {
            mPresenter.handleClickLogOut();
        }
        cleanInformation();
        // Every open activity is closed so back navigation cannot return to the profile. The login
        // screen is then started with FLAG_ACTIVITY_NEW_TASK.
        ApplicationHelper.getInstance().finishAllActivity();
        Intent intent = new Intent(MyInformationActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /***************************************** V层 接口 ******************************************/
    /**
     * 用户注销返回
     */
    @Override
    public void updateMyLogOutResult() {
        // Only logs the outcome; the screen is already being left by onClickLogout.
        Log.i(TAG, "updateMyLogOutResult: =====> LOGOUT SUCCESS !!");
    }

    /**
     * 更新用户头像
     *
     * @param url 用户头像Url
     */
    @Override
    public void updateHeadImageResult(String url) {
        // Glide loads the url asynchronously and keeps both source and transformed images in its
        // disk cache. It shows icon_user_head until the image arrives.
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_user_head)
                .into(mHeadIv);
    }

    /**
     * 更新用户姓名
     *
     * @param name 用户姓名
     */
    @Override
    public void updateNameResult(String name) {
        mUserNameTv.setText(name);
    }

    /**
     * 用户性别
     *
     * @param gender 用户性别
     */
    @Override
    public void updateGenderResult(String gender) {
        mGenderTv.setText(gender);
    }

    /**
     * 用户出生日期
     *
     * @param birthday 出生日期
     */
    @Override
    public void updateBirthdayResult(String birthday) {
        mBirthdayTv.setText(birthday);
    }

    /**
     * 更新用户身高
     *
     * @param height 用户身高
     */
    @Override
    public void updateHeightResult(String height) {
        mHeightTv.setText(height);
    }

    /**
     * 更新用户体重
     *
     * @param weight 用户体重
     */
    @Override
    public void updateWeightResult(String weight) {
        mWeightTv.setText(weight);
    }

    /**
     * 最新体重，仅开发者模式下显示
     *
     * @param weight 最新记录的体重
     */
    @Override
    public void updateLastWeightResult(String weight) {
        // The row is shown only in developer mode. Its number is read from the presenter's
        // getLatestWeight, with no unit added. Otherwise it is set to GONE so it takes no layout
        // space.
        if (mUserCache.getDeveloperMode()) {
            mLastWeightLl.setVisibility(View.VISIBLE);
            mLastWeightTitleTv.setText("最新体重");
            mLastWeightTv.setText(mPresenter.getLatestWeight() + "");
        } else {
            mLastWeightLl.setVisibility(View.GONE);
        }
    }

    /**
     * 更新用户手机号
     *
     * @param phone 用户手机号
     */
    @Override
    public void updatePhoneNumberResult(String phone) {
        mPhoneTv.setText(phone);
    }

    /**
     * 用户隐私设置
     */
    @Override
    public void updatePrivateSettings(boolean isOpen) {
        // Sets the switch from the stored privacy setting.
        mPrivateSwitchBtn.setChecked(isOpen);
    }

    /**
     * 更新紧急联系电话1
     *
     * @param one 紧急联系电话1
     */
    @Override
    public void updateEmergencyOne(String one) {
        // The number passes through SettingUtils.handleIgnorePhoneNumber before display rather
        // than being shown as given.
        mEmergencyOneTv.setText(SettingUtils.handleIgnorePhoneNumber(one));
    }

    /**
     * 更新紧急联系电话2
     *
     * @param two 紧急联系电话2
     */
    @Override
    public void updateEmergencyTwo(String two) {
        mEmergencyTwoTv.setText(SettingUtils.handleIgnorePhoneNumber(two));
    }

    /**
     * 显示编辑弹窗
     *
     * @param title     弹窗标题
     * @param editTv    编辑框内容
     * @param inputType 编辑框输入类型
     */
    @Override
    public void showEditDialog(String title, String editTv, int inputType) {
        // The guard keeps a second call from overwriting the title or text while the dialog is
        // already open.
        if (!mEditDialog.isShowing()) {
            mEditDialog.show();
            // The dialog's fields are filled after show(). editTv must be non-null, because its
            // length places the cursor after the last character.
            mEditDialog.titleTv.setText(title);
            mEditDialog.editText.setInputType(inputType);
            mEditDialog.editText.setText(editTv);
            /* 光标移至末尾 */
            mEditDialog.editText.setSelection(editTv.length());

            /* 弹出输入法 */
            mEditDialog.editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs 300 ms after posting, which gives the dialog time to appear before
                    // the soft keyboard is shown and focus is moved into its edit text.
                    SoftInputUtils.showSoftInput(MyInformationActivity.this);

                    mEditDialog.editText.setFocusable(true);
                    mEditDialog.editText.requestFocus();
                }
            }, 300);
        }
    }

    /**
     * 设置正在选择的性别
     *
     * @param gender 需要设置的性别
     */
    @Override
    public void showGenderBottomDialog(int gender) {
        // The picker is preset to the current value before showing. The tag names the fragment in
        // the support FragmentManager; the birthday, height and weight pickers below follow the
        // same pattern.
        mGenderDialog.setCurrentSelectedPos(gender);
        mGenderDialog.show(getSupportFragmentManager(), "gender");
    }

    @Override
    public void showBirthdayBottomDialog(String birthday) {
        mBirthdayDialog.setDate(birthday);
        mBirthdayDialog.show(getSupportFragmentManager(), "birthday");
    }

    @Override
    public void showHeightBottomDialog(int height) {
        mHeightDialog.setCurrentSelectedPos(height);
        mHeightDialog.show(getSupportFragmentManager(), "height");
    }

    @Override
    public void showWeightBottomDialog(double weight) {
        mWeightDialog.setCurrentSelectedPos(weight);
        mWeightDialog.show(getSupportFragmentManager(), "weight");
    }

    /*************************************** V 层 回 调 *****************************************/

    /**
     * 弹窗按键回调
     */
    @Override
    public void onClickEditDialogButtonCallback(View view) {
        // The text is trimmed before it reaches the presenter, so " abc " arrives as "abc". The
        // clicked view is passed so the presenter can tell the dialog's buttons apart.
        mPresenter.handleEditDialogClickBtn(view, mEditDialog.editText.getText().toString().trim());
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (mPresenter != null) {
            // Forwards the privacy switch state, together with the switch itself, to the
            // presenter.
            mPresenter.handleOnCheckChange(view, isChecked);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter != null) {
            // Results from activities started for a result are handled by the presenter after the
            // base class has seen them.
            mPresenter.handleOnActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The edit dialog is dismissed before super.onDestroy, so its window is not left attached
        // to a destroyed activity. The presenter is then disposed.
        if (mEditDialog != null) {
            mEditDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }

    /**
     * 性别弹窗回调
     *
     * @param data     data
     * @param position 性别位置
     */
    @Override
    public void onGenderDialogDismissCallback(String data, int position) {
        // The picker position is zero-based, and the presenter gets it plus one: position 0
        // becomes gender 1. The row shows the picker's own label text.
        mPresenter.setGender(++position);
        updateGenderResult(data);
    }

    /**
     * 生日wheel
     *
     * @param date 出生日期
     */
    @Override
    public void onDateDismissCallback(String date) {
        // The date string is stored by the presenter and shown exactly as the picker returned it.
        mPresenter.setBirthday(date);
        updateBirthdayResult(date);
    }

    /**
     * 身高弹窗回调
     *
     * @param data     data
     * @param position 身高位置信息
     */
    @Override
    public void onHeightDialogDismissCallback(String data, int position) {
        // data must be an integer string, because Integer.parseInt throws otherwise. For example,
        // "170" is stored as 170 and shown as "170" followed by the localized centimeter text.
        mPresenter.setHeight(Integer.parseInt(data));
        updateHeightResult(data + getSourceString(SrcStringManager.SRC_centimeter));
    }

    /**
     * 体重弹窗回调
     *
     * @param data     data
     * @param position 体重位置信息
     */
    @Override
    public void onWeightDialogDismissCallback(String data, int position) {
        // The label uses the parsed double, so "65" is stored as 65.0 and displayed as "65.0"
        // followed by the localized unit text.
        mPresenter.setWeight(Double.parseDouble(data));
        updateWeightResult(Double.parseDouble(data) + getSourceString(SrcStringManager.SRC_gram));
    }

    private void cleanInformation() {
        // Resets the token, avatar path, device count, both user ids and the exception message
        // count. The developer-mode flag is left unchanged, so it survives logout.
        mUserCache.setAccessToken("");
        mUserCache.setUserImagePath("");
        mUserCache.setUserDeviceCount(0);

        mUserCache.setUserId("");
        mUserCache.setReportBindUserId("");
        mUserCache.setExceptionMessageNumber(0);
    }
}
