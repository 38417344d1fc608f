/*
 * Binds the room-settings layout: its two lists, a row container and two text views become final
 * public fields after one lookup pass. inflate builds the view tree from the layout and hands it
 * to bind, so a caller gets either a fully populated holder or an exception, never one with null
 * fields.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityRoomSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView insideRecyclerView;

  @NonNull
  public final RecyclerView outsideRecyclerView;

  @NonNull
  public final LinearLayout roomNameLl;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final TextView roomTv;

  /**
   * Private, so every instance comes from bind, which has checked each argument for null first.
   */
  private ActivityRoomSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView insideRecyclerView, @NonNull RecyclerView outsideRecyclerView,
      @NonNull LinearLayout roomNameLl, @NonNull TextView roomTitleTv, @NonNull TextView roomTv) {
    this.rootView = rootView;
    this.insideRecyclerView = insideRecyclerView;
    this.outsideRecyclerView = outsideRecyclerView;
    this.roomNameLl = roomNameLl;
    this.roomTitleTv = roomTitleTv;
    this.roomTv = roomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the one that failed;
    // if room_name_ll is absent, the two lists are found, id is R.id.room_name_ll and the message
    // names that resource.
    missingId: {
      id = R.id.inside_recycler_view;
      RecyclerView insideRecyclerView = rootView.findViewById(id);
      if (insideRecyclerView == null) {
        break missingId;
      }

      id = R.id.outside_recycler_view;
      RecyclerView outsideRecyclerView = rootView.findViewById(id);
      if (outsideRecyclerView == null) {
        break missingId;
      }

      id = R.id.room_name_ll;
      LinearLayout roomNameLl = rootView.findViewById(id);
      if (roomNameLl == null) {
        break missingId;
      }

      id = R.id.room_title_tv;
      TextView roomTitleTv = rootView.findViewById(id);
      if (roomTitleTv == null) {
        break missingId;
      }

      id = R.id.room_tv;
      TextView roomTv = rootView.findViewById(id);
      if (roomTv == null) {
        break missingId;
      }

      return new ActivityRoomSettingsBinding((LinearLayout) rootView, insideRecyclerView,
          outsideRecyclerView, roomNameLl, roomTitleTv, roomTv);
    }
    // getResourceName turns the integer id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
