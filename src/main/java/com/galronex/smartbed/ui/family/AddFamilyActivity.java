/*
 * Collects a new family member's details and hands them to AddFamilyPresenter. Nickname, phone and
 * verification code are read from the text fields only when the add button is tapped. Gender,
 * height and birthday arrive through the three bottom-dialog dismiss callbacks and are written
 * straight into the shared FamilyInfoBean. The presenter answers through updateGetVerifyView,
 * which switches the get-code label between its countdown and normal looks, and through
 * updateAddFamilyResult, which closes the screen. onCreate binds the views before initView uses
 * them, and creates the bean and dialogs before any click can reach them.
 */
package com.galronex.smartbed.ui.family;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.dialog.bottomDialog.DateBottomDialog;
import com.galronex.smartbed.dialog.bottomDialog.GenderBottomDialog;
import com.galronex.smartbed.dialog.bottomDialog.HeightBottomDialog;
import com.galronex.smartbed.mvp.contract.FamilyContract;
import com.galronex.smartbed.mvp.presenter.AddFamilyPresenter;
import com.galronex.smartbed.pojo.FamilyInfoBean;

public class AddFamilyActivity extends BaseActivity implements FamilyContract.AddFamilyView, GenderBottomDialog.GenderDialogDismissListener, HeightBottomDialog.HeightDialogDismissListener, DateBottomDialog.DismissListener {
    @BindView(R.id.nick_name_tv)
    TextView mNicknameTv;
    @BindView(R.id.nick_name_et)
    EditText mNicknameEdt;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEdt;
    @BindView(R.id.verify_tv)
    TextView mVerifyTv;
    @BindView(R.id.verify_et)
    EditText mVerifyEdt;
    @BindView(R.id.get_verify_tv)
    TextView mGetVerifyTv;
    @BindView(R.id.add_btn)
    Button mAddBtn;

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
     * A single bean gathers values from the dialog callbacks and the add click. It is never reset,
     * so a value picked earlier stays until another pick replaces it.
     */
    private FamilyInfoBean mFamilyInfoBean;
    private AddFamilyPresenter mPresenter;

    private GenderBottomDialog mGenderDialog;
    private HeightBottomDialog mHeightDialog;
    private DateBottomDialog mDateDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family);
        // Binding has to follow setContentView because it looks the views up in the inflated
        // layout. initView would otherwise find its fields null.
        ButterKnife.bind(this);
        initView();
        mFamilyInfoBean = new FamilyInfoBean();

        mGenderDialog = new GenderBottomDialog();
        // The activity listens to all three dialogs. Each callback stores its value in
        // mFamilyInfoBean and shows it in the matching text view.
        mGenderDialog.setOnDismissListener(this);

        mHeightDialog = new HeightBottomDialog();
        mHeightDialog.setOnDismissListener(this);

        mDateDialog = new DateBottomDialog();
        mDateDialog.setOnDismissListener(this);

        mPresenter = new AddFamilyPresenter(this, this);
    }

    @Override
    protected void onDestroy() {

        if (mPresenter != null) {
            // Releases what the presenter holds before the activity goes away. The null check
            // covers a destroy that happens before onCreate reached the constructor.
            mPresenter.dispose();
        }

        super.onDestroy();
    }


    private void initView() {
        // Every title, label and hint is set here from getSourceString using SrcStringManager
        // keys, which replaces any text the layout may hold.
        setBaseTitle(getSourceString(SrcStringManager.SRC_add_family_members));
        bindBack();
        mNicknameTv.setText(getSourceString(SrcStringManager.SRC_nickname));
        mNicknameEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_nick_name));
        mPhoneTv.setText(getSourceString(SrcStringManager.SRC_cell_phone_number));
        mPhoneEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_phone_number));
        // Limits the phone field to the number keyboard.
        mPhoneEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mVerifyTv.setText(getSourceString(SrcStringManager.SRC_verify));
        mVerifyEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_verify));
        mGetVerifyTv.setText(getSourceString(SrcStringManager.SRC_get_verify));
        mAddBtn.setText(getSourceString(SrcStringManager.SRC_add));

        mGenderTitleTv.setText(getSourceString(SrcStringManager.SRC_gender));
        mBirthdayTitleTv.setText(getSourceString(SrcStringManager.SRC_birthday));
        mHeightTitleTv.setText(getSourceString(SrcStringManager.SRC_height));
    }


    @OnClick(R.id.get_verify_tv)
    void onClickGetVerify(View view) {
        if (mPresenter != null) {
            // The phone is passed exactly as typed, without the trim that onClickAddHomerBtn
            // applies.
            mPresenter.getVerify(mPhoneEdt.getText().toString());
        }
    }


    @OnClick(R.id.gender_ll)
    void onClickGender(View view) {
        // The same dialog instance is shown again on every tap. The string argument is the
        // fragment tag.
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


    @OnClick(R.id.add_btn)
    void onClickAddHomerBtn(View view) {
        // Nickname and phone are trimmed, so "  Tom " is stored as "Tom". The verification code is
        // passed to addFamily separately and is not put into the bean.
        mFamilyInfoBean.setNickName(mNicknameEdt.getText().toString().trim());
        mFamilyInfoBean.setPhone(mPhoneEdt.getText().toString().trim());
        if (mPresenter != null) {
            mPresenter.addFamily(mFamilyInfoBean, mVerifyEdt.getText().toString());
        }
    }


    @Override
    public void updateAddFamilyResult(String result) {
        // The result string is not used; reaching this callback only closes the screen.
        finish();
    }

    @Override
    public void updateGetVerifyView(boolean countDown, String content) {
        // While the countdown runs, the label has white text and the pressed background, and it is
        // disabled so no second code can be requested. Otherwise the theme colour returns and the
        // label is enabled again. content is shown in both cases.
        if (countDown) {
            mGetVerifyTv.setTextColor(getResources().getColor(R.color.white));
            mGetVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_press_bg));
            mGetVerifyTv.setEnabled(false);
        } else {
            mGetVerifyTv.setTextColor(getResources().getColor(R.color.theme_color_01));
            mGetVerifyTv.setBackground(getResources().getDrawable(R.drawable.shape_verify_normal_bg));
            mGetVerifyTv.setEnabled(true);
        }
        mGetVerifyTv.setText(content);
    }


    @Override
    public void onGenderDialogDismissCallback(String data, int position) {
        mGenderTv.setText(data);
        // position counts from zero, so the first choice is stored as sex 1 and the second as 2.
        mFamilyInfoBean.setSex(position + 1);
    }

    @Override
    public void onHeightDialogDismissCallback(String data, int position) {
        // The number is shown with the centimetre unit after it and stored as an int. For example,
        // "170" is displayed as "170 " followed by the unit and saved as 170. Because data is
        // parsed, it has to be a plain integer string.
        mHeightTv.setText(data + " " + getSourceString(SrcStringManager.SRC_centimeter));
        mFamilyInfoBean.setHeight(Integer.parseInt(data));
    }

    @Override
    public void onDateDismissCallback(String date) {
        mBirthdayTv.setText(date);
        // The date is stored in the same text form in which it is displayed.
        mFamilyInfoBean.setBirthday(date);
    }
}
