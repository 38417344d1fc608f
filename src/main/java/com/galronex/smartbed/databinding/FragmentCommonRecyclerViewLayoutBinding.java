/*
 * Binds a list view tree whose root is a LinearLayout and whose only required child is a
 * RecyclerView. inflate builds the tree from the layout resource and always ends in bind. bind
 * finds the list, casts the root and returns a holder with both. If the list is absent, it throws
 * an exception naming the recycler_view id. The holder keeps only these two references.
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

public final class FragmentCommonRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCommonRecyclerViewLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCommonRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached from any parent; the caller attaches it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attachment here is always refused. It
    // is done in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_common_recycler_view_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      // This failing path is the only one that sets id and the only exit to the code after the
      // block, so id is always assigned when the message is built.
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // If the root is anything other than a LinearLayout, this cast throws ClassCastException.
      return new FragmentCommonRecyclerViewLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    // The failing id is shown by its "package:id/recycler_view" name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
