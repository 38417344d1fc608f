/*
 * Connects MyFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches debounced listeners that forward taps to the
 * fragment's click methods. Views that take clicks are kept in their own fields so that unbind can
 * remove their listeners. unbind works once: it clears the fragment's view fields, removes each
 * listener, and drops every reference, and a second call throws IllegalStateException.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; set to null by unbind, which is how a repeated call is detected.
   */
  private MyFragment target;

  /**
   * Views carrying click listeners, held only so unbind can detach them.
   */
  private View exceptionLlView;
  private View myTitleLlView;
  private View messageLlView;
  private View myHomeLlView;
  private View thirdAccountManageLlView;
  private View shareLlView;
  private View versionLlView;
  private View protocolLlView;
  private View commonProblemLlView;
  private View feedbackLlView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error, so a layout change that drops an id fails
    // here rather than later.
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mDeviceCountTv = Utils.findRequiredViewAsType(source, R.id.device_count_tv, "field 'mDeviceCountTv'", TextView.class);
    target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circle_iv, "field 'mCircleIv'", CircleImageView.class);
    target.mExceptionIv = Utils.findRequiredViewAsType(source, R.id.exception_iv, "field 'mExceptionIv'", ImageView.class);
    View view;
    // exception_ll is both a field and a click target, so it is looked up once, cast to
    // LinearLayout, and then given its listener.
    view = Utils.findRequiredView(source, R.id.exception_ll, "field 'mExceptionLl' and method 'onClickExceptionMessage'");
    target.mExceptionLl = Utils.castView(view, R.id.exception_ll, "field 'mExceptionLl'", LinearLayout.class);
    exceptionLlView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has moved
    // past the first, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExceptionMessage(p0);
      }
    });
    target.mMessageCenterTv = Utils.findRequiredViewAsType(source, R.id.message_center_tv, "field 'mMessageCenterTv'", TextView.class);
    target.mMyHomeTv = Utils.findRequiredViewAsType(source, R.id.my_home_tv, "field 'mMyHomeTv'", TextView.class);
    target.mExceptionTv = Utils.findRequiredViewAsType(source, R.id.exception_tv, "field 'mExceptionTv'", TextView.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", TextView.class);
    target.mPolicyTv = Utils.findRequiredViewAsType(source, R.id.policy_tv, "field 'mPolicyTv'", TextView.class);
    target.mCommonProblemTv = Utils.findRequiredViewAsType(source, R.id.common_problem_tv, "field 'mCommonProblemTv'", TextView.class);
    target.mFeedbackTv = Utils.findRequiredViewAsType(source, R.id.feedback_tv, "field 'mFeedbackTv'", TextView.class);
    target.mThirdAccountManageTv = Utils.findRequiredViewAsType(source, R.id.third_account_manage_tv, "field 'mThirdAccountManageTv'", TextView.class);
    target.mVersionTitleTv = Utils.findRequiredViewAsType(source, R.id.version_title_tv, "field 'mVersionTitleTv'", TextView.class);
    target.mVersionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'mVersionNameTv'", TextView.class);
    target.mRedDotIv = Utils.findRequiredViewAsType(source, R.id.red_dot_iv, "field 'mRedDotIv'", ImageView.class);
    // Rows used only for clicks are not stored on the fragment, only in this class.
    view = Utils.findRequiredView(source, R.id.my_title_ll, "method 'onClickMyTitleLl'");
    myTitleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyTitleLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_ll, "method 'onClickMessageCenter'");
    messageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessageCenter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_home_ll, "method 'onClickHome'");
    myHomeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_account_manage_ll, "method 'onClickThirdAccountManage'");
    thirdAccountManageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThirdAccountManage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ll, "method 'onClickShare'");
    shareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
    // Taps here go to onClickCheckUpdateLl, which either reopens the download dialog or asks for
    // an upgrade check.
    view = Utils.findRequiredView(source, R.id.version_ll, "method 'onClickCheckUpdateLl'");
    versionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckUpdateLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_ll, "method 'onClickProtocol'");
    protocolLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProtocol(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_problem_ll, "method 'onClickCommonProblem'");
    commonProblemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommonProblem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_ll, "method 'onClickFeedback'");
    feedbackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedback(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local before the field is cleared, so the rest of the method can still
    // reach the fragment.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every view field of the fragment is null.
    target.mUserNameTv = null;
    target.mDeviceCountTv = null;
    target.mCircleIv = null;
    target.mExceptionIv = null;
    target.mExceptionLl = null;
    target.mMessageCenterTv = null;
    target.mMyHomeTv = null;
    target.mExceptionTv = null;
    target.mShareTv = null;
    target.mPolicyTv = null;
    target.mCommonProblemTv = null;
    target.mFeedbackTv = null;
    target.mThirdAccountManageTv = null;
    target.mVersionTitleTv = null;
    target.mVersionNameTv = null;
    target.mRedDotIv = null;

    // Removing each listener ends the views' references to the fragment, which the anonymous
    // listeners hold.
    exceptionLlView.setOnClickListener(null);
    exceptionLlView = null;
    myTitleLlView.setOnClickListener(null);
    myTitleLlView = null;
    messageLlView.setOnClickListener(null);
    messageLlView = null;
    myHomeLlView.setOnClickListener(null);
    myHomeLlView = null;
    thirdAccountManageLlView.setOnClickListener(null);
    thirdAccountManageLlView = null;
    shareLlView.setOnClickListener(null);
    shareLlView = null;
    versionLlView.setOnClickListener(null);
    versionLlView = null;
    protocolLlView.setOnClickListener(null);
    protocolLlView = null;
    commonProblemLlView.setOnClickListener(null);
    commonProblemLlView = null;
    feedbackLlView.setOnClickListener(null);
    feedbackLlView = null;
  }
}
