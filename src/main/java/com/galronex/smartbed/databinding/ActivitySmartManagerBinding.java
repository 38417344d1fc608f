/*
 * Gathers sixteen views of the smart-manager layout, among them two RecyclerViews, two CardViews,
 * two FrameLayouts, a Button, two LinearLayouts and seven TextViews, into public final fields.
 * Callers inflate through one of the two inflate overloads or wrap an existing tree with bind;
 * both routes end in bind's single pass of findViewById calls. Either all sixteen lookups succeed
 * and the private constructor stores them beside the LinearLayout root, or bind throws naming the
 * first id that was not found.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivitySmartManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the sixteen child views below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is its resource id in camel case, e.g. action_recycler_view becomes
   * actionRecyclerView, and the fields are listed in the same alphabetical order bind uses.
   */
  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final FrameLayout addActionFl;

  @NonNull
  public final FrameLayout addConditionFl;

  @NonNull
  public final RecyclerView conditionRecyclerView;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final Button deleteSmartBtn;

  @NonNull
  public final LinearLayout matchTypeLl;

  @NonNull
  public final TextView matchTypeTv;

  @NonNull
  public final CardView smartNameCardView;

  @NonNull
  public final LinearLayout smartNameLl;

  @NonNull
  public final TextView smartNameTitleTv;

  @NonNull
  public final TextView smartNameTv;

  @NonNull
  public final CardView smartTimeCardView;

  @NonNull
  public final TextView smartTimeTitleTv;

  @NonNull
  public final TextView smartTimeTv;

  /**
   * Parameter order must match the call at the end of bind exactly; several neighbours share a
   * type, such as the seven TextViews, so a swap there would compile and silently bind the wrong
   * view.
   */
  private ActivitySmartManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull TextView actionTv,
      @NonNull FrameLayout addActionFl, @NonNull FrameLayout addConditionFl,
      @NonNull RecyclerView conditionRecyclerView, @NonNull TextView conditionTv,
      @NonNull Button deleteSmartBtn, @NonNull LinearLayout matchTypeLl,
      @NonNull TextView matchTypeTv, @NonNull CardView smartNameCardView,
      @NonNull LinearLayout smartNameLl, @NonNull TextView smartNameTitleTv,
      @NonNull TextView smartNameTv, @NonNull CardView smartTimeCardView,
      @NonNull TextView smartTimeTitleTv, @NonNull TextView smartTimeTv) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.actionTv = actionTv;
    this.addActionFl = addActionFl;
    this.addConditionFl = addConditionFl;
    this.conditionRecyclerView = conditionRecyclerView;
    this.conditionTv = conditionTv;
    this.deleteSmartBtn = deleteSmartBtn;
    this.matchTypeLl = matchTypeLl;
    this.matchTypeTv = matchTypeTv;
    this.smartNameCardView = smartNameCardView;
    this.smartNameLl = smartNameLl;
    this.smartNameTitleTv = smartNameTitleTv;
    this.smartNameTv = smartNameTv;
    this.smartTimeCardView = smartTimeCardView;
    this.smartTimeTitleTv = smartTimeTitleTv;
    this.smartTimeTv = smartTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the layout parameters come from parent but
    // adding is done only by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each of the sixteen steps sets id before calling findViewById, so a break leaves id pointing
    // at the missing view; with smart_time_card_view absent, thirteen views resolve and the
    // exception names smart_time_card_view, the fourteenth id.
    missingId: {
      id = R.id.action_recycler_view;
      RecyclerView actionRecyclerView = rootView.findViewById(id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = rootView.findViewById(id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.add_action_fl;
      FrameLayout addActionFl = rootView.findViewById(id);
      if (addActionFl == null) {
        break missingId;
      }

      id = R.id.add_condition_fl;
      FrameLayout addConditionFl = rootView.findViewById(id);
      if (addConditionFl == null) {
        break missingId;
      }

      id = R.id.condition_recycler_view;
      RecyclerView conditionRecyclerView = rootView.findViewById(id);
      if (conditionRecyclerView == null) {
        break missingId;
      }

      id = R.id.condition_tv;
      TextView conditionTv = rootView.findViewById(id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.delete_smart_btn;
      Button deleteSmartBtn = rootView.findViewById(id);
      if (deleteSmartBtn == null) {
        break missingId;
      }

      id = R.id.match_type_ll;
      LinearLayout matchTypeLl = rootView.findViewById(id);
      if (matchTypeLl == null) {
        break missingId;
      }

      id = R.id.match_type_tv;
      TextView matchTypeTv = rootView.findViewById(id);
      if (matchTypeTv == null) {
        break missingId;
      }

      id = R.id.smart_name_card_view;
      // The found view is assigned to a CardView variable, so a view of another class under this
      // id fails with a ClassCastException instead of reaching the null check.
      CardView smartNameCardView = rootView.findViewById(id);
      if (smartNameCardView == null) {
        break missingId;
      }

      id = R.id.smart_name_ll;
      LinearLayout smartNameLl = rootView.findViewById(id);
      if (smartNameLl == null) {
        break missingId;
      }

      id = R.id.smart_name_title_tv;
      TextView smartNameTitleTv = rootView.findViewById(id);
      if (smartNameTitleTv == null) {
        break missingId;
      }

      id = R.id.smart_name_tv;
      TextView smartNameTv = rootView.findViewById(id);
      if (smartNameTv == null) {
        break missingId;
      }

      id = R.id.smart_time_card_view;
      CardView smartTimeCardView = rootView.findViewById(id);
      if (smartTimeCardView == null) {
        break missingId;
      }

      id = R.id.smart_time_title_tv;
      TextView smartTimeTitleTv = rootView.findViewById(id);
      if (smartTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.smart_time_tv;
      TextView smartTimeTv = rootView.findViewById(id);
      if (smartTimeTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast then requires the root itself
      // to be a LinearLayout.
      return new ActivitySmartManagerBinding((LinearLayout) rootView, actionRecyclerView, actionTv,
          addActionFl, addConditionFl, conditionRecyclerView, conditionTv, deleteSmartBtn,
          matchTypeLl, matchTypeTv, smartNameCardView, smartNameLl, smartNameTitleTv, smartNameTv,
          smartTimeCardView, smartTimeTitleTv, smartTimeTv);
    }
    // Only reached through a break; the resource name makes the message readable where a raw
    // integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
