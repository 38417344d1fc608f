/*
 * Binds the inflated fragment_weight_day_layout resource to typed, non-null references for its
 * thirty-six named child views plus the root LinearLayout. Callers either use one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up every child by resource id in a fixed order and builds an instance only once all
 * lookups succeed, so every public field of a constructed binding refers to a real view. Each
 * field is final and set once in the constructor; the class keeps no other state and makes no
 * calls of its own on the views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot without knowing this
 * class. Instances can only come from bind, because the constructor is private.
 */
public final class FragmentWeightDayLayoutBinding implements ViewBinding {
  /**
   * Holds the top view of the inflated layout and is exposed only through getRoot. bind casts the
   * view it is given to LinearLayout, so a layout whose root is another class fails with
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is assigned from the view that bind found under the matching
   * resource id, so none is null in a constructed binding. The declared class of each field must
   * match the view class at its id, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout afterWeightLl;

  @NonNull
  public final TextView afterWeightTv;

  @NonNull
  public final TextView afterWeightUnitTv;

  @NonNull
  public final TextView afterWightContentTv;

  @NonNull
  public final TextView averageWeightTitleTv;

  @NonNull
  public final TextView averageWeightTv;

  @NonNull
  public final TextView averageWeightUnitTv;

  @NonNull
  public final TextView beforeWeightContentTv;

  @NonNull
  public final LinearLayout beforeWeightLl;

  @NonNull
  public final TextView beforeWeightTv;

  @NonNull
  public final TextView beforeWeightUnitTv;

  @NonNull
  public final TextView bfrTipContentTv;

  @NonNull
  public final TextView bfrTipTitleTv;

  @NonNull
  public final TextView bfrTitleTv;

  @NonNull
  public final TextView bfrTv;

  @NonNull
  public final TextView bfrUnitTv;

  @NonNull
  public final TextView bmiMarkTv;

  @NonNull
  public final TextView bmiTipContentTv;

  @NonNull
  public final TextView bmiTipTitleTv;

  @NonNull
  public final TextView bmiTitleTv;

  @NonNull
  public final TextView bmiTv;

  @NonNull
  public final TextView changeWeightTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView diffWeightIv;

  @NonNull
  public final TextView diffWeightTitleTv;

  @NonNull
  public final TextView diffWeightUnitTv;

  @NonNull
  public final TextView idealWeightGramTv;

  @NonNull
  public final TextView idealWeightTitleTv;

  @NonNull
  public final TextView idealWeightTv;

  @NonNull
  public final ImageView leftNextIv;

  /**
   * Typed as the SmartRefreshLayout library class, so the layout must declare exactly that class,
   * or a subclass, at refresh_layout for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightNextIv;

  @NonNull
  public final TextView weightGramTv;

  @NonNull
  public final TextView weightTipContentTv;

  @NonNull
  public final TextView weightTipTitleTv;

  @NonNull
  public final TextView weightTv;

  /**
   * Called only from bind, after every lookup has succeeded, and it does no checks of its own.
   * Most arguments share the TextView type, so a change to the argument order in bind still
   * compiles but wires views to the wrong fields.
   */
  private FragmentWeightDayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterWeightLl, @NonNull TextView afterWeightTv,
      @NonNull TextView afterWeightUnitTv, @NonNull TextView afterWightContentTv,
      @NonNull TextView averageWeightTitleTv, @NonNull TextView averageWeightTv,
      @NonNull TextView averageWeightUnitTv, @NonNull TextView beforeWeightContentTv,
      @NonNull LinearLayout beforeWeightLl, @NonNull TextView beforeWeightTv,
      @NonNull TextView beforeWeightUnitTv, @NonNull TextView bfrTipContentTv,
      @NonNull TextView bfrTipTitleTv, @NonNull TextView bfrTitleTv, @NonNull TextView bfrTv,
      @NonNull TextView bfrUnitTv, @NonNull TextView bmiMarkTv, @NonNull TextView bmiTipContentTv,
      @NonNull TextView bmiTipTitleTv, @NonNull TextView bmiTitleTv, @NonNull TextView bmiTv,
      @NonNull TextView changeWeightTv, @NonNull TextView dateTv, @NonNull ImageView diffWeightIv,
      @NonNull TextView diffWeightTitleTv, @NonNull TextView diffWeightUnitTv,
      @NonNull TextView idealWeightGramTv, @NonNull TextView idealWeightTitleTv,
      @NonNull TextView idealWeightTv, @NonNull ImageView leftNextIv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rightNextIv,
      @NonNull TextView weightGramTv, @NonNull TextView weightTipContentTv,
      @NonNull TextView weightTipTitleTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.afterWeightLl = afterWeightLl;
    this.afterWeightTv = afterWeightTv;
    this.afterWeightUnitTv = afterWeightUnitTv;
    this.afterWightContentTv = afterWightContentTv;
    this.averageWeightTitleTv = averageWeightTitleTv;
    this.averageWeightTv = averageWeightTv;
    this.averageWeightUnitTv = averageWeightUnitTv;
    this.beforeWeightContentTv = beforeWeightContentTv;
    this.beforeWeightLl = beforeWeightLl;
    this.beforeWeightTv = beforeWeightTv;
    this.beforeWeightUnitTv = beforeWeightUnitTv;
    this.bfrTipContentTv = bfrTipContentTv;
    this.bfrTipTitleTv = bfrTipTitleTv;
    this.bfrTitleTv = bfrTitleTv;
    this.bfrTv = bfrTv;
    this.bfrUnitTv = bfrUnitTv;
    this.bmiMarkTv = bmiMarkTv;
    this.bmiTipContentTv = bmiTipContentTv;
    this.bmiTipTitleTv = bmiTipTitleTv;
    this.bmiTitleTv = bmiTitleTv;
    this.bmiTv = bmiTv;
    this.changeWeightTv = changeWeightTv;
    this.dateTv = dateTv;
    this.diffWeightIv = diffWeightIv;
    this.diffWeightTitleTv = diffWeightTitleTv;
    this.diffWeightUnitTv = diffWeightUnitTv;
    this.idealWeightGramTv = idealWeightGramTv;
    this.idealWeightTitleTv = idealWeightTitleTv;
    this.idealWeightTv = idealWeightTv;
    this.leftNextIv = leftNextIv;
    this.refreshLayout = refreshLayout;
    this.rightNextIv = rightNextIv;
    this.weightGramTv = weightGramTv;
    this.weightTipContentTv = weightTipContentTv;
    this.weightTipTitleTv = weightTipTitleTv;
    this.weightTv = weightTv;
  }

  /**
   * Returns LinearLayout rather than View, which the covariant override of ViewBinding.getRoot
   * allows, so callers get the narrower type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * returned view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentWeightDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. Here the parent is
    // used only to build layout parameters for the root, and any attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.fragment_weight_day_layout, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is then called on it
    // directly. With false, the root is returned detached whatever parent was passed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on one this class
   * inflated. The view itself must still be a LinearLayout because of the cast made when the
   * instance is built.
   */
  @NonNull
  public static FragmentWeightDayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found. For example, if date_tv is absent, every lookup before it
    // succeeds, id equals R.id.date_tv when the break runs, and the lookups after it are never
    // tried.
    missingId: {
      id = R.id.after_weight_ll;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The declared local type sets the cast, so a view of another class at that id throws
      // ClassCastException rather than taking the break.
      LinearLayout afterWeightLl = rootView.findViewById(id);
      if (afterWeightLl == null) {
        break missingId;
      }

      id = R.id.after_weight_tv;
      TextView afterWeightTv = rootView.findViewById(id);
      if (afterWeightTv == null) {
        break missingId;
      }

      id = R.id.after_weight_unit_tv;
      TextView afterWeightUnitTv = rootView.findViewById(id);
      if (afterWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.after_wight_content_tv;
      TextView afterWightContentTv = rootView.findViewById(id);
      if (afterWightContentTv == null) {
        break missingId;
      }

      id = R.id.average_weight_title_tv;
      TextView averageWeightTitleTv = rootView.findViewById(id);
      if (averageWeightTitleTv == null) {
        break missingId;
      }

      id = R.id.average_weight_tv;
      TextView averageWeightTv = rootView.findViewById(id);
      if (averageWeightTv == null) {
        break missingId;
      }

      id = R.id.average_weight_unit_tv;
      TextView averageWeightUnitTv = rootView.findViewById(id);
      if (averageWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.before_weight_content_tv;
      TextView beforeWeightContentTv = rootView.findViewById(id);
      if (beforeWeightContentTv == null) {
        break missingId;
      }

      id = R.id.before_weight_ll;
      LinearLayout beforeWeightLl = rootView.findViewById(id);
      if (beforeWeightLl == null) {
        break missingId;
      }

      id = R.id.before_weight_tv;
      TextView beforeWeightTv = rootView.findViewById(id);
      if (beforeWeightTv == null) {
        break missingId;
      }

      id = R.id.before_weight_unit_tv;
      TextView beforeWeightUnitTv = rootView.findViewById(id);
      if (beforeWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.bfr_tip_content_tv;
      TextView bfrTipContentTv = rootView.findViewById(id);
      if (bfrTipContentTv == null) {
        break missingId;
      }

      id = R.id.bfr_tip_title_tv;
      TextView bfrTipTitleTv = rootView.findViewById(id);
      if (bfrTipTitleTv == null) {
        break missingId;
      }

      id = R.id.bfr_title_tv;
      TextView bfrTitleTv = rootView.findViewById(id);
      if (bfrTitleTv == null) {
        break missingId;
      }

      id = R.id.bfr_tv;
      TextView bfrTv = rootView.findViewById(id);
      if (bfrTv == null) {
        break missingId;
      }

      id = R.id.bfr_unit_tv;
      TextView bfrUnitTv = rootView.findViewById(id);
      if (bfrUnitTv == null) {
        break missingId;
      }

      id = R.id.bmi_mark_tv;
      TextView bmiMarkTv = rootView.findViewById(id);
      if (bmiMarkTv == null) {
        break missingId;
      }

      id = R.id.bmi_tip_content_tv;
      TextView bmiTipContentTv = rootView.findViewById(id);
      if (bmiTipContentTv == null) {
        break missingId;
      }

      id = R.id.bmi_tip_title_tv;
      TextView bmiTipTitleTv = rootView.findViewById(id);
      if (bmiTipTitleTv == null) {
        break missingId;
      }

      id = R.id.bmi_title_tv;
      TextView bmiTitleTv = rootView.findViewById(id);
      if (bmiTitleTv == null) {
        break missingId;
      }

      id = R.id.bmi_tv;
      TextView bmiTv = rootView.findViewById(id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.change_weight_tv;
      TextView changeWeightTv = rootView.findViewById(id);
      if (changeWeightTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.diff_weight_iv;
      ImageView diffWeightIv = rootView.findViewById(id);
      if (diffWeightIv == null) {
        break missingId;
      }

      id = R.id.diff_weight_title_tv;
      TextView diffWeightTitleTv = rootView.findViewById(id);
      if (diffWeightTitleTv == null) {
        break missingId;
      }

      id = R.id.diff_weight_unit_tv;
      TextView diffWeightUnitTv = rootView.findViewById(id);
      if (diffWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.ideal_weight_gram_tv;
      TextView idealWeightGramTv = rootView.findViewById(id);
      if (idealWeightGramTv == null) {
        break missingId;
      }

      id = R.id.ideal_weight_title_tv;
      TextView idealWeightTitleTv = rootView.findViewById(id);
      if (idealWeightTitleTv == null) {
        break missingId;
      }

      id = R.id.ideal_weight_tv;
      TextView idealWeightTv = rootView.findViewById(id);
      if (idealWeightTv == null) {
        break missingId;
      }

      id = R.id.left_next_iv;
      ImageView leftNextIv = rootView.findViewById(id);
      if (leftNextIv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_next_iv;
      ImageView rightNextIv = rootView.findViewById(id);
      if (rightNextIv == null) {
        break missingId;
      }

      id = R.id.weight_gram_tv;
      TextView weightGramTv = rootView.findViewById(id);
      if (weightGramTv == null) {
        break missingId;
      }

      id = R.id.weight_tip_content_tv;
      TextView weightTipContentTv = rootView.findViewById(id);
      if (weightTipContentTv == null) {
        break missingId;
      }

      id = R.id.weight_tip_title_tv;
      TextView weightTipTitleTv = rootView.findViewById(id);
      if (weightTipTitleTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned views. The arguments follow the
      // constructor's parameter order, and the cast of rootView happens here, after every lookup
      // has passed.
      return new FragmentWeightDayLayoutBinding((LinearLayout) rootView, afterWeightLl,
          afterWeightTv, afterWeightUnitTv, afterWightContentTv, averageWeightTitleTv,
          averageWeightTv, averageWeightUnitTv, beforeWeightContentTv, beforeWeightLl,
          beforeWeightTv, beforeWeightUnitTv, bfrTipContentTv, bfrTipTitleTv, bfrTitleTv, bfrTv,
          bfrUnitTv, bmiMarkTv, bmiTipContentTv, bmiTipTitleTv, bmiTitleTv, bmiTv, changeWeightTv,
          dateTv, diffWeightIv, diffWeightTitleTv, diffWeightUnitTv, idealWeightGramTv,
          idealWeightTitleTv, idealWeightTv, leftNextIv, refreshLayout, rightNextIv, weightGramTv,
          weightTipContentTv, weightTipTitleTv, weightTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing id in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException carrying the resource name, never
    // as a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
