/*
 * Binds the include_weather_information_layout resource, a LinearLayout root, to typed fields for
 * its city_tv, condition_iv, condition_tv, humidify_tv, wind_level_tv and wind_tv children.
 * inflate loads the layout and hands its root to bind, which resolves the six children by id and
 * either returns a complete binding or throws. No half-filled instance can exist, because the
 * private constructor is reached only after every lookup succeeds.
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

public final class IncludeWeatherInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView conditionIv;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final TextView humidifyTv;

  @NonNull
  public final TextView windLevelTv;

  @NonNull
  public final TextView windTv;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private IncludeWeatherInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityTv, @NonNull ImageView conditionIv, @NonNull TextView conditionTv,
      @NonNull TextView humidifyTv, @NonNull TextView windLevelTv, @NonNull TextView windTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.conditionIv = conditionIv;
    this.conditionTv = conditionTv;
    this.humidifyTv = humidifyTv;
    this.windLevelTv = windLevelTv;
    this.windTv = windTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeatherInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can derive the root's layout params. Attaching
   * happens afterwards with addView, so attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static IncludeWeatherInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_weather_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeatherInformationLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.condition_iv;
      ImageView conditionIv = rootView.findViewById(id);
      if (conditionIv == null) {
        break missingId;
      }

      id = R.id.condition_tv;
      TextView conditionTv = rootView.findViewById(id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.humidify_tv;
      TextView humidifyTv = rootView.findViewById(id);
      if (humidifyTv == null) {
        break missingId;
      }

      id = R.id.wind_level_tv;
      TextView windLevelTv = rootView.findViewById(id);
      if (windLevelTv == null) {
        break missingId;
      }

      id = R.id.wind_tv;
      TextView windTv = rootView.findViewById(id);
      if (windTv == null) {
        break missingId;
      }

      return new IncludeWeatherInformationLayoutBinding((LinearLayout) rootView, cityTv, conditionIv,
          conditionTv, humidifyTv, windLevelTv, windTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
