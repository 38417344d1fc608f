/*
 * Connects AddFamilyActivity to its layout for ButterKnife. The constructor finds each required
 * view under the source view, stores it in the activity's matching field, and gives the clickable
 * views debouncing listeners that call the activity's handler methods. The five clicked views are
 * also kept in fields so that unbind can detach their listeners. unbind clears every field it set
 * and can succeed only once.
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

public class AddFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. unbind also uses it to detect a second call.
   */
  private AddFamilyActivity target;

  /**
   * Holds the get_verify_tv view so unbind can remove its click listener.
   */
  private View view7f0901cb;

  private View view7f090065;

  private View view7f0901c8;

  private View view7f0900a3;

  private View view7f0901d8;

  public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddFamilyActivity_ViewBinding(final AddFamilyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception quoting the description string when the id is
    // missing or the view has the wrong type. A layout that does not match therefore fails at bind
    // time rather than later.
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNicknameTv'", TextView.class);
    target.mNicknameEdt = Utils.findRequiredViewAsType(source, R.id.nick_name_et, "field 'mNicknameEdt'", EditText.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mPhoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEdt'", EditText.class);
    target.mVerifyTv = Utils.findRequiredViewAsType(source, R.id.verify_tv, "field 'mVerifyTv'", TextView.class);
    target.mVerifyEdt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEdt'", EditText.class);
    // A single lookup serves both the field and the click handler. castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.get_verify_tv, "field 'mGetVerifyTv' and method 'onClickGetVerify'");
    target.mGetVerifyTv = Utils.castView(view, R.id.get_verify_tv, "field 'mGetVerifyTv'", TextView.class);
    view7f0901cb = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // fast double tap requests only one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetVerify(p0);
      }
    });
    // The add button is bound the same way: its field is set and taps go to onClickAddHomerBtn.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'onClickAddHomerBtn'");
    target.mAddBtn = Utils.castView(view, R.id.add_btn, "field 'mAddBtn'", Button.class);
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddHomerBtn(p0);
      }
    });
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'mGenderTv'", TextView.class);
    target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'mBirthdayTv'", TextView.class);
    target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'mHeightTv'", TextView.class);
    target.mGenderTitleTv = Utils.findRequiredViewAsType(source, R.id.gender_title_tv, "field 'mGenderTitleTv'", TextView.class);
    target.mBirthdayTitleTv = Utils.findRequiredViewAsType(source, R.id.birthday_title_tv, "field 'mBirthdayTitleTv'", TextView.class);
    target.mHeightTitleTv = Utils.findRequiredViewAsType(source, R.id.height_title_tv, "field 'mHeightTitleTv'", TextView.class);
    // The three row layouts get only click handlers and no activity field. The view is kept here
    // just so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.gender_ll, "method 'onClickGender'");
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGender(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_ll, "method 'onClickBirthdayLl'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthdayLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.height_ll, "method 'onClickHeightLl'");
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeightLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFamilyActivity target = this.target;
    // Guards against unbinding twice. Because target is cleared on the next line, any later call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they stop referring to the old layout.
    target.mNicknameTv = null;
    target.mNicknameEdt = null;
    target.mPhoneTv = null;
    target.mPhoneEdt = null;
    target.mVerifyTv = null;
    target.mVerifyEdt = null;
    target.mGetVerifyTv = null;
    target.mAddBtn = null;
    target.mGenderTv = null;
    target.mBirthdayTv = null;
    target.mHeightTv = null;
    target.mGenderTitleTv = null;
    target.mBirthdayTitleTv = null;
    target.mHeightTitleTv = null;

    // Removing the listeners means the views no longer keep the activity reachable through the
    // anonymous listener classes.
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
  }
}
