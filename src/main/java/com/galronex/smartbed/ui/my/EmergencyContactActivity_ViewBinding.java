/*
 * Wires EmergencyContactActivity's two EditText fields and confirm button from the source view,
 * and routes clicks on the button to onConfirmButton through a debouncing listener. The button
 * view is kept in view7f09010a so unbind can detach its listener after clearing the activity's
 * fields.
 */
package com.galronex.smartbed.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
	private EmergencyContactActivity target;

	private View view7f09010a;

	public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
		this.target = target;

		target.mEmergencyOneEdt = Utils.findRequiredViewAsType(source, R.id.emergency_contact_one_et, "field 'mEmergencyOneEdt'", EditText.class);
		target.mEmergencyTwoEdt = Utils.findRequiredViewAsType(source, R.id.emergency_contact_two_et, "field 'mEmergencyTwoEdt'", EditText.class);
		// The same view is fetched once and then cast, since it serves both as the mConfirmBtn
		// field and as the click source.
		View view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onConfirmButton'");
		target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
		view7f09010a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onConfirmButton(p0);
			}
		});
	}

	@Override
	public void unbind() {
		EmergencyContactActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEmergencyOneEdt = null;
		target.mEmergencyTwoEdt = null;
		target.mConfirmBtn = null;

		view7f09010a.setOnClickListener(null);
		view7f09010a = null;
	}
}
