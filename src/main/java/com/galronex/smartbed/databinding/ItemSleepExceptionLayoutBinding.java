/*
 * Binds item_sleep_exception_layout, exposing its single content TextView and the LinearLayout
 * root. Both inflate overloads inflate the resource and pass the root to bind. bind either returns
 * a holder with the TextView set or throws an exception naming the missing ID.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ItemSleepExceptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  private ItemSleepExceptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout parameters until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout parameters, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_sleep_exception_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepExceptionLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the break can still read the ID
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new ItemSleepExceptionLayoutBinding((LinearLayout) rootView, contentTv);
    }
    // The only possible failure is content_tv, so the message always ends with that ID's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
