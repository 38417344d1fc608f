/*
 * Edits two emergency contact numbers and hands them back to the caller as an activity result. The
 * caller passes a MyInfoBean under KEY_INTENT_MY_INFO_BEAN to prefill the fields, and reads the
 * trimmed numbers from the result intent under KEY_INTENT_EMERGENCY_ONE and
 * KEY_INTENT_EMERGENCY_TWO.
 */
package com.galronex.smartbed.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.utils.UnitUtils;

public class EmergencyContactActivity extends BaseActivity {

    public static final String KEY_INTENT_EMERGENCY_ONE = "intent_emergency_one";
    public static final String KEY_INTENT_EMERGENCY_TWO = "intent_emergency_two";
    public static final String KEY_INTENT_MY_INFO_BEAN = "intent_my_info_bean";

    public static final int REQUEST_CODE = 987;

    @BindView(R.id.emergency_contact_one_et)
    EditText mEmergencyOneEdt;
    @BindView(R.id.emergency_contact_two_et)
    EditText mEmergencyTwoEdt;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;


    private MyInfoBean mMyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        ButterKnife.bind(this);
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_emergency_contact_number));
        mMyInfo = (MyInfoBean) getIntent().getSerializableExtra(KEY_INTENT_MY_INFO_BEAN);
        mConfirmBtn.setText(getSourceString(SrcStringManager.SRC_submission));
        // The same hint text gets a suffix of 1 or 2, so the two fields read as contact 1 and
        // contact 2.
        mEmergencyOneEdt.setHint(getSourceString(SrcStringManager.SRC_please_fill_in_the_emergency_contact_number)+1);
        mEmergencyTwoEdt.setHint(getSourceString(SrcStringManager.SRC_please_fill_in_the_emergency_contact_number)+2);
        // Without a bean both fields stay empty; a contact that UnitUtils.isEmpty reports as empty
        // is shown as an empty string.
        if(mMyInfo != null){
            mEmergencyOneEdt.setText(UnitUtils.isEmpty(mMyInfo.getEmergencyContact1()) ? "" : mMyInfo.getEmergencyContact1());
            mEmergencyTwoEdt.setText(UnitUtils.isEmpty(mMyInfo.getEmergencyContact2()) ? "" : mMyInfo.getEmergencyContact2());
        }
    }


    @OnClick(R.id.confirm_btn)
    void onConfirmButton(View view) {
        // Values are trimmed but not validated, so empty fields come back as empty strings with
        // RESULT_OK.
        String emergencyOne = mEmergencyOneEdt.getText().toString().trim();
        String emergencyTwo = mEmergencyTwoEdt.getText().toString().trim();
        Intent data = new Intent();
        data.putExtra(KEY_INTENT_EMERGENCY_ONE, emergencyOne);
        data.putExtra(KEY_INTENT_EMERGENCY_TWO, emergencyTwo);
        // The result has to be set before finish() for the caller to receive it.
        setResult(RESULT_OK, data);
        finish();
    }

}
