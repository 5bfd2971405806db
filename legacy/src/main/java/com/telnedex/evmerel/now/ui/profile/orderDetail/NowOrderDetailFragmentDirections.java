/*
 * Collects the navigation actions leaving the order detail screen: to order return, order
 * tracking, the now-account graph and the order list. Each method wraps one R action id in
 * ActionOnlyNavDirections, which carries no arguments, so a destination that needs order data must
 * get it some other way.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowOrderDetailFragmentDirections {
  /**
   * The private constructor keeps this a holder of static methods only.
   */
  private NowOrderDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationNowOrderDetailToNowOrderReturnFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_order_detail_to_nowOrderReturnFragment);
  }

  @NonNull
  public static NavDirections actionNavigationNowOrderDetailToNowOrderTrackFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_order_detail_to_nowOrderTrackFragment);
  }

  @NonNull
  public static NavDirections actionNavigationNowOrderDetailToNavGraphNowAccount() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_order_detail_to_nav_graph_now_account);
  }

  @NonNull
  public static NavDirections actionNavigationNowOrderDetailToNavigationNowOrderList() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_order_detail_to_navigation_now_order_list);
  }
}
