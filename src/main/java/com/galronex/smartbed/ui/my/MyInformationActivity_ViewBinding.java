/*
 * Looks up the views MyInformationActivity uses by resource id under a given root view, stores
 * them into the activity's fields and attaches debounced click listeners that forward to the
 * activity's onClick methods. The constructor does all lookups and wiring in one pass, and unbind
 * reverses it by nulling the activity's fields and detaching the listeners. The private View
 * fields link the two: they remember each view that got a listener, since several clickable rows
 * have no activity field of their own. unbind can succeed only once per instance.
 */
package com.galronex.smartbed.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding with one unbind call.
 */
public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private MyInformationActivity target;

  /**
   * Each View field from here down holds one view that received a click listener in the
   * constructor. It is kept so unbind can remove that listener; the field names are used as they
   * stand.
   */
  private View view2131296313;

  private View view2131297192;

  private View view2131296873;

  private View view2131296618;

  private View view2131296392;

  private View view2131296689;

  private View view2131297117;

  private View view2131297081;

  private View view2131296495;

  private View view2131296496;

  private View view2131296497;

  private View viewPhoneLl;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view. Before that the ids are absent and the first required lookup throws.
   */
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain field lookups come first. Each clickable view then goes through a lookup, an optional
   * cast into an activity field, storage into a View field and a listener. An id missing from
   * source, or a view of the wrong class, makes ButterKnife throw partway through, and fields
   * assigned before the failure stay set on the activity.
   */
  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; the quoted string only names the member in the
    // exception message when the lookup fails.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'mGenderTv'", TextView.class);
    target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'mBirthdayTv'", TextView.class);
    target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'mHeightTv'", TextView.class);
    target.mWeightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'mWeightTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mPrivateSwitchBtn = Utils.findRequiredViewAsType(source, R.id.private_switchButton, "field 'mPrivateSwitchBtn'", SwitchButton.class);
    target.mHeadTitleTv = Utils.findRequiredViewAsType(source, R.id.head_title_tv, "field 'mHeadTitleTv'", TextView.class);
    target.mUsernameTitleTv = Utils.findRequiredViewAsType(source, R.id.user_name_title_tv, "field 'mUsernameTitleTv'", TextView.class);
    target.mGenderTitleTv = Utils.findRequiredViewAsType(source, R.id.gender_title_tv, "field 'mGenderTitleTv'", TextView.class);
    target.mBirthdayTitleTv = Utils.findRequiredViewAsType(source, R.id.birthday_title_tv, "field 'mBirthdayTitleTv'", TextView.class);
    target.mHeightTitleTv = Utils.findRequiredViewAsType(source, R.id.height_title_tv, "field 'mHeightTitleTv'", TextView.class);
    target.mWeightTitleTv = Utils.findRequiredViewAsType(source, R.id.weight_title_tv, "field 'mWeightTitleTv'", TextView.class);
    target.mPhoneTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_title_tv, "field 'mPhoneTitleTv'", TextView.class);
    target.mResetPasswordTitleTv = Utils.findRequiredViewAsType(source, R.id.reset_password_title_tv, "field 'mResetPasswordTitleTv'", TextView.class);
    target.mPrivacySettingsTitleTv = Utils.findRequiredViewAsType(source, R.id.privacy_settings_title_tv, "field 'mPrivacySettingsTitleTv'", TextView.class);
    target.mPrivacySettingsTv = Utils.findRequiredViewAsType(source, R.id.privacy_settings_tv, "field 'mPrivacySettingsTv'", TextView.class);
    // The logout button is bound twice, as the mLogoutBtn field through castView and as a click
    // target, so its description string names both.
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'mLogoutBtn' and method 'onClickLogout'");
    target.mLogoutBtn = Utils.castView(view, R.id.logout_btn, "field 'mLogoutBtn'", Button.class);
    view2131296313 = view;
    // DebouncingOnClickListener hands clicks to doClick but ignores further clicks on any
    // debounced view until the main thread has run the re-enable step it posts, so a fast double
    // tap reaches onClickLogout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout(p0);
      }
    });
    target.mEmergencyOneTitleTv = Utils.findRequiredViewAsType(source, R.id.emergency_contact_one_title_tv, "field 'mEmergencyOneTitleTv'", TextView.class);
    target.mEmergencyOneTv = Utils.findRequiredViewAsType(source, R.id.emergency_contact_one_tv, "field 'mEmergencyOneTv'", TextView.class);
    target.mEmergencyTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.emergency_contact_two_title_tv, "field 'mEmergencyTwoTitleTv'", TextView.class);
    target.mEmergencyTwoTv = Utils.findRequiredViewAsType(source, R.id.emergency_contact_two_tv, "field 'mEmergencyTwoTv'", TextView.class);
    target.mLastWeightLl = Utils.findRequiredViewAsType(source, R.id.last_weight_ll, "field 'mLastWeightLl'", LinearLayout.class);
    target.mLastWeightTitleTv = Utils.findRequiredViewAsType(source, R.id.last_weight_title_tv, "field 'mLastWeightTitleTv'", TextView.class);
    target.mLastWeightTv = Utils.findRequiredViewAsType(source, R.id.last_weight_tv, "field 'mLastWeightTv'", TextView.class);
    // title_tv and every row bound after it have only a click binding and no activity field, so
    // the View field is this class's only reference to them.
    view = Utils.findRequiredView(source, R.id.title_tv, "method 'onClickTitle'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_img_ll, "method 'onClickHeadImage'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_ll, "method 'onClickName'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_ll, "method 'onClickGender'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGender(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_ll, "method 'onClickBirthdayLl'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthdayLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.height_ll, "method 'onClickHeightLl'");
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeightLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_ll, "method 'onClickWeightLl'");
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeightLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_ll, "method 'onClickResetPasswordLl'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPasswordLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_contact_one_ll, "method 'onClickEmergencyOne'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmergencyOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_contact_two_ll, "method 'onClickEmergencyTwo'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmergencyTwo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_ll, "method 'onClickPhoneLl'");
    viewPhoneLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneLl(p0);
      }
    });
  }

  /**
   * Releases what the constructor bound. A second call throws IllegalStateException because target
   * is already null.
   */
  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first drops this object's reference to the activity; the local
    // copy is still used for the field clearing below.
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the views. Activity code
    // that touches these fields after unbind sees null.
    target.mHeadIv = null;
    target.mUserNameTv = null;
    target.mGenderTv = null;
    target.mBirthdayTv = null;
    target.mHeightTv = null;
    target.mWeightTv = null;
    target.mPhoneTv = null;
    target.mPrivateSwitchBtn = null;
    target.mHeadTitleTv = null;
    target.mUsernameTitleTv = null;
    target.mGenderTitleTv = null;
    target.mBirthdayTitleTv = null;
    target.mHeightTitleTv = null;
    target.mWeightTitleTv = null;
    target.mPhoneTitleTv = null;
    target.mResetPasswordTitleTv = null;
    target.mPrivacySettingsTitleTv = null;
    target.mPrivacySettingsTv = null;
    target.mLogoutBtn = null;
    target.mEmergencyOneTitleTv = null;
    target.mEmergencyOneTv = null;
    target.mEmergencyTwoTitleTv = null;
    target.mEmergencyTwoTv = null;
    target.mLastWeightLl = null;
    target.mLastWeightTitleTv = null;
    target.mLastWeightTv = null;

    // Each anonymous listener captured the final target from the constructor, so removing the
    // listeners stops the views from keeping the activity reachable. None of these View fields is
    // null here, because the constructor either set every one of them or threw.
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    viewPhoneLl.setOnClickListener(null);
    viewPhoneLl = null;
  }
}
