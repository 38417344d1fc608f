/*
 * Lets the user edit one family member's nickname, gender, birthday and height and submit them.
 * onCreate reads the member from the intent, copies it into a FamilyInfoBean and the views, then
 * creates the three bottom dialogs and the presenter. Each dialog reports its choice through a
 * dismiss callback that updates both the label and the bean. The save button copies the trimmed
 * nickname in and hands the bean to the presenter, whose updateFamilyInformation callback closes
 * the screen.
 */
package com.galronex.smartbed.ui.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.FamilyRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.dialog.bottomDialog.DateBottomDialog;
import com.galronex.smartbed.dialog.bottomDialog.GenderBottomDialog;
import com.galronex.smartbed.dialog.bottomDialog.HeightBottomDialog;
import com.galronex.smartbed.mvp.contract.FamilyContract;
import com.galronex.smartbed.mvp.presenter.ModifyFamilyInformationPresenter;
import com.galronex.smartbed.pojo.FamilyInfoBean;

/**
 * Screen for editing a family member picked in FamilyActivity. The bean starts with the member's
 * current values, so fields the user does not touch are sent unchanged.
 */
public class ModifyFamilyInformationActivity extends BaseActivity implements FamilyContract.ModifyFamilyView, GenderBottomDialog.GenderDialogDismissListener, HeightBottomDialog.HeightDialogDismissListener, DateBottomDialog.DismissListener {

    /**
     * Intent extra holding the member (FamilyRecyclerAdapter.HomerInfo) to edit.
     */
    public static final String KEY_FAMILY_INFO = "key_family_info";

    @BindView(R.id.nick_name_tv)
    TextView mNicknameTv;
    @BindView(R.id.nick_name_et)
    EditText mNicknameEdt;
    @BindView(R.id.modify_btn)
    Button mModifyBtn;

    @BindView(R.id.gender_tv)
    TextView mGenderTv;
    @BindView(R.id.birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.height_tv)
    TextView mHeightTv;

    @BindView(R.id.gender_title_tv)
    TextView mGenderTitleTv;
    @BindView(R.id.birthday_title_tv)
    TextView mBirthdayTitleTv;
    @BindView(R.id.height_title_tv)
    TextView mHeightTitleTv;

    /**
     * Holds the values sent on save: seeded by showFamilyInfo, then changed by the three dialog
     * callbacks and by the nickname read in onClickModifyBtn.
     */
    private FamilyInfoBean mFamilyInfoBean;
    /**
     * Stays null when onCreate finishes early, which is why onClickModifyBtn checks it.
     */
    private ModifyFamilyInformationPresenter mPresenter;

    private GenderBottomDialog mGenderDialog;
    private HeightBottomDialog mHeightDialog;
    private DateBottomDialog mDateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_family_information);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();

        // The bean exists before the extra is checked, so showFamilyInfo always has somewhere to
        // write.
        mFamilyInfoBean = new FamilyInfoBean();
        FamilyRecyclerAdapter.HomerInfo homerInfo = (FamilyRecyclerAdapter.HomerInfo) getIntent().getSerializableExtra(KEY_FAMILY_INFO);
        // Without the extra there is no member to edit.
        if (homerInfo == null) {
            finish();
            return;
        }
        showFamilyInfo(homerInfo);

        // Each dialog reports back through this activity's dismiss callbacks; one instance per
        // dialog is reused on every tap.
        mGenderDialog = new GenderBottomDialog();
        mGenderDialog.setOnDismissListener(this);

        mHeightDialog = new HeightBottomDialog();
        mHeightDialog.setOnDismissListener(this);

        mDateDialog = new DateBottomDialog();
        mDateDialog.setOnDismissListener(this);

        mPresenter = new ModifyFamilyInformationPresenter(this, this);
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_modify_family_information));
        bindBack();
        mNicknameTv.setText(getSourceString(SrcStringManager.SRC_nickname));
        mNicknameEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_nick_name));
        mModifyBtn.setText(getSourceString(SrcStringManager.SRC_save));

        mGenderTitleTv.setText(getSourceString(SrcStringManager.SRC_gender));
        mBirthdayTitleTv.setText(getSourceString(SrcStringManager.SRC_birthday));
        mHeightTitleTv.setText(getSourceString(SrcStringManager.SRC_height));
    }

    /**
     * Copies the member into the bean and the views. Sex 1 is male, 2 female; a height of 0 or
     * none is left blank.
     */
    private void showFamilyInfo(FamilyRecyclerAdapter.HomerInfo homerInfo) {
        long userId = homerInfo.getUserId();
        String nickName = homerInfo.getUserName();
        Integer sex = homerInfo.getGender();
        Integer height = homerInfo.getHeight();
        String birthday = homerInfo.getBirthday();

        mFamilyInfoBean.setId(userId);
        // A missing nickname becomes "" in the bean, though the edit text gets the raw value; the
        // save button overwrites the bean's nickname from the edit text anyway.
        mFamilyInfoBean.setNickName(nickName == null ? "" : nickName);
        mFamilyInfoBean.setPhone(homerInfo.getPhone());
        // The birthday is copied even when empty, but it is only shown below when non-empty.
        mFamilyInfoBean.setBirthday(birthday);

        mNicknameEdt.setText(nickName);
        // Other gender values, such as 0 or null, leave both the bean's sex and the label
        // untouched.
        if (sex != null && (sex == 1 || sex == 2)) {
            mFamilyInfoBean.setSex(sex);
            mGenderTv.setText(getSourceString(sex == 1 ? SrcStringManager.SRC_male : SrcStringManager.SRC_female));
        }
        if (height != null && height > 0) {
            mFamilyInfoBean.setHeight(height);
            // For example, a height of 175 shows as "175 " followed by the localized centimeter
            // word.
            mHeightTv.setText(height + " " + getSourceString(SrcStringManager.SRC_centimeter));
        }
        if (!TextUtils.isEmpty(birthday)) {
            mBirthdayTv.setText(birthday);
        }
    }

    @OnClick(R.id.gender_ll)
    void onClickGender(View view) {
        // The tag names the dialog in the fragment manager; each tap shows the same instance built
        // in onCreate.
        mGenderDialog.show(getSupportFragmentManager(), "gender");
    }

    @OnClick(R.id.birthday_ll)
    void onClickBirthdayLl(View view) {
        mDateDialog.show(getSupportFragmentManager(), "birthday");
    }

    @OnClick(R.id.height_ll)
    void onClickHeightLl(View view) {
        mHeightDialog.show(getSupportFragmentManager(), "height");
    }

    @OnClick(R.id.modify_btn)
    void onClickModifyBtn(View view) {
        // The nickname is read at click time; the presenter refuses an empty one.
        mFamilyInfoBean.setNickName(mNicknameEdt.getText().toString().trim());
        if (mPresenter != null) {
            mPresenter.modifyFamilyInformation(mFamilyInfoBean);
        }
    }

    @Override
    public void updateFamilyInformation() {
        // View callback reached through FamilyContract.ModifyFamilyView; it only closes the
        // screen.
        finish();
    }

    @Override
    public void onGenderDialogDismissCallback(String data, int position) {
        mGenderTv.setText(data);
        // Position 0 is male (sex 1), 1 female (sex 2).
        mFamilyInfoBean.setSex(position + 1);
    }

    @Override
    public void onHeightDialogDismissCallback(String data, int position) {
        // data is the chosen height as text, e.g. "170", shown with the unit and parsed into the
        // bean; a non-numeric value makes parseInt throw NumberFormatException.
        mHeightTv.setText(data + " " + getSourceString(SrcStringManager.SRC_centimeter));
        mFamilyInfoBean.setHeight(Integer.parseInt(data));
    }

    @Override
    public void onDateDismissCallback(String date) {
        // The date string is stored exactly as the dialog formats it, with no parsing.
        mBirthdayTv.setText(date);
        mFamilyInfoBean.setBirthday(date);
    }
}
