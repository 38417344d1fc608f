/*
 * Gives typed access to a view tree made of a LinearLayout root and one RecyclerView found beneath
 * it. Both inflate overloads build the tree from the layout resource and pass it to bind. bind
 * either returns a holder with the list and the root, or throws an exception that names the
 * missing id. The holder keeps only these two references.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class DialogBottomRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomRecyclerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here but attachment is always refused, so the inflater can still build
    // layout params from parent. Adding the view is left to the next step, which runs only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_bottom_recycler_view_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      // id is assigned only on this failing path, and a break is the only way past the block, so
      // id is always set where it is read below.
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogBottomRecyclerViewLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends in
    // "id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
