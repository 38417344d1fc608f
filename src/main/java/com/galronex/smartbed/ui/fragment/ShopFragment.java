/*
 * Shop page fragment that supplies fragment_shop_layout as its layout and gets mShopFl bound from
 * it; its lazy initialization and onDestroy add nothing beyond the base class.
 */
package com.galronex.smartbed.ui.fragment;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.galronex.smartbed.R;
import com.galronex.smartbed.base.LazyFragment;
import com.galronex.smartbed.cache.UserCache;

public class ShopFragment extends LazyFragment {

    private static final String METHOD_CHANNEL = "com.galronex.smartbed/plugin";
    private static final String METHOD_GET_STATUS_BAR_HEIGHT = "getStatusBarHeight";
    private static final String METHOD_GET_USER_TOKEN = "getUserToken";
    private static final String METHOD_VISIBLE_BOTTOM_ACTION = "setBottomActionVisible";

    /**
     * Set by ShopFragment_ViewBinding from shop_fl and set back to null by its unbind.
     */
    @BindView(R.id.shop_fl)
    FrameLayout mShopFl;

    private UserCache mUserCache;

    private int mStatusBarHeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_layout;
    }

    @Override
    public void lazyInit() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
