/*
 * Binds the item_sleep_sound_layout row. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind looks up each required child by ID and packs them, with the root,
 * into a holder whose fields are all final. Callers can also start at bind with a view inflated
 * elsewhere, as long as its root is a LinearLayout containing every required ID. The constructor
 * is private, so bind is the only way to get an instance.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ItemSleepSoundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationTv;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so it
   * can never raise the missing-view error.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final FrameLayout playFl;

  @NonNull
  public final ImageView playGifIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView timeTv;

  private ItemSleepSoundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView durationTv, @NonNull LinearLayout itemLl, @NonNull FrameLayout playFl,
      @NonNull ImageView playGifIv, @NonNull ImageView playIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.itemLl = itemLl;
    this.playFl = playFl;
    this.playGifIv = playGifIv;
    this.playIv = playIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false; parent only lets the inflater build
    // matching layout params. Attaching, when requested, happens through addView on the next
    // lines, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sleep_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepSoundLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.duration_tv;
      TextView durationTv = rootView.findViewById(id);
      if (durationTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // NullPointerException built below.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.play_fl;
      FrameLayout playFl = rootView.findViewById(id);
      if (playFl == null) {
        break missingId;
      }

      id = R.id.play_gif_iv;
      ImageView playGifIv = rootView.findViewById(id);
      if (playGifIv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemSleepSoundLayoutBinding((LinearLayout) rootView, durationTv, itemLl, playFl,
          playGifIv, playIv, timeTv);
    }
    // Reached only through a break. For example, if duration_tv is found but play_fl is absent, id
    // still holds R.id.play_fl and the message ends with its full resource name, of the form
    // package:id/play_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
