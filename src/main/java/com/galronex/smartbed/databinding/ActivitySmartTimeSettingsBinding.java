/*
 * Binds the smart-time-settings layout: three TextPickerView fields share the hour, min and second
 * prefixes with three TextViews, next to three more TextViews, two LinearLayouts and an ImageView.
 * inflate creates the tree from the layout and passes it to bind, which resolves the twelve ids
 * one by one and builds the holder only after all are found. The holder keeps the LinearLayout
 * root private behind getRoot and exposes the children as public final fields.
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
import com.galronex.smartbed.widget.TextPickerView;

public final class ActivitySmartTimeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextPickerView is the app's own widget class; the lookup in bind assigns to this type, so the
   * view under hour_tpv must be one.
   */
  @NonNull
  public final TextPickerView hourTpv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final ImageView itemNextIv;

  @NonNull
  public final LinearLayout loopsLl;

  @NonNull
  public final TextView loopsStringTv;

  @NonNull
  public final TextView loopsTitleTv;

  @NonNull
  public final TextPickerView minTpv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final TextPickerView secondTpv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final LinearLayout timeSettingsLl;

  @NonNull
  public final TextView timeSettingsTv;

  /**
   * Private; the twelve arguments arrive already checked for null by bind and in the same order as
   * the fields.
   */
  private ActivitySmartTimeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextPickerView hourTpv, @NonNull TextView hourTv, @NonNull ImageView itemNextIv,
      @NonNull LinearLayout loopsLl, @NonNull TextView loopsStringTv,
      @NonNull TextView loopsTitleTv, @NonNull TextPickerView minTpv, @NonNull TextView minTv,
      @NonNull TextPickerView secondTpv, @NonNull TextView secondTv,
      @NonNull LinearLayout timeSettingsLl, @NonNull TextView timeSettingsTv) {
    this.rootView = rootView;
    this.hourTpv = hourTpv;
    this.hourTv = hourTv;
    this.itemNextIv = itemNextIv;
    this.loopsLl = loopsLl;
    this.loopsStringTv = loopsStringTv;
    this.loopsTitleTv = loopsTitleTv;
    this.minTpv = minTpv;
    this.minTv = minTv;
    this.secondTpv = secondTpv;
    this.secondTv = secondTv;
    this.timeSettingsLl = timeSettingsLl;
    this.timeSettingsTv = timeSettingsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_time_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartTimeSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The twelve lookups go in alphabetical id order; if min_tpv and second_tv are both absent,
    // six views resolve, the break comes at min_tpv, the seventh id, and second_tv is never
    // checked.
    missingId: {
      id = R.id.hour_tpv;
      TextPickerView hourTpv = rootView.findViewById(id);
      if (hourTpv == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextView hourTv = rootView.findViewById(id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.item_next_iv;
      ImageView itemNextIv = rootView.findViewById(id);
      if (itemNextIv == null) {
        break missingId;
      }

      id = R.id.loops_ll;
      LinearLayout loopsLl = rootView.findViewById(id);
      if (loopsLl == null) {
        break missingId;
      }

      id = R.id.loops_string_tv;
      TextView loopsStringTv = rootView.findViewById(id);
      if (loopsStringTv == null) {
        break missingId;
      }

      id = R.id.loops_title_tv;
      TextView loopsTitleTv = rootView.findViewById(id);
      if (loopsTitleTv == null) {
        break missingId;
      }

      id = R.id.min_tpv;
      TextPickerView minTpv = rootView.findViewById(id);
      if (minTpv == null) {
        break missingId;
      }

      id = R.id.min_tv;
      TextView minTv = rootView.findViewById(id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.second_tpv;
      TextPickerView secondTpv = rootView.findViewById(id);
      if (secondTpv == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.time_settings_ll;
      LinearLayout timeSettingsLl = rootView.findViewById(id);
      if (timeSettingsLl == null) {
        break missingId;
      }

      // time_settings_tv is the last check; passing it means every constructor argument is
      // non-null.
      id = R.id.time_settings_tv;
      TextView timeSettingsTv = rootView.findViewById(id);
      if (timeSettingsTv == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySmartTimeSettingsBinding((LinearLayout) rootView, hourTpv, hourTv,
          itemNextIv, loopsLl, loopsStringTv, loopsTitleTv, minTpv, minTv, secondTpv, secondTv,
          timeSettingsLl, timeSettingsTv);
    }
    // id still holds the failing lookup's value because each step assigned it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
