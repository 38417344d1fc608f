/*
 * Connects a UserInfoViewHolder to the views of a user card. The constructor resolves each
 * required child by id into the holder's fields, sends debounced clicks on the delete frame to
 * onClickDelete, and sends long presses on the whole item frame to onLongClickItemLl. The two
 * views that carry listeners are kept in fields so unbind can detach those listeners and null
 * every holder field. The constructor must run before unbind, and unbind works only once.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserNumberRecyclerAdapter$UserInfoViewHolder_ViewBinding implements Unbinder {
  private UserNumberRecyclerAdapter.UserInfoViewHolder target;

  private View viewUserDelFl;
  private View viewItemFl;

  public UserNumberRecyclerAdapter$UserInfoViewHolder_ViewBinding(
      final UserNumberRecyclerAdapter.UserInfoViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemImgIv = Utils.findRequiredViewAsType(source, R.id.user_img_iv, "field 'itemImgIv'", CircleImageView.class);
    target.itemUserBgIv = Utils.findRequiredViewAsType(source, R.id.user_bg_iv, "field 'itemUserBgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_del_fl, "field 'itemDelFl' and method 'onClickDelete'");
    target.itemDelFl = Utils.castView(view, R.id.user_del_fl, "field 'itemDelFl'", FrameLayout.class);
    viewUserDelFl = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the first one, so a quick double tap on delete reaches onClickDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
    target.itemNickNameTv = Utils.findRequiredViewAsType(source, R.id.user_nick_name_tv, "field 'itemNickNameTv'", TextView.class);
    target.itemWeightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'itemWeightTv'", TextView.class);
    target.itemWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.weight_unit_tv, "field 'itemWeightUnitTv'", TextView.class);
    target.itemBreathTv = Utils.findRequiredViewAsType(source, R.id.breath_tv, "field 'itemBreathTv'", TextView.class);
    target.itemBreathUnitTv = Utils.findRequiredViewAsType(source, R.id.breath_unit_tv, "field 'itemBreathUnitTv'", TextView.class);
    target.itemSleepStatusTv = Utils.findRequiredViewAsType(source, R.id.sleep_status_tv, "field 'itemSleepStatusTv'", TextView.class);
    target.itemInBedTimeContentTv = Utils.findRequiredViewAsType(source, R.id.inBed_time_content_tv, "field 'itemInBedTimeContentTv'", TextView.class);
    target.itemInBedTimeTv = Utils.findRequiredViewAsType(source, R.id.inBed_time_tv, "field 'itemInBedTimeTv'", TextView.class);
    // item_fl is looked up only to host the long-press listener. No holder field receives it, so
    // viewItemFl is the only reference unbind has for detaching that listener.
    view = Utils.findRequiredView(source, R.id.item_fl, "method 'onLongClickItemLl'");
    viewItemFl = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClickItemLl(p0);
        // Returning true marks the long press as consumed, so the same gesture does not also
        // deliver a normal click.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    UserNumberRecyclerAdapter.UserInfoViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, so views are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImgIv = null;
    target.itemUserBgIv = null;
    target.itemDelFl = null;
    target.itemNickNameTv = null;
    target.itemWeightTv = null;
    target.itemWeightUnitTv = null;
    target.itemBreathTv = null;
    target.itemBreathUnitTv = null;
    target.itemSleepStatusTv = null;
    target.itemInBedTimeContentTv = null;
    target.itemInBedTimeTv = null;

    viewUserDelFl.setOnClickListener(null);
    viewUserDelFl = null;
    viewItemFl.setOnLongClickListener(null);
    viewItemFl = null;
  }
}
