/*
 * Fills ModifyFamilyInformationActivity's nine view fields from the layout and attaches debounced
 * click listeners to the save button and to the gender, birthday and height rows, each forwarding
 * to the matching activity method. The four clicked views are kept in private fields. This lets
 * unbind() remove their listeners after nulling the activity's fields and clearing target, which
 * makes a second unbind() throw.
 */
package com.galronex.smartbed.ui.family;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Looks up ModifyFamilyInformationActivity's views by id and wires its four click handlers.
 * Written by hand in the form ButterKnife generates.
 */
public class ModifyFamilyInformationActivity_ViewBinding implements Unbinder {
  private ModifyFamilyInformationActivity target;

  /**
   * These four view fields exist only so unbind() can detach listeners; three of the rows have no
   * activity field.
   */
  private View viewModifyBtn;

  private View viewGenderLl;

  private View viewBirthdayLl;

  private View viewHeightLl;

  public ModifyFamilyInformationActivity_ViewBinding(ModifyFamilyInformationActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyFamilyInformationActivity_ViewBinding(final ModifyFamilyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNicknameTv'", TextView.class);
    target.mNicknameEdt = Utils.findRequiredViewAsType(source, R.id.nick_name_et, "field 'mNicknameEdt'", EditText.class);
    // The save button is both a field and a click target, so it is found once untyped, then cast
    // for the field while the raw view gets the listener.
    view = Utils.findRequiredView(source, R.id.modify_btn, "field 'mModifyBtn' and method 'onClickModifyBtn'");
    // castView fails with an exception naming mModifyBtn if the view is not a Button.
    target.mModifyBtn = Utils.castView(view, R.id.modify_btn, "field 'mModifyBtn'", Button.class);
    viewModifyBtn = view;
    // Debounced: a repeat tap arriving before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModifyBtn(p0);
      }
    });
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'mGenderTv'", TextView.class);
    target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'mBirthdayTv'", TextView.class);
    target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'mHeightTv'", TextView.class);
    target.mGenderTitleTv = Utils.findRequiredViewAsType(source, R.id.gender_title_tv, "field 'mGenderTitleTv'", TextView.class);
    target.mBirthdayTitleTv = Utils.findRequiredViewAsType(source, R.id.birthday_title_tv, "field 'mBirthdayTitleTv'", TextView.class);
    target.mHeightTitleTv = Utils.findRequiredViewAsType(source, R.id.height_title_tv, "field 'mHeightTitleTv'", TextView.class);
    // The three row listeners follow the same pattern, each leading to an activity method that
    // shows one bottom dialog.
    view = Utils.findRequiredView(source, R.id.gender_ll, "method 'onClickGender'");
    viewGenderLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGender(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_ll, "method 'onClickBirthdayLl'");
    viewBirthdayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthdayLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.height_ll, "method 'onClickHeightLl'");
    viewHeightLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeightLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyFamilyInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNicknameTv = null;
    target.mNicknameEdt = null;
    target.mModifyBtn = null;
    target.mGenderTv = null;
    target.mBirthdayTv = null;
    target.mHeightTv = null;
    target.mGenderTitleTv = null;
    target.mBirthdayTitleTv = null;
    target.mHeightTitleTv = null;

    // Listeners are cleared after the fields so the views no longer hold the anonymous classes
    // that reference the activity.
    viewModifyBtn.setOnClickListener(null);
    viewModifyBtn = null;
    viewGenderLl.setOnClickListener(null);
    viewGenderLl = null;
    viewBirthdayLl.setOnClickListener(null);
    viewBirthdayLl = null;
    viewHeightLl.setOnClickListener(null);
    viewHeightLl = null;
  }
}
