/*
 * Binds the add-room layout, a LinearLayout root holding a room-name input and its label, to typed
 * fields. inflate builds the view tree unattached and passes it to bind. bind fails with a
 * NullPointerException naming the id if either child is absent.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityAddRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText roomNameEdt;

  @NonNull
  public final TextView roomNameTv;

  private ActivityAddRoomBinding(@NonNull LinearLayout rootView, @NonNull EditText roomNameEdt,
      @NonNull TextView roomNameTv) {
    this.rootView = rootView;
    this.roomNameEdt = roomNameEdt;
    this.roomNameTv = roomNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own root and attaching
    // happens only below.
    View root = inflater.inflate(R.layout.activity_add_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.room_name_edt;
      EditText roomNameEdt = rootView.findViewById(id);
      if (roomNameEdt == null) {
        break missingId;
      }

      id = R.id.room_name_tv;
      TextView roomNameTv = rootView.findViewById(id);
      if (roomNameTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityAddRoomBinding((LinearLayout) rootView, roomNameEdt, roomNameTv);
    }
    // id still holds the lookup that failed, so the message names that view rather than the first
    // one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
