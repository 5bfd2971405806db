/*
 * Provides the two exits from the easy-return success screen, to the home graph and to the order
 * list, as argument-free NavDirections built from action ids.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnSuccess;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowEasyReturnSuccessFragmentDirections {
  /**
   * Private constructor, so only the static methods are used.
   */
  private NowEasyReturnSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNowEasyReturnSuccessFragmentToNavGraphNowHome() {
    return new ActionOnlyNavDirections(R.id.action_nowEasyReturnSuccessFragment_to_nav_graph_now_home);
  }

  @NonNull
  public static NavDirections actionNowEasyReturnSuccessFragmentToNavigationNowOrderList() {
    return new ActionOnlyNavDirections(R.id.action_nowEasyReturnSuccessFragment_to_navigation_now_order_list);
  }
}
