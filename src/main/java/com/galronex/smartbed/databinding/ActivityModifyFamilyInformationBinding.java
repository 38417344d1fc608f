/*
 * Holds typed references to the views of the activity_modify_family_information layout, so
 * activity code does not repeat findViewById calls. Both inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind looks up twelve child ids in
 * alphabetical order of their names and hands the views, with the root, to the private
 * constructor. Every field is final and set once, so a binding stays tied to the tree it was built
 * from. A tree lacking any of the ids makes bind throw rather than return a partly filled binding.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityModifyFamilyInformationBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the supplied root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final TextView birthdayTitleTv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final LinearLayout genderLl;

  @NonNull
  public final TextView genderTitleTv;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final LinearLayout heightLl;

  @NonNull
  public final TextView heightTitleTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final Button modifyBtn;

  @NonNull
  public final EditText nickNameEt;

  @NonNull
  public final TextView nickNameTv;

  private ActivityModifyFamilyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayLl, @NonNull TextView birthdayTitleTv,
      @NonNull TextView birthdayTv, @NonNull LinearLayout genderLl,
      @NonNull TextView genderTitleTv, @NonNull TextView genderTv, @NonNull LinearLayout heightLl,
      @NonNull TextView heightTitleTv, @NonNull TextView heightTv, @NonNull Button modifyBtn,
      @NonNull EditText nickNameEt, @NonNull TextView nickNameTv) {
    this.rootView = rootView;
    this.birthdayLl = birthdayLl;
    this.birthdayTitleTv = birthdayTitleTv;
    this.birthdayTv = birthdayTv;
    this.genderLl = genderLl;
    this.genderTitleTv = genderTitleTv;
    this.genderTv = genderTv;
    this.heightLl = heightLl;
    this.heightTitleTv = heightTitleTv;
    this.heightTv = heightTv;
    this.modifyBtn = modifyBtn;
    this.nickNameEt = nickNameEt;
    this.nickNameTv = nickNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityModifyFamilyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyFamilyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent but still return the inflated root itself rather than the parent; any attaching
    // happens on the next step.
    View root = inflater.inflate(R.layout.activity_modify_family_information, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyFamilyInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found, and the later ids are never tried. Because the
    // checks run alphabetically, if gender_tv and nick_name_et were both absent, gender_tv is the
    // one reported.
    missingId: {
      id = R.id.birthday_ll;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with this id but another class therefore raises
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

      id = R.id.modify_btn;
      Button modifyBtn = rootView.findViewById(id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.nick_name_et;
      EditText nickNameEt = rootView.findViewById(id);
      if (nickNameEt == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root class fails here
      // even when all twelve ids were found.
      return new ActivityModifyFamilyInformationBinding((LinearLayout) rootView, birthdayLl,
          birthdayTitleTv, birthdayTv, genderLl, genderTitleTv, genderTv, heightLl, heightTitleTv,
          heightTv, modifyBtn, nickNameEt, nickNameTv);
    }
    // The name has the form package:type/entry. For example, a missing birthday_ll gives
    // "com.galronex.smartbed:id/birthday_ll".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout missing a view must catch NullPointerException, since
    // that is the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
