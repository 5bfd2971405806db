/*
 * Supplies the navigation actions leaving the order list screen. Each static method wraps one
 * fixed action id in an ActionOnlyNavDirections, which carries no arguments, so a caller can hand
 * the result straight to a NavController.
 */
package com.telnedex.evmerel.now.ui.profile.orderList;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowOrderListFragmentDirections {
  /**
   * The private constructor stops instances being made, so the class serves only as a holder of
   * static methods.
   */
  private NowOrderListFragmentDirections() {
  }

  @NonNull
  public static NavDirections toEvaluationFragment() {
    return new ActionOnlyNavDirections(R.id.toEvaluationFragment);
  }

  @NonNull
  public static NavDirections actionNavigationNowOrderListToNavigationNowProfile() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_order_list_to_navigation_now_profile);
  }

  @NonNull
  public static NavDirections actionNavigationNowOrderListToNavigationNowOrderDetail() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_order_list_to_navigation_now_order_detail);
  }
}
