/*
 * Gives typed access to the add-family form layout. It holds an add button; birthday, gender and
 * height rows, each with a title and a value text; nickname, phone and verify inputs with their
 * labels; and a get-verify text view. Every instance comes from bind, reached directly or through
 * inflate. bind looks up the seventeen child ids in order and throws a NullPointerException naming
 * the first absent one, so a returned binding never has a null field.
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

public final class ActivityAddFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  /**
   * birthdayLl, genderLl and heightLl are the row containers, separate from their title and value
   * texts, so callers can act on a whole row as well as on its texts.
   */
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
  public final TextView getVerifyTv;

  @NonNull
  public final LinearLayout heightLl;

  @NonNull
  public final TextView heightTitleTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final EditText nickNameEt;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final EditText verifyEt;

  @NonNull
  public final TextView verifyTv;

  /**
   * Parameters are positional and many share the TextView type. Swapping two in the call from bind
   * would still compile but bind the wrong views.
   */
  private ActivityAddFamilyBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
      @NonNull LinearLayout birthdayLl, @NonNull TextView birthdayTitleTv,
      @NonNull TextView birthdayTv, @NonNull LinearLayout genderLl, @NonNull TextView genderTitleTv,
      @NonNull TextView genderTv, @NonNull TextView getVerifyTv, @NonNull LinearLayout heightLl,
      @NonNull TextView heightTitleTv, @NonNull TextView heightTv, @NonNull EditText nickNameEt,
      @NonNull TextView nickNameTv, @NonNull EditText phoneEt, @NonNull TextView phoneTv,
      @NonNull EditText verifyEt, @NonNull TextView verifyTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.birthdayLl = birthdayLl;
    this.birthdayTitleTv = birthdayTitleTv;
    this.birthdayTv = birthdayTv;
    this.genderLl = genderLl;
    this.genderTitleTv = genderTitleTv;
    this.genderTv = genderTv;
    this.getVerifyTv = getVerifyTv;
    this.heightLl = heightLl;
    this.heightTitleTv = heightTitleTv;
    this.heightTv = heightTv;
    this.nickNameEt = nickNameEt;
    this.nickNameTv = nickNameTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.verifyEt = verifyEt;
    this.verifyTv = verifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_family, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and only the first gap is reported. If both phone_et and
    // verify_et are missing, the message names only phone_et.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.birthday_ll;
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

      id = R.id.get_verify_tv;
      TextView getVerifyTv = rootView.findViewById(id);
      if (getVerifyTv == null) {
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

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.verify_et;
      EditText verifyEt = rootView.findViewById(id);
      if (verifyEt == null) {
        break missingId;
      }

      id = R.id.verify_tv;
      TextView verifyTv = rootView.findViewById(id);
      if (verifyTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityAddFamilyBinding((LinearLayout) rootView, addBtn, birthdayLl,
          birthdayTitleTv, birthdayTv, genderLl, genderTitleTv, genderTv, getVerifyTv, heightLl,
          heightTitleTv, heightTv, nickNameEt, nickNameTv, phoneEt, phoneTv, verifyEt, verifyTv);
    }
    // Builds the message from the full resource name of the id that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
