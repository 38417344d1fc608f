/*
 * Wires a UserNumberRecyclerAdapter2.ItemViewHolder to the views of its item layout and sends
 * clicks back to it. The constructor finds each required view under the source view and stores it
 * in the holder. It attaches a debounced click listener on iv_delete that calls onClickDelete, and
 * a long-click listener on cardView_item that calls onLongClickItem. Both views that carry
 * listeners are kept in fields so unbind can detach them. unbind works only once, because it
 * clears target and a second call throws.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class UserNumberRecyclerAdapter2$ItemViewHolder_ViewBinding implements Unbinder {
  private UserNumberRecyclerAdapter2.ItemViewHolder target;

  /**
   * Keeps the exact view that got the delete click listener, so unbind can remove the listener
   * from that same view.
   */
  private View view7f090231;

  private View view7f0900cb;

  @UiThread
  public UserNumberRecyclerAdapter2$ItemViewHolder_ViewBinding(
      final UserNumberRecyclerAdapter2.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // iv_delete is looked up once and used twice: it is cast into the ivDelete field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClickDelete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInBedTime = Utils.findRequiredViewAsType(source, R.id.tv_inBedTime, "field 'tvInBedTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvBreath = Utils.findRequiredViewAsType(source, R.id.tv_breath, "field 'tvBreath'", TextView.class);
    target.tvBreathUnit = Utils.findRequiredViewAsType(source, R.id.tv_breath_unit, "field 'tvBreathUnit'", TextView.class);
    target.tvSleepStatus = Utils.findRequiredViewAsType(source, R.id.tv_sleepStatus, "field 'tvSleepStatus'", TextView.class);
    // cardView_item is not stored on the holder; only its long-click listener is attached.
    // Returning true consumes the long press, so no ordinary click follows it.
    view = Utils.findRequiredView(source, R.id.cardView_item, "method 'onLongClickItem'");
    view7f0900cb = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClickItem(p0);
        return true;
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNumberRecyclerAdapter2.ItemViewHolder target = this.target;
    // Reading and nulling target first makes the binding single-use: any later call finds null and
    // throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivDelete = null;
    target.tvName = null;
    target.tvInBedTime = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvBreath = null;
    target.tvBreathUnit = null;
    target.tvSleepStatus = null;

    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f0900cb.setOnLongClickListener(null);
    view7f0900cb = null;
  }
}
