/*
 * Builds argument-free navigation actions for the Now main graph, each wrapping one action id in
 * an ActionOnlyNavDirections for a NavController to follow.
 */
package com.telnedex.evmerel.now.ui.nowMain.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowMainNavDirections {
  /**
   * The private constructor leaves only the static factories to use.
   */
  private NowMainNavDirections() {
  }

  @NonNull
  public static NavDirections toNavSectionChooser() {
    return new ActionOnlyNavDirections(R.id.to_nav_section_chooser);
  }

  @NonNull
  public static NavDirections toNavLocalCart() {
    return new ActionOnlyNavDirections(R.id.to_nav_local_cart);
  }
}
