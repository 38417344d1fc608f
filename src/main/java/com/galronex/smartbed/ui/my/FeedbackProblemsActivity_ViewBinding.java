/*
 * Binds FeedbackProblemsActivity's content EditText, add ImageView and commit Button from the
 * source view, and sends their clicks to onClickAddIv and onClickCommitBtn through debouncing
 * listeners. Each clickable view is held in its own field so unbind can remove its listener.
 */
package com.galronex.smartbed.ui.my;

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

	private View view7f090069;

	private View view7f0900f5;

	/**
	 * Uses the window's decor view as the place to search, so the activity's content must be set
	 * before binding.
	 */
	public FeedbackProblemsActivity_ViewBinding(FeedbackProblemsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public FeedbackProblemsActivity_ViewBinding(final FeedbackProblemsActivity target, View source) {
		this.target = target;

		target.mContentEdt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEdt'", EditText.class);
		View view = Utils.findRequiredView(source, R.id.add_iv, "field 'mAddIv' and method 'onClickAddIv'");
		target.mAddIv = Utils.castView(view, R.id.add_iv, "field 'mAddIv'", ImageView.class);
		view7f090069 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickAddIv(p0);
			}
		});
		View view1 = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onClickCommitBtn'");
		target.mCommitBtn = Utils.castView(view1, R.id.commit_btn, "field 'mCommitBtn'", Button.class);
		view7f0900f5 = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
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
		// Nulling target first makes any later unbind throw instead of clearing twice.
		this.target = null;

		target.mContentEdt = null;
		target.mAddIv = null;
		target.mCommitBtn = null;

		// Listeners are removed so the views no longer call into the released activity.
		view7f090069.setOnClickListener(null);
		view7f090069 = null;
		view7f0900f5.setOnClickListener(null);
		view7f0900f5 = null;
	}
}
