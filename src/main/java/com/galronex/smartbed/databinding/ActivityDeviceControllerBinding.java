/*
 * Binds the activity_device_controller layout to twenty typed child views plus its LinearLayout
 * root. inflate() turns the layout resource into a view tree, optionally adds it to a parent, and
 * passes the root to bind(). bind() looks up each child by id in alphabetical order of the id
 * names, and only then calls the private constructor, so every instance has all of its fields set.
 * The fields are final references into one view tree; the binding holds no other state and reads
 * or writes no data itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.waveView.WaveLineView;

public final class ActivityDeviceControllerBinding implements ViewBinding {
  /**
   * The same object that getRoot() returns. It is private, so callers reach the tree only through
   * getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView humidityContentTv;

  @NonNull
  public final TextView humidityTv;

  @NonNull
  public final ImageView lampIv;

  @NonNull
  public final LinearLayout lampLl;

  @NonNull
  public final TextView lampTv;

  @NonNull
  public final TextView lightContentTv;

  @NonNull
  public final TextView lightTv;

  @NonNull
  public final TextView lightValueTv;

  @NonNull
  public final TextView sleepBreathContentTv;

  @NonNull
  public final TextView sleepBreathTv;

  @NonNull
  public final TextView sleepBreathUnitTv;

  @NonNull
  public final TextView tempContentTv;

  @NonNull
  public final TextView tempTv;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is set here, so the view
   * shows no items until the caller supplies them.
   */
  @NonNull
  public final RecyclerView userNumberRecyclerView;

  /**
   * bind requires the view with id wave_line_view to be this class or a subclass; any other class
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final WaveLineView waveLineView;

  @NonNull
  public final TextView weightContentTv;

  @NonNull
  public final TextView weightTv;

  /**
   * Private, so instances come only from bind, which has already made sure that no argument is
   * null.
   */
  private ActivityDeviceControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addIv, @NonNull LinearLayout addLl, @NonNull TextView addTv,
      @NonNull TextView humidityContentTv, @NonNull TextView humidityTv,
      @NonNull ImageView lampIv, @NonNull LinearLayout lampLl, @NonNull TextView lampTv,
      @NonNull TextView lightContentTv, @NonNull TextView lightTv, @NonNull TextView lightValueTv,
      @NonNull TextView sleepBreathContentTv, @NonNull TextView sleepBreathTv,
      @NonNull TextView sleepBreathUnitTv, @NonNull TextView tempContentTv, @NonNull TextView tempTv,
      @NonNull RecyclerView userNumberRecyclerView, @NonNull WaveLineView waveLineView,
      @NonNull TextView weightContentTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addLl = addLl;
    this.addTv = addTv;
    this.humidityContentTv = humidityContentTv;
    this.humidityTv = humidityTv;
    this.lampIv = lampIv;
    this.lampLl = lampLl;
    this.lampTv = lampTv;
    this.lightContentTv = lightContentTv;
    this.lightTv = lightTv;
    this.lightValueTv = lightValueTv;
    this.sleepBreathContentTv = sleepBreathContentTv;
    this.sleepBreathTv = sleepBreathTv;
    this.sleepBreathUnitTv = sleepBreathUnitTv;
    this.tempContentTv = tempContentTv;
    this.tempTv = tempTv;
    this.userNumberRecyclerView = userNumberRecyclerView;
    this.waveLineView = waveLineView;
    this.weightContentTv = weightContentTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_width and layout_height attributes on
    // the root, so whoever adds the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root rather than the
    // parent; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_device_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws. When attachToParent was true the view is
    // already in the parent, so an exception here leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceControllerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The twenty lookups run in alphabetical id order. For example, if both humidity_tv and
    // lamp_iv are absent, the message names humidity_tv, because the block exits at the first gap.
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_ll;
      LinearLayout addLl = rootView.findViewById(id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.humidity_content_tv;
      TextView humidityContentTv = rootView.findViewById(id);
      if (humidityContentTv == null) {
        break missingId;
      }

      id = R.id.humidity_tv;
      TextView humidityTv = rootView.findViewById(id);
      if (humidityTv == null) {
        break missingId;
      }

      id = R.id.lamp_iv;
      ImageView lampIv = rootView.findViewById(id);
      if (lampIv == null) {
        break missingId;
      }

      id = R.id.lamp_ll;
      LinearLayout lampLl = rootView.findViewById(id);
      if (lampLl == null) {
        break missingId;
      }

      id = R.id.lamp_tv;
      TextView lampTv = rootView.findViewById(id);
      if (lampTv == null) {
        break missingId;
      }

      id = R.id.light_content_tv;
      TextView lightContentTv = rootView.findViewById(id);
      if (lightContentTv == null) {
        break missingId;
      }

      id = R.id.light_tv;
      TextView lightTv = rootView.findViewById(id);
      if (lightTv == null) {
        break missingId;
      }

      id = R.id.light_value_tv;
      TextView lightValueTv = rootView.findViewById(id);
      if (lightValueTv == null) {
        break missingId;
      }

      id = R.id.sleep_breath_content_tv;
      TextView sleepBreathContentTv = rootView.findViewById(id);
      if (sleepBreathContentTv == null) {
        break missingId;
      }

      id = R.id.sleep_breath_tv;
      TextView sleepBreathTv = rootView.findViewById(id);
      if (sleepBreathTv == null) {
        break missingId;
      }

      id = R.id.sleep_breath_unit_tv;
      TextView sleepBreathUnitTv = rootView.findViewById(id);
      if (sleepBreathUnitTv == null) {
        break missingId;
      }

      id = R.id.temp_content_tv;
      TextView tempContentTv = rootView.findViewById(id);
      if (tempContentTv == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      TextView tempTv = rootView.findViewById(id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.user_number_recycler_view;
      // The found view is cast to RecyclerView on assignment. A view with this id but a different
      // class fails with ClassCastException, not the missing-view message.
      RecyclerView userNumberRecyclerView = rootView.findViewById(id);
      if (userNumberRecyclerView == null) {
        break missingId;
      }

      id = R.id.wave_line_view;
      WaveLineView waveLineView = rootView.findViewById(id);
      if (waveLineView == null) {
        break missingId;
      }

      id = R.id.weight_content_tv;
      TextView weightContentTv = rootView.findViewById(id);
      if (weightContentTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // The same rootView becomes the root, cast to LinearLayout. A root of a different class
      // throws ClassCastException here even though every child lookup passed.
      return new ActivityDeviceControllerBinding((LinearLayout) rootView, addIv, addLl, addTv,
          humidityContentTv, humidityTv, lampIv, lampLl, lampTv, lightContentTv, lightTv,
          lightValueTv, sleepBreathContentTv, sleepBreathTv, sleepBreathUnitTv, tempContentTv,
          tempTv, userNumberRecyclerView, waveLineView, weightContentTv, weightTv);
    }
    // Yields a name such as com.galronex.smartbed:id/add_iv. If the id is not a resource in this
    // view's Resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
