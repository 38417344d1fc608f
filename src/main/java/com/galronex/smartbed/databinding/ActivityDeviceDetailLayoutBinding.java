/*
 * Binds activity_device_detail_layout. Its FrameLayout root is exposed both through getRoot() and
 * as the deviceDetailFl field, together with seventeen child views found by id. inflate() creates
 * the tree from the layout resource, optionally attaches it to a parent, and passes the root to
 * bind(). bind() resolves the children in alphabetical id order and constructs the binding only
 * when all of them are present. Every field is a final reference fixed at bind time, so the
 * binding does not follow views that are later added to or removed from the tree.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityDeviceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView deviceBedIv;

  @NonNull
  public final TextView deviceCodeTitleTv;

  @NonNull
  public final TextView deviceCodeTv;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, with no lookup, so it is
   * set whenever bind succeeds.
   */
  @NonNull
  public final FrameLayout deviceDetailFl;

  @NonNull
  public final LinearLayout deviceNickNameLl;

  @NonNull
  public final TextView deviceNickNameTitleTv;

  @NonNull
  public final TextView deviceNickNameTv;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final TextView feedbackProblemTitleTv;

  @NonNull
  public final TextView firmwareTitleTv;

  @NonNull
  public final TextView firmwareTv;

  @NonNull
  public final LinearLayout roomLl;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView useHelpTitleTv;

  @NonNull
  public final TextView userNumberTv;

  /**
   * Private, so instances come only from bind, after every lookup and the root cast have
   * succeeded.
   */
  private ActivityDeviceDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button deleteBtn, @NonNull ImageView deviceBedIv,
      @NonNull TextView deviceCodeTitleTv, @NonNull TextView deviceCodeTv,
      @NonNull FrameLayout deviceDetailFl, @NonNull LinearLayout deviceNickNameLl,
      @NonNull TextView deviceNickNameTitleTv, @NonNull TextView deviceNickNameTv,
      @NonNull LinearLayout feedbackLl, @NonNull TextView feedbackProblemTitleTv,
      @NonNull TextView firmwareTitleTv, @NonNull TextView firmwareTv, @NonNull LinearLayout roomLl,
      @NonNull TextView roomNameTv, @NonNull TextView roomTitleTv, @NonNull TextView statusTv,
      @NonNull TextView useHelpTitleTv, @NonNull TextView userNumberTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.deviceBedIv = deviceBedIv;
    this.deviceCodeTitleTv = deviceCodeTitleTv;
    this.deviceCodeTv = deviceCodeTv;
    this.deviceDetailFl = deviceDetailFl;
    this.deviceNickNameLl = deviceNickNameLl;
    this.deviceNickNameTitleTv = deviceNickNameTitleTv;
    this.deviceNickNameTv = deviceNickNameTv;
    this.feedbackLl = feedbackLl;
    this.feedbackProblemTitleTv = feedbackProblemTitleTv;
    this.firmwareTitleTv = firmwareTitleTv;
    this.firmwareTv = firmwareTv;
    this.roomLl = roomLl;
    this.roomNameTv = roomNameTv;
    this.roomTitleTv = roomTitleTv;
    this.statusTv = statusTv;
    this.useHelpTitleTv = useHelpTitleTv;
    this.userNumberTv = userNumberTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the container
    // that later receives the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated FrameLayout rather than
    // the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_device_detail_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The lookups stop at the first absent id. For example, if delete_btn and status_tv are both
    // missing, the message names delete_btn.
    missingId: {
      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.device_bed_iv;
      ImageView deviceBedIv = rootView.findViewById(id);
      if (deviceBedIv == null) {
        break missingId;
      }

      id = R.id.device_code_title_tv;
      TextView deviceCodeTitleTv = rootView.findViewById(id);
      if (deviceCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.device_code_tv;
      TextView deviceCodeTv = rootView.findViewById(id);
      if (deviceCodeTv == null) {
        break missingId;
      }

      // This field is not looked up by device_detail_fl; the root itself fills it, so that id is
      // never checked. If the root is not a FrameLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      FrameLayout deviceDetailFl = (FrameLayout) rootView;

      id = R.id.device_nick_name_ll;
      LinearLayout deviceNickNameLl = rootView.findViewById(id);
      if (deviceNickNameLl == null) {
        break missingId;
      }

      id = R.id.device_nick_name_title_tv;
      TextView deviceNickNameTitleTv = rootView.findViewById(id);
      if (deviceNickNameTitleTv == null) {
        break missingId;
      }

      id = R.id.device_nick_name_tv;
      TextView deviceNickNameTv = rootView.findViewById(id);
      if (deviceNickNameTv == null) {
        break missingId;
      }

      id = R.id.feedback_ll;
      LinearLayout feedbackLl = rootView.findViewById(id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.id.feedback_problem_title_tv;
      TextView feedbackProblemTitleTv = rootView.findViewById(id);
      if (feedbackProblemTitleTv == null) {
        break missingId;
      }

      id = R.id.firmware_title_tv;
      TextView firmwareTitleTv = rootView.findViewById(id);
      if (firmwareTitleTv == null) {
        break missingId;
      }

      id = R.id.firmware_tv;
      TextView firmwareTv = rootView.findViewById(id);
      if (firmwareTv == null) {
        break missingId;
      }

      id = R.id.room_ll;
      LinearLayout roomLl = rootView.findViewById(id);
      if (roomLl == null) {
        break missingId;
      }

      id = R.id.room_name_tv;
      TextView roomNameTv = rootView.findViewById(id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.room_title_tv;
      TextView roomTitleTv = rootView.findViewById(id);
      if (roomTitleTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.use_help_title_tv;
      TextView useHelpTitleTv = rootView.findViewById(id);
      if (useHelpTitleTv == null) {
        break missingId;
      }

      id = R.id.user_number_tv;
      TextView userNumberTv = rootView.findViewById(id);
      if (userNumberTv == null) {
        // Every child must exist; even one absent optional-looking view, such as this last one,
        // makes bind throw instead of returning.
        break missingId;
      }

      // Casts rootView again, so the root field and deviceDetailFl hold the same reference.
      return new ActivityDeviceDetailLayoutBinding((FrameLayout) rootView, deleteBtn, deviceBedIv,
          deviceCodeTitleTv, deviceCodeTv, deviceDetailFl, deviceNickNameLl, deviceNickNameTitleTv,
          deviceNickNameTv, feedbackLl, feedbackProblemTitleTv, firmwareTitleTv, firmwareTv, roomLl,
          roomNameTv, roomTitleTv, statusTv, useHelpTitleTv, userNumberTv);
    }
    // Converts the id of the missing view to a name such as com.galronex.smartbed:id/room_ll for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
