/*
 * Exposes the action R.id.action_navigation_now_home_to_navigation_login_dialog as argument-less
 * NavDirections; the private constructor keeps the class static-only.
 */
package com.telnedex.evmerel.now.ui.nowMain.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowHomeFragmentDirections {
  private NowHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationNowHomeToNavigationLoginDialog() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_home_to_navigation_login_dialog);
  }
}
