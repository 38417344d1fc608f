/*
 * Holds typed references to the 33 child views of the activity_my_information layout, together
 * with its LinearLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated tree to bind; both paths end in bind. bind looks up every
 * id in turn and builds the instance only when all 33 were found. The fields are public and final,
 * so activity code reads and configures the views directly, while the binding never changes which
 * views it points to. A single missing id aborts the whole bind with an exception.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyInformationBinding implements ViewBinding {
  /**
   * Not exposed as a public field like the others; getRoot is the only way out, and bind casts the
   * supplied root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Birthday, gender, height, phone, user_name and weight each come as an _ll LinearLayout with
   * _title_tv and _tv TextViews; the emergency contacts follow the same shape. Head, logout,
   * privacy, reset_password and user_img do not, so not every _ll here has a matching _tv.
   */
  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final TextView birthdayTitleTv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final LinearLayout emergencyContactOneLl;

  @NonNull
  public final TextView emergencyContactOneTitleTv;

  @NonNull
  public final TextView emergencyContactOneTv;

  @NonNull
  public final LinearLayout emergencyContactTwoLl;

  @NonNull
  public final TextView emergencyContactTwoTitleTv;

  @NonNull
  public final TextView emergencyContactTwoTv;

  @NonNull
  public final LinearLayout genderLl;

  @NonNull
  public final TextView genderTitleTv;

  @NonNull
  public final TextView genderTv;

  /**
   * Declared with CircleImageView from the hdodenhof library, so the element at head_iv in the
   * layout must be that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView headTitleTv;

  @NonNull
  public final LinearLayout heightLl;

  @NonNull
  public final TextView heightTitleTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView privacySettingsTitleTv;

  @NonNull
  public final TextView privacySettingsTv;

  /**
   * Typed as the project's own SwitchButton widget; as with headIv, a different view class at
   * private_switchButton fails the lookup with ClassCastException rather than taking the
   * missing-id path.
   */
  @NonNull
  public final SwitchButton privateSwitchButton;

  @NonNull
  public final LinearLayout resetPasswordLl;

  @NonNull
  public final TextView resetPasswordTitleTv;

  @NonNull
  public final LinearLayout userImgLl;

  @NonNull
  public final LinearLayout userNameLl;

  @NonNull
  public final TextView userNameTitleTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout weightLl;

  @NonNull
  public final TextView weightTitleTv;

  @NonNull
  public final TextView weightTv;

  /**
   * Takes the root and then the 33 views in the same alphabetical order in which bind finds them.
   * The call in bind must match this order exactly: many neighbouring parameters share the type
   * TextView, so swapping two of them would still compile and silently point fields at the wrong
   * views.
   */
  private ActivityMyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayLl, @NonNull TextView birthdayTitleTv,
      @NonNull TextView birthdayTv, @NonNull LinearLayout emergencyContactOneLl,
      @NonNull TextView emergencyContactOneTitleTv, @NonNull TextView emergencyContactOneTv,
      @NonNull LinearLayout emergencyContactTwoLl, @NonNull TextView emergencyContactTwoTitleTv,
      @NonNull TextView emergencyContactTwoTv, @NonNull LinearLayout genderLl,
      @NonNull TextView genderTitleTv, @NonNull TextView genderTv, @NonNull CircleImageView headIv,
      @NonNull TextView headTitleTv, @NonNull LinearLayout heightLl,
      @NonNull TextView heightTitleTv, @NonNull TextView heightTv, @NonNull Button logoutBtn,
      @NonNull LinearLayout phoneLl, @NonNull TextView phoneTitleTv, @NonNull TextView phoneTv,
      @NonNull TextView privacySettingsTitleTv, @NonNull TextView privacySettingsTv,
      @NonNull SwitchButton privateSwitchButton, @NonNull LinearLayout resetPasswordLl,
      @NonNull TextView resetPasswordTitleTv, @NonNull LinearLayout userImgLl,
      @NonNull LinearLayout userNameLl, @NonNull TextView userNameTitleTv,
      @NonNull TextView userNameTv, @NonNull LinearLayout weightLl,
      @NonNull TextView weightTitleTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.birthdayLl = birthdayLl;
    this.birthdayTitleTv = birthdayTitleTv;
    this.birthdayTv = birthdayTv;
    this.emergencyContactOneLl = emergencyContactOneLl;
    this.emergencyContactOneTitleTv = emergencyContactOneTitleTv;
    this.emergencyContactOneTv = emergencyContactOneTv;
    this.emergencyContactTwoLl = emergencyContactTwoLl;
    this.emergencyContactTwoTitleTv = emergencyContactTwoTitleTv;
    this.emergencyContactTwoTv = emergencyContactTwoTv;
    this.genderLl = genderLl;
    this.genderTitleTv = genderTitleTv;
    this.genderTv = genderTv;
    this.headIv = headIv;
    this.headTitleTv = headTitleTv;
    this.heightLl = heightLl;
    this.heightTitleTv = heightTitleTv;
    this.heightTv = heightTv;
    this.logoutBtn = logoutBtn;
    this.phoneLl = phoneLl;
    this.phoneTitleTv = phoneTitleTv;
    this.phoneTv = phoneTv;
    this.privacySettingsTitleTv = privacySettingsTitleTv;
    this.privacySettingsTv = privacySettingsTv;
    this.privateSwitchButton = privateSwitchButton;
    this.resetPasswordLl = resetPasswordLl;
    this.resetPasswordTitleTv = resetPasswordTitleTv;
    this.userImgLl = userImgLl;
    this.userNameLl = userNameLl;
    this.userNameTitleTv = userNameTitleTv;
    this.userNameTv = userNameTv;
    this.weightLl = weightLl;
    this.weightTitleTv = weightTitleTv;
    this.weightTv = weightTv;
  }

  /**
   * Returns the root passed to bind; each public field is this view or one of its descendants,
   * because bind found them all from it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root then carries no layout params derived from
   * a container.
   */
  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false makes it build the root's layout
    // params from that parent and still return the inflated root itself, which bind needs;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so leaving this labeled block early leaves it holding
    // the first id not found. The lookups run in alphabetical order of the id names, so if both
    // phone_tv and weight_tv were absent, phone_tv is the one reported and weight_tv is never
    // tried.
    missingId: {
      id = R.id.birthday_ll;
      // findViewById checks rootView itself and then its descendants; the result is cast to
      // LinearLayout on assignment, so a view of another class at this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayout birthdayLl = rootView.findViewById(id);
      if (birthdayLl == null) {
        break missingId;
      }

      id = R.id.birthday_title_tv;
      TextView birthdayTitleTv = rootView.findViewById(id);
      if (birthdayTitleTv == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.emergency_contact_one_ll;
      LinearLayout emergencyContactOneLl = rootView.findViewById(id);
      if (emergencyContactOneLl == null) {
        break missingId;
      }

      id = R.id.emergency_contact_one_title_tv;
      TextView emergencyContactOneTitleTv = rootView.findViewById(id);
      if (emergencyContactOneTitleTv == null) {
        break missingId;
      }

      id = R.id.emergency_contact_one_tv;
      TextView emergencyContactOneTv = rootView.findViewById(id);
      if (emergencyContactOneTv == null) {
        break missingId;
      }

      id = R.id.emergency_contact_two_ll;
      LinearLayout emergencyContactTwoLl = rootView.findViewById(id);
      if (emergencyContactTwoLl == null) {
        break missingId;
      }

      id = R.id.emergency_contact_two_title_tv;
      TextView emergencyContactTwoTitleTv = rootView.findViewById(id);
      if (emergencyContactTwoTitleTv == null) {
        break missingId;
      }

      id = R.id.emergency_contact_two_tv;
      TextView emergencyContactTwoTv = rootView.findViewById(id);
      if (emergencyContactTwoTv == null) {
        break missingId;
      }

      id = R.id.gender_ll;
      LinearLayout genderLl = rootView.findViewById(id);
      if (genderLl == null) {
        break missingId;
      }

      id = R.id.gender_title_tv;
      TextView genderTitleTv = rootView.findViewById(id);
      if (genderTitleTv == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = rootView.findViewById(id);
      if (genderTv == null) {
        break missingId;
      }

      // The target type here is CircleImageView, so this is the step where a layout declaring a
      // plain ImageView at head_iv would fail.
      id = R.id.head_iv;
      CircleImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_title_tv;
      TextView headTitleTv = rootView.findViewById(id);
      if (headTitleTv == null) {
        break missingId;
      }

      id = R.id.height_ll;
      LinearLayout heightLl = rootView.findViewById(id);
      if (heightLl == null) {
        break missingId;
      }

      id = R.id.height_title_tv;
      TextView heightTitleTv = rootView.findViewById(id);
      if (heightTitleTv == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = rootView.findViewById(id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.phone_title_tv;
      TextView phoneTitleTv = rootView.findViewById(id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.privacy_settings_title_tv;
      TextView privacySettingsTitleTv = rootView.findViewById(id);
      if (privacySettingsTitleTv == null) {
        break missingId;
      }

      id = R.id.privacy_settings_tv;
      TextView privacySettingsTv = rootView.findViewById(id);
      if (privacySettingsTv == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling private_switchButton; R field names are
      // case-sensitive, so the layout must use exactly this case.
      id = R.id.private_switchButton;
      SwitchButton privateSwitchButton = rootView.findViewById(id);
      if (privateSwitchButton == null) {
        break missingId;
      }

      id = R.id.reset_password_ll;
      LinearLayout resetPasswordLl = rootView.findViewById(id);
      if (resetPasswordLl == null) {
        break missingId;
      }

      id = R.id.reset_password_title_tv;
      TextView resetPasswordTitleTv = rootView.findViewById(id);
      if (resetPasswordTitleTv == null) {
        break missingId;
      }

      id = R.id.user_img_ll;
      LinearLayout userImgLl = rootView.findViewById(id);
      if (userImgLl == null) {
        break missingId;
      }

      id = R.id.user_name_ll;
      LinearLayout userNameLl = rootView.findViewById(id);
      if (userNameLl == null) {
        break missingId;
      }

      id = R.id.user_name_title_tv;
      TextView userNameTitleTv = rootView.findViewById(id);
      if (userNameTitleTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      LinearLayout weightLl = rootView.findViewById(id);
      if (weightLl == null) {
        break missingId;
      }

      id = R.id.weight_title_tv;
      TextView weightTitleTv = rootView.findViewById(id);
      if (weightTitleTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout; another root class fails here
      // even after all 33 lookups succeeded.
      return new ActivityMyInformationBinding((LinearLayout) rootView, birthdayLl, birthdayTitleTv,
          birthdayTv, emergencyContactOneLl, emergencyContactOneTitleTv, emergencyContactOneTv,
          emergencyContactTwoLl, emergencyContactTwoTitleTv, emergencyContactTwoTv, genderLl,
          genderTitleTv, genderTv, headIv, headTitleTv, heightLl, heightTitleTv, heightTv,
          logoutBtn, phoneLl, phoneTitleTv, phoneTv, privacySettingsTitleTv, privacySettingsTv,
          privateSwitchButton, resetPasswordLl, resetPasswordTitleTv, userImgLl, userNameLl,
          userNameTitleTv, userNameTv, weightLl, weightTitleTv, weightTv);
    }
    // For example, if weight_tv were absent, the message would end in
    // "com.galronex.smartbed:id/weight_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that wants to recover from an incomplete
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
