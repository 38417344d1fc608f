/*
 * Connects AddDeviceBindServerActivity's annotated view fields and click handlers to views in its
 * layout, and undoes this in unbind. Each view is looked up by id, and the quoted text names the
 * field or method in the error raised when a required view is missing or has the wrong type. The
 * two clickable views are kept so unbind can detach their listeners.
 */
package com.galronex.smartbed.ui.addDevice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.loadingbutton.LoadingButton;

public class AddDeviceBindServerActivity_ViewBinding implements Unbinder {
  private AddDeviceBindServerActivity target;

  private View addBtnView;

  private View placeLlView;

  public AddDeviceBindServerActivity_ViewBinding(AddDeviceBindServerActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as it is
    // when ButterKnife.bind follows setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceBindServerActivity_ViewBinding(final AddDeviceBindServerActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDeviceIv = Utils.findRequiredViewAsType(source, R.id.device_iv, "field 'mDeviceIv'", ImageView.class);
    target.mDeviceCodeTitleTv = Utils.findRequiredViewAsType(source, R.id.device_code_title_tv, "field 'mDeviceCodeTitleTv'", TextView.class);
    target.mDeviceCodeTv = Utils.findRequiredViewAsType(source, R.id.device_code_tv, "field 'mDeviceCodeTv'", TextView.class);
    target.mDeviceNickNameTv = Utils.findRequiredViewAsType(source, R.id.device_nick_name_tv, "field 'mDeviceNickNameTv'", TextView.class);
    target.mDeviceNickNameEdt = Utils.findRequiredViewAsType(source, R.id.device_nick_name_et, "field 'mDeviceNickNameEdt'", EditText.class);
    target.mPlaceTitleTv = Utils.findRequiredViewAsType(source, R.id.place_title_tv, "field 'mPlaceTitleTv'", TextView.class);
    target.mPlaceTv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'mPlaceTv'", TextView.class);
    // One lookup serves both the mAddBtn field and its click handler; the view is then cast to
    // LoadingButton.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'onClickAddBtn'");
    target.mAddBtn = Utils.castView(view, R.id.add_btn, "field 'mAddBtn'", LoadingButton.class);
    addBtnView = view;
    // A debouncing listener ignores a click that follows another too closely, which limits
    // repeated addDevice calls from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddBtn(p0);
      }
    });
    // place_ll has a click handler but no field, so it is kept only in placeLlView.
    view = Utils.findRequiredView(source, R.id.place_ll, "method 'onClickRoomLl'");
    placeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoomLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceBindServerActivity target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceIv = null;
    target.mDeviceCodeTitleTv = null;
    target.mDeviceCodeTv = null;
    target.mDeviceNickNameTv = null;
    target.mDeviceNickNameEdt = null;
    target.mPlaceTitleTv = null;
    target.mPlaceTv = null;
    target.mAddBtn = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
    placeLlView.setOnClickListener(null);
    placeLlView = null;
  }
}
