/*
 * Connects FeedbackProblemsActivity to its layout by finding the content field, the image and the
 * commit button and storing them in the activity's fields. Clicks on the image and the button go
 * to onClickAddIv and onClickCommitBtn through debouncing listeners. unbind undoes each step and
 * may run only once.
 */
package com.galronex.smartbed.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class FeedbackProblemsActivity_ViewBinding implements Unbinder {
  private FeedbackProblemsActivity target;

  /**
   * The views that carry click listeners are kept so unbind can detach the listeners, which
   * otherwise keep a reference to the activity.
   */
  private View addIvClickView;

  private View commitBtnClickView;

  public FeedbackProblemsActivity_ViewBinding(FeedbackProblemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackProblemsActivity_ViewBinding(final FeedbackProblemsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mContentEdt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEdt'", EditText.class);
    // Found once as a plain View so the same instance serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'mAddIv' and method 'onClickAddIv'");
    target.mAddIv = Utils.castView(view, R.id.add_iv, "field 'mAddIv'", ImageView.class);
    addIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddIv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onClickCommitBtn'");
    target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", Button.class);
    commitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommitBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackProblemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEdt = null;
    target.mAddIv = null;
    target.mCommitBtn = null;

    // Listeners are removed as well as the fields cleared, so a view that is still held no longer
    // calls into the finished activity.
    addIvClickView.setOnClickListener(null);
    addIvClickView = null;
    commitBtnClickView.setOnClickListener(null);
    commitBtnClickView = null;
  }
}
