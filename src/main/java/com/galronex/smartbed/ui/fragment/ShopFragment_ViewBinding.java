/*
 * Binds ShopFragment's mShopFl to the shop_fl FrameLayout under source and clears it again on
 * unbind; the lookup throws if source has no such view.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.mShopFl = Utils.findRequiredViewAsType(source, R.id.shop_fl, "field 'mShopFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind fails at the check above.
    this.target = null;

    target.mShopFl = null;
  }
}
