/*
 * Wraps a single-field input dialog view tree: a RelativeLayout root with a title TextView, an
 * EditText and left and right Buttons. inflate builds the tree from the layout resource and passes
 * it to bind. bind checks the four children in turn and returns a holder only when each is
 * present. Otherwise it throws an exception naming the first missing id. The holder only stores
 * the references.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class DialogEditLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other fields are views found beneath this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final TextView titleTv;

  private DialogEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull Button leftBtn, @NonNull Button rightBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.editText = editText;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Whether to add the view is decided in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_edit_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The lookup order is edit_text, left_btn, right_btn, title_tv. When several of these are
      // missing, only the earliest in that order is reported, since the first failure breaks out
      // at once.
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only when all four views were found. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new DialogEditLayoutBinding((RelativeLayout) rootView, editText, leftBtn, rightBtn,
          titleTv);
    }
    // Converts the numeric id left by the failed step into a "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
