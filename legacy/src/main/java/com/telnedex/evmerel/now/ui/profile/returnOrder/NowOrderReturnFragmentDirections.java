/*
 * Supplies the two navigation actions leaving the order return screen: forward to
 * ChooseGivingBackFragment, or to the order detail screen. Each method returns an argument-free
 * ActionOnlyNavDirections built from a fixed id.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowOrderReturnFragmentDirections {
  private NowOrderReturnFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNowOrderReturnFragmentToChooseGivingBackFragment() {
    return new ActionOnlyNavDirections(R.id.action_nowOrderReturnFragment_to_chooseGivingBackFragment);
  }

  @NonNull
  public static NavDirections actionNowOrderReturnFragmentToNavigationNowOrderDetail() {
    return new ActionOnlyNavDirections(R.id.action_nowOrderReturnFragment_to_navigation_now_order_detail);
  }
}
