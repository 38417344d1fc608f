/*
 * Binds include_title_normal_layout, a LinearLayout root, to typed final fields. It holds a user
 * row (CircleImageView, name TextView and their LinearLayout) and three report entries, report,
 * week and month, each made of a LinearLayout, a TextView and a separate line view. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds every child under the root by
 * id and only then builds the binding. An absent child ends bind with a NullPointerException
 * naming its id; a child of the wrong class fails its cast with ClassCastException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeTitleNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view carrying month_report_line without a cast;
   * reportLine and weekReportLine work the same way.
   */
  @NonNull
  public final View monthReportLine;

  @NonNull
  public final LinearLayout monthReportLl;

  @NonNull
  public final TextView monthReportTv;

  @NonNull
  public final View reportLine;

  @NonNull
  public final LinearLayout reportLl;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final CircleImageView userImgIv;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View weekReportLine;

  @NonNull
  public final LinearLayout weekReportLl;

  @NonNull
  public final TextView weekReportTv;

  /**
   * Private; reached only from bind once all twelve child lookups have succeeded.
   */
  private IncludeTitleNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View monthReportLine, @NonNull LinearLayout monthReportLl,
      @NonNull TextView monthReportTv, @NonNull View reportLine, @NonNull LinearLayout reportLl,
      @NonNull TextView reportTv, @NonNull CircleImageView userImgIv, @NonNull LinearLayout userLl,
      @NonNull TextView userNameTv, @NonNull View weekReportLine, @NonNull LinearLayout weekReportLl,
      @NonNull TextView weekReportTv) {
    this.rootView = rootView;
    this.monthReportLine = monthReportLine;
    this.monthReportLl = monthReportLl;
    this.monthReportTv = monthReportTv;
    this.reportLine = reportLine;
    this.reportLl = reportLl;
    this.reportTv = reportTv;
    this.userImgIv = userImgIv;
    this.userLl = userLl;
    this.userNameTv = userNameTv;
    this.weekReportLine = weekReportLine;
    this.weekReportLl = weekReportLl;
    this.weekReportTv = weekReportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root, using parent only for layout
   * params. It then adds the root to parent when asked, which requires parent to be non-null.
   */
  @NonNull
  public static IncludeTitleNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run month report, report, user, then week report, in alphabetical order of id. If
   * week_report_tv and user_ll are both missing, the message names user_ll, since it is tried
   * first. No field here aliases the root; it is held only as rootView.
   */
  @NonNull
  public static IncludeTitleNormalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.month_report_line;
      // No cast, so only absence can make this lookup fail.
      View monthReportLine = rootView.findViewById(id);
      if (monthReportLine == null) {
        break missingId;
      }

      id = R.id.month_report_ll;
      LinearLayout monthReportLl = (LinearLayout) rootView.findViewById(id);
      if (monthReportLl == null) {
        break missingId;
      }

      id = R.id.month_report_tv;
      TextView monthReportTv = (TextView) rootView.findViewById(id);
      if (monthReportTv == null) {
        break missingId;
      }

      id = R.id.report_line;
      View reportLine = rootView.findViewById(id);
      if (reportLine == null) {
        break missingId;
      }

      id = R.id.report_ll;
      LinearLayout reportLl = (LinearLayout) rootView.findViewById(id);
      if (reportLl == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = (TextView) rootView.findViewById(id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.user_img_iv;
      CircleImageView userImgIv = (CircleImageView) rootView.findViewById(id);
      if (userImgIv == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = (LinearLayout) rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.week_report_line;
      View weekReportLine = rootView.findViewById(id);
      if (weekReportLine == null) {
        break missingId;
      }

      id = R.id.week_report_ll;
      LinearLayout weekReportLl = (LinearLayout) rootView.findViewById(id);
      if (weekReportLl == null) {
        break missingId;
      }

      id = R.id.week_report_tv;
      TextView weekReportTv = (TextView) rootView.findViewById(id);
      if (weekReportTv == null) {
        break missingId;
      }

      return new IncludeTitleNormalLayoutBinding((LinearLayout) rootView, monthReportLine,
          monthReportLl, monthReportTv, reportLine, reportLl, reportTv, userImgIv, userLl,
          userNameTv, weekReportLine, weekReportLl, weekReportTv);
    }
    // Reached only through a break, with id at the failed lookup, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
