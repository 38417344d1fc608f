/*
 * Wraps the inflated include_main_action_layout tree and exposes its five action entries (device
 * list, my, shop, sleep, smart) as typed final fields, each entry being an ImageView, a TextView
 * and the LinearLayout holding them. Both inflate overloads funnel into bind. bind resolves every
 * child by id under the root, casts it to its expected widget type, and only then calls the
 * private constructor, so a constructed binding always holds every view. The root LinearLayout is
 * stored twice, as rootView for getRoot and as mainBottomActionLl. If any lookup finds nothing,
 * bind throws a NullPointerException naming that id instead of returning a partial binding.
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

public final class IncludeMainActionLayoutBinding implements ViewBinding {
  /**
   * Top of the tree returned by getRoot. bind casts whatever root it is given to LinearLayout, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceListIv;

  @NonNull
  public final LinearLayout deviceListLl;

  @NonNull
  public final TextView deviceListTv;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout mainBottomActionLl;

  @NonNull
  public final ImageView myIv;

  @NonNull
  public final LinearLayout myLl;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final LinearLayout shopLl;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final ImageView sleepIv;

  @NonNull
  public final LinearLayout sleepLl;

  @NonNull
  public final TextView sleepTv;

  @NonNull
  public final ImageView smartIv;

  @NonNull
  public final LinearLayout smartLl;

  @NonNull
  public final TextView smartTv;

  /**
   * Private, so instances come only from bind after every view has been found and cast. It only
   * stores references and does no checking of its own.
   */
  private IncludeMainActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceListIv, @NonNull LinearLayout deviceListLl,
      @NonNull TextView deviceListTv, @NonNull LinearLayout mainBottomActionLl,
      @NonNull ImageView myIv, @NonNull LinearLayout myLl, @NonNull TextView myTv,
      @NonNull ImageView shopIv, @NonNull LinearLayout shopLl, @NonNull TextView shopTv,
      @NonNull ImageView sleepIv, @NonNull LinearLayout sleepLl, @NonNull TextView sleepTv,
      @NonNull ImageView smartIv, @NonNull LinearLayout smartLl, @NonNull TextView smartTv) {
    this.rootView = rootView;
    this.deviceListIv = deviceListIv;
    this.deviceListLl = deviceListLl;
    this.deviceListTv = deviceListTv;
    this.mainBottomActionLl = mainBottomActionLl;
    this.myIv = myIv;
    this.myLl = myLl;
    this.myTv = myTv;
    this.shopIv = shopIv;
    this.shopLl = shopLl;
    this.shopTv = shopTv;
    this.sleepIv = sleepIv;
    this.sleepLl = sleepLl;
    this.sleepTv = sleepTv;
    this.smartIv = smartIv;
    this.smartLl = smartLl;
    this.smartTv = smartTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form. With a null parent the inflater does not turn the root's layout attributes into
   * layout params, and nothing is attached.
   */
  @NonNull
  public static IncludeMainActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent. parent is still passed so the root gets layout params suited to it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.include_main_action_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: device list, the root, then my, shop, sleep and smart. Because
   * of that order, if both my_tv and smart_iv are absent, the message names my_tv. findViewById
   * searches the whole subtree under rootView. A view of the wrong type fails its cast with
   * ClassCastException rather than reaching the missing-view error.
   */
  @NonNull
  public static IncludeMainActionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_list_iv;
      ImageView deviceListIv = (ImageView) rootView.findViewById(id);
      if (deviceListIv == null) {
        break missingId;
      }

      id = R.id.device_list_ll;
      LinearLayout deviceListLl = (LinearLayout) rootView.findViewById(id);
      if (deviceListLl == null) {
        break missingId;
      }

      id = R.id.device_list_tv;
      TextView deviceListTv = (TextView) rootView.findViewById(id);
      if (deviceListTv == null) {
        break missingId;
      }

      // No lookup or null check: the root is non-null by contract. This cast fails first if the
      // root is not a LinearLayout.
      LinearLayout mainBottomActionLl = (LinearLayout) rootView;

      id = R.id.my_iv;
      ImageView myIv = (ImageView) rootView.findViewById(id);
      if (myIv == null) {
        break missingId;
      }

      id = R.id.my_ll;
      LinearLayout myLl = (LinearLayout) rootView.findViewById(id);
      if (myLl == null) {
        break missingId;
      }

      id = R.id.my_tv;
      TextView myTv = (TextView) rootView.findViewById(id);
      if (myTv == null) {
        break missingId;
      }

      id = R.id.shop_iv;
      ImageView shopIv = (ImageView) rootView.findViewById(id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shop_ll;
      LinearLayout shopLl = (LinearLayout) rootView.findViewById(id);
      if (shopLl == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = (TextView) rootView.findViewById(id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.sleep_iv;
      ImageView sleepIv = (ImageView) rootView.findViewById(id);
      if (sleepIv == null) {
        break missingId;
      }

      id = R.id.sleep_ll;
      LinearLayout sleepLl = (LinearLayout) rootView.findViewById(id);
      if (sleepLl == null) {
        break missingId;
      }

      id = R.id.sleep_tv;
      TextView sleepTv = (TextView) rootView.findViewById(id);
      if (sleepTv == null) {
        break missingId;
      }

      id = R.id.smart_iv;
      ImageView smartIv = (ImageView) rootView.findViewById(id);
      if (smartIv == null) {
        break missingId;
      }

      id = R.id.smart_ll;
      LinearLayout smartLl = (LinearLayout) rootView.findViewById(id);
      if (smartLl == null) {
        break missingId;
      }

      id = R.id.smart_tv;
      TextView smartTv = (TextView) rootView.findViewById(id);
      if (smartTv == null) {
        break missingId;
      }

      return new IncludeMainActionLayoutBinding((LinearLayout) rootView, deviceListIv, deviceListLl,
          deviceListTv, mainBottomActionLl, myIv, myLl, myTv, shopIv, shopLl, shopTv, sleepIv,
          sleepLl, sleepTv, smartIv, smartLl, smartTv);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
