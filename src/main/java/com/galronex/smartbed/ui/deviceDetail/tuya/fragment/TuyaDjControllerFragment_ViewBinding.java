/*
 * Connects TuyaDjControllerFragment to its layout. The constructor looks up each required view by
 * id, casts it to its field's type and assigns it to the fragment. It also routes switch_iv clicks
 * to onClickSwitchIv. unbind clears every field and that click listener. Only switch_iv gets a
 * listener here; the fragment wires the color picker and seek bars itself in initView.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.colorpicker.ColorPickerView;
import com.galronex.smartbed.widget.colorpicker.MaskCircularView;

public class TuyaDjControllerFragment_ViewBinding implements Unbinder {
  private TuyaDjControllerFragment target;

  private View mSwitchIvView;

  public TuyaDjControllerFragment_ViewBinding(final TuyaDjControllerFragment target, View source
      ) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the layout lacks the id or holds a view
    // of another type. Layout ids and field types must therefore stay in step.
    target.mSwitchOffFl = Utils.findRequiredViewAsType(source, R.id.switch_off_fl, "field 'mSwitchOffFl'", FrameLayout.class);
    target.mSwitchOnFl = Utils.findRequiredViewAsType(source, R.id.switch_on_fl, "field 'mSwitchOnFl'", FrameLayout.class);
    target.mMaskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'mMaskView'", MaskCircularView.class);
    target.mColorPickerView = Utils.findRequiredViewAsType(source, R.id.color_picker, "field 'mColorPickerView'", ColorPickerView.class);
    target.mSatSeekBar = Utils.findRequiredViewAsType(source, R.id.seek1, "field 'mSatSeekBar'", SeekBar.class);
    target.mValueSeekBar = Utils.findRequiredViewAsType(source, R.id.seek2, "field 'mValueSeekBar'", SeekBar.class);
    target.mSatProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_seek1, "field 'mSatProgressTv'", TextView.class);
    target.mValueProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_seek2, "field 'mValueProgressTv'", TextView.class);
    // The description names both the field and the click method, because this view serves as both.
    view = Utils.findRequiredView(source, R.id.switch_iv, "field 'mSwitchIv' and method 'onClickSwitchIv'");
    target.mSwitchIv = Utils.castView(view, R.id.switch_iv, "field 'mSwitchIv'", ImageView.class);
    mSwitchIvView = view;
    // The debouncing listener filters out clicks that follow one another too quickly, so rapid
    // taps do not call onClickSwitchIv repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchIv(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuyaDjControllerFragment target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind. Any handler that
    // touches these fields afterwards will find null.
    target.mSwitchOffFl = null;
    target.mSwitchOnFl = null;
    target.mMaskView = null;
    target.mColorPickerView = null;
    target.mSatSeekBar = null;
    target.mValueSeekBar = null;
    target.mSatProgressTv = null;
    target.mValueProgressTv = null;
    target.mSwitchIv = null;

    // Removing the listener drops the anonymous listener's reference back to the fragment.
    mSwitchIvView.setOnClickListener(null);
    mSwitchIvView = null;
  }
}
