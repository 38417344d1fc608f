/*
 * Wraps the inflated fragment_my_layout view tree in one object that holds typed references to its
 * root LinearLayout and twenty-seven child views, so callers reach each view through a field
 * instead of repeated lookups. Control runs from either inflate overload, which builds the tree
 * from the layout resource, into bind, which finds every required child by id and hands them to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. All
 * fields are final and set once, so a binding always reflects the tree it was built from.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as the plain View of the interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkUpdateLl;

  @NonNull
  public final TextView checkUpdateTv;

  @NonNull
  public final CircleImageView circleIv;

  @NonNull
  public final LinearLayout commonProblemLl;

  @NonNull
  public final TextView commonProblemTv;

  @NonNull
  public final TextView deviceCountTv;

  @NonNull
  public final ImageView exceptionIv;

  @NonNull
  public final LinearLayout exceptionLl;

  @NonNull
  public final TextView exceptionTv;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView messageCenterTv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final LinearLayout myHomeLl;

  @NonNull
  public final TextView myHomeTv;

  @NonNull
  public final LinearLayout myTitleLl;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final ImageView redDotIv;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final LinearLayout thirdAccountManageLl;

  @NonNull
  public final TextView thirdAccountManageTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout versionLl;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final TextView versionTitleTv;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null; the constructor itself does no checks and just stores each reference in its matching
   * field.
   */
  private FragmentMyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkUpdateLl,
      @NonNull TextView checkUpdateTv, @NonNull CircleImageView circleIv,
      @NonNull LinearLayout commonProblemLl, @NonNull TextView commonProblemTv,
      @NonNull TextView deviceCountTv, @NonNull ImageView exceptionIv,
      @NonNull LinearLayout exceptionLl, @NonNull TextView exceptionTv,
      @NonNull LinearLayout feedbackLl, @NonNull TextView feedbackTv,
      @NonNull TextView messageCenterTv, @NonNull LinearLayout messageLl,
      @NonNull LinearLayout myHomeLl, @NonNull TextView myHomeTv, @NonNull LinearLayout myTitleLl,
      @NonNull TextView policyTv, @NonNull LinearLayout protocolLl, @NonNull ImageView redDotIv,
      @NonNull LinearLayout shareLl, @NonNull TextView shareTv,
      @NonNull LinearLayout thirdAccountManageLl, @NonNull TextView thirdAccountManageTv,
      @NonNull TextView userNameTv, @NonNull LinearLayout versionLl,
      @NonNull TextView versionNameTv, @NonNull TextView versionTitleTv) {
    this.rootView = rootView;
    this.checkUpdateLl = checkUpdateLl;
    this.checkUpdateTv = checkUpdateTv;
    this.circleIv = circleIv;
    this.commonProblemLl = commonProblemLl;
    this.commonProblemTv = commonProblemTv;
    this.deviceCountTv = deviceCountTv;
    this.exceptionIv = exceptionIv;
    this.exceptionLl = exceptionLl;
    this.exceptionTv = exceptionTv;
    this.feedbackLl = feedbackLl;
    this.feedbackTv = feedbackTv;
    this.messageCenterTv = messageCenterTv;
    this.messageLl = messageLl;
    this.myHomeLl = myHomeLl;
    this.myHomeTv = myHomeTv;
    this.myTitleLl = myTitleLl;
    this.policyTv = policyTv;
    this.protocolLl = protocolLl;
    this.redDotIv = redDotIv;
    this.shareLl = shareLl;
    this.shareTv = shareTv;
    this.thirdAccountManageLl = thirdAccountManageLl;
    this.thirdAccountManageTv = thirdAccountManageTv;
    this.userNameTv = userNameTv;
    this.versionLl = versionLl;
    this.versionNameTv = versionNameTv;
    this.versionTitleTv = versionTitleTv;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to LinearLayout through a covariant
   * return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root gets no
    // layout params from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that parent type, but
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly; a
    // null parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root, never on the parent, so views elsewhere in the parent
    // cannot satisfy a required id.
    return bind(root);
  }

  @NonNull
  public static FragmentMyLayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error message.
    int id;
    // The return at the end of this labeled block is reached only when every lookup succeeds; any
    // break skips it and falls through to the throw after the block.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id of the view that
      // failed. For example, if check_update_ll and check_update_tv are found but circle_iv is
      // not, the break leaves id equal to R.id.circle_iv and the exception names that view; views
      // later in the order are never looked up.
      id = R.id.check_update_ll;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class makes the cast throw ClassCastException instead of taking the missing-view path.
      LinearLayout checkUpdateLl = (LinearLayout) rootView.findViewById(id);
      if (checkUpdateLl == null) {
        break missingId;
      }

      id = R.id.check_update_tv;
      TextView checkUpdateTv = (TextView) rootView.findViewById(id);
      if (checkUpdateTv == null) {
        break missingId;
      }

      id = R.id.circle_iv;
      CircleImageView circleIv = (CircleImageView) rootView.findViewById(id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.common_problem_ll;
      LinearLayout commonProblemLl = (LinearLayout) rootView.findViewById(id);
      if (commonProblemLl == null) {
        break missingId;
      }

      id = R.id.common_problem_tv;
      TextView commonProblemTv = (TextView) rootView.findViewById(id);
      if (commonProblemTv == null) {
        break missingId;
      }

      id = R.id.device_count_tv;
      TextView deviceCountTv = (TextView) rootView.findViewById(id);
      if (deviceCountTv == null) {
        break missingId;
      }

      id = R.id.exception_iv;
      ImageView exceptionIv = (ImageView) rootView.findViewById(id);
      if (exceptionIv == null) {
        break missingId;
      }

      id = R.id.exception_ll;
      LinearLayout exceptionLl = (LinearLayout) rootView.findViewById(id);
      if (exceptionLl == null) {
        break missingId;
      }

      id = R.id.exception_tv;
      TextView exceptionTv = (TextView) rootView.findViewById(id);
      if (exceptionTv == null) {
        break missingId;
      }

      id = R.id.feedback_ll;
      LinearLayout feedbackLl = (LinearLayout) rootView.findViewById(id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = (TextView) rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.message_center_tv;
      TextView messageCenterTv = (TextView) rootView.findViewById(id);
      if (messageCenterTv == null) {
        break missingId;
      }

      id = R.id.message_ll;
      LinearLayout messageLl = (LinearLayout) rootView.findViewById(id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.my_home_ll;
      LinearLayout myHomeLl = (LinearLayout) rootView.findViewById(id);
      if (myHomeLl == null) {
        break missingId;
      }

      id = R.id.my_home_tv;
      TextView myHomeTv = (TextView) rootView.findViewById(id);
      if (myHomeTv == null) {
        break missingId;
      }

      id = R.id.my_title_ll;
      LinearLayout myTitleLl = (LinearLayout) rootView.findViewById(id);
      if (myTitleLl == null) {
        break missingId;
      }

      id = R.id.policy_tv;
      TextView policyTv = (TextView) rootView.findViewById(id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.protocol_ll;
      LinearLayout protocolLl = (LinearLayout) rootView.findViewById(id);
      if (protocolLl == null) {
        break missingId;
      }

      id = R.id.red_dot_iv;
      ImageView redDotIv = (ImageView) rootView.findViewById(id);
      if (redDotIv == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = (LinearLayout) rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = (TextView) rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.third_account_manage_ll;
      LinearLayout thirdAccountManageLl = (LinearLayout) rootView.findViewById(id);
      if (thirdAccountManageLl == null) {
        break missingId;
      }

      id = R.id.third_account_manage_tv;
      TextView thirdAccountManageTv = (TextView) rootView.findViewById(id);
      if (thirdAccountManageTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.version_ll;
      LinearLayout versionLl = (LinearLayout) rootView.findViewById(id);
      if (versionLl == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = (TextView) rootView.findViewById(id);
      if (versionNameTv == null) {
        break missingId;
      }

      id = R.id.version_title_tv;
      TextView versionTitleTv = (TextView) rootView.findViewById(id);
      if (versionTitleTv == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a tree whose top view is another type fails
      // here with ClassCastException even after every child was found.
      return new FragmentMyLayoutBinding((LinearLayout) rootView, checkUpdateLl, checkUpdateTv,
          circleIv, commonProblemLl, commonProblemTv, deviceCountTv, exceptionIv, exceptionLl,
          exceptionTv, feedbackLl, feedbackTv, messageCenterTv, messageLl, myHomeLl, myHomeTv,
          myTitleLl, policyTv, protocolLl, redDotIv, shareLl, shareTv, thirdAccountManageLl,
          thirdAccountManageTv, userNameTv, versionLl, versionNameTv, versionTitleTv);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry to
    // keep the message readable; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
