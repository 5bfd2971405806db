/*
 * Supplies the one navigation action from the order tracking screen to the order detail screen, as
 * an argument-free ActionOnlyNavDirections built from a fixed id.
 */
package com.telnedex.evmerel.now.ui.profile.orderTrack;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowOrderTrackFragmentDirections {
  private NowOrderTrackFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNowOrderTrackFragmentToNavigationNowOrderDetail() {
    return new ActionOnlyNavDirections(R.id.action_nowOrderTrackFragment_to_navigation_now_order_detail);
  }
}
