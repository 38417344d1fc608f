/*
 * Shows the screen where a family member is confirmed as a bed's user and their weight and sleep
 * side are chosen. The activity binds its views and then builds a UserIdentifyPresenter. Clicks
 * are forwarded to the presenter, which calls back the update and show methods to change the
 * screen. updateDefaultView fills in the profile with a confirm button, showWeightWheelView swaps
 * that for a weight wheel and a save action, and updateIdentifyUserResult announces the binding
 * and closes the screen.
 */
package com.galronex.smartbed.ui.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.FamilyRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.UserIdentifyContract;
import com.galronex.smartbed.mvp.presenter.UserIdentifyPresenter;
import com.galronex.smartbed.utils.SettingUtils;
import com.zyyoona7.wheel.WheelView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserIdentifyActivity extends BaseActivity implements UserIdentifyContract.View {

  public static final String KEY_DEVICE_ID = "device_id";
  public static final String KEY_HOMER_INFO = "homer_info";
  @BindView(R.id.head_iv)
  CircleImageView mHeadIv;
  @BindView(R.id.phone_tv)
  TextView mPhoneTv;
  @BindView(R.id.user_name_tv)
  TextView mUserNameTv;
  @BindView(R.id.weight_tv)
  TextView mWeightTv;
  @BindView(R.id.confirm_btn)
  Button mConfirmBtn;
  @BindView(R.id.left_women_iv)
  ImageView mLeftIv;
  @BindView(R.id.right_women_iv)
  ImageView mRightIv;
  @BindView(R.id.sleep_tip_tv)
  TextView mSleepTipTv;
  @BindView(R.id.sleep_tip_2_tv)
  TextView mSleepTip2Tv;
  @BindView(R.id.choose_sleep_state_tv)
  TextView mChooseSleepStateTv;
  @BindView(R.id.wheel_view)
  WheelView<String> mWheelView;

  private UserIdentifyPresenter mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_identify);
    // Binding must follow setContentView, because the views are looked up in the window's view
    // hierarchy.
    ButterKnife.bind(this);
    initView();
    // The presenter is created last. Each click handler checks it for null and does nothing
    // without it.
    mPresenter = new UserIdentifyPresenter(this, this, this);
  }

  private void initView() {
    setBaseTitle(getSourceString(SrcStringManager.SRC_intelligent_bed_identification_user));
    bindBack();
  }

  @OnClick(R.id.women_ll)
  void onClickWomenLl(View v) {
    if (mPresenter != null) {
      mPresenter.handleClickSleepLocal();
    }
  }

  @OnClick(R.id.confirm_btn)
  void onClickConfirm(View v) {
    if (mPresenter != null) {
      mPresenter.handleClickConfirm();
    }
  }

  @OnClick(R.id.right_tv_fl)
  void onClickRightFl(View v) {
    if (mPresenter != null) {
      mPresenter.handleClickSave();
    }
  }

  @Override
  public void updateDefaultView(FamilyRecyclerAdapter.HomerInfo infoBean) {
    // Loads the profile picture with a cross-fade, and the placeholder icon shows while the image
    // loads.
    Glide.with(this).load(infoBean.getImgPath()).
        transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.mipmap.icon_user_head)
        .into(mHeadIv);
    mUserNameTv.setText(infoBean.getUserName());
    // The phone number is shown after passing through SettingUtils.handleIgnorePhoneNumber, not as
    // the raw value.
    mPhoneTv.setText(SettingUtils.handleIgnorePhoneNumber(infoBean.getPhone()));
    mChooseSleepStateTv.setText(getSourceString(SrcStringManager.SRC_please_make_sure_the_current_bed_is_empty));
    mConfirmBtn.setText(getSourceString(SrcStringManager.SRC_next_step));
  }

  @Override
  public void showWeightWheelView(List<String> weightList, int currentPosition, String currentData) {
    // Switches the screen into weight mode. The right title text becomes the save action handled
    // by onClickRightFl, the left figure and both tips appear, and the confirm button is removed
    // from the layout with GONE.
    setRightTextVisible();
    setRightTextContent(getSourceString(SrcStringManager.SRC_save));
    mLeftIv.setVisibility(View.VISIBLE);
    mSleepTipTv.setVisibility(View.VISIBLE);
    mSleepTip2Tv.setVisibility(View.VISIBLE);
    mSleepTipTv.setText(getSourceString(SrcStringManager.SRC_click_people_to_select_the_sleep_location));
    mSleepTip2Tv.setText(getSourceString(SrcStringManager.SRC_click_save_in_complete));
    mChooseSleepStateTv.setText(getSourceString(SrcStringManager.SRC_scroll_and_select_your_weight));
    mConfirmBtn.setVisibility(View.GONE);

    mWheelView.setVisibility(View.VISIBLE);
    mWheelView.setSoundEffect(true);
    mWheelView.setTextSize(24f, true);
    mWheelView.setLineSpacing(15f, true);
    mWheelView.setData(weightList);
    mWheelView.setDrawSelectedRect(true);
    mWheelView.setSelectedRectColor(getResources().getColor(R.color.theme_color_03));
    // The start position is applied before the listener is attached, and this method never passes
    // currentData to the presenter, so the starting label is written directly at the end.
    mWheelView.setSelectedItemPosition(currentPosition);
    mWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
      @Override
      public void onItemSelected(WheelView<String> wheelView, String data, int position) {
        if (mPresenter != null) {
          // Each wheel entry must parse as a float, because Float.valueOf throws
          // NumberFormatException otherwise. For the entry "65", the presenter gets 65.0 and the
          // label reads "65.0" followed by the unit string.
          mPresenter.setWeight(Float.valueOf(data));
          mWeightTv.setText(Float.valueOf(data) + getSourceString(SrcStringManager.SRC_gram));
        }
      }
    });
    mWeightTv.setText(Float.valueOf(currentData) + getSourceString(SrcStringManager.SRC_gram));
  }

  @Override
  public void updateSleepLocalRightView() {
    // INVISIBLE rather than GONE keeps each figure's space in the layout, so showing one side does
    // not shift the other. After either method, exactly one of the two figures is visible.
    mLeftIv.setVisibility(View.INVISIBLE);
    mRightIv.setVisibility(View.VISIBLE);
  }

  @Override
  public void updateSleepLocalLeftView() {
    mLeftIv.setVisibility(View.VISIBLE);
    mRightIv.setVisibility(View.INVISIBLE);
  }

  @Override
  public void updateIdentifyUserResult(String data) {
    // The data argument is ignored: the toast, the "action_device_bind_user" broadcast and finish
    // always happen. LocalBroadcastManager delivers only to receivers registered in this process.
    ToastUtils.show(getSourceString(SrcStringManager.SRC_bind_success));
    Intent intent = new Intent("action_device_bind_user");
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
