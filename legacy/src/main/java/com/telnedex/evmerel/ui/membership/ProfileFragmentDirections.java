/*
 * Supplies navigation actions from the profile screen to the address list, order list and user
 * information destinations.
 */
package com.telnedex.evmerel.ui.membership;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

/**
 * Each method wraps one navigation action id in an ActionOnlyNavDirections, which carries no
 * arguments, ready to pass to a NavController.
 */
public class ProfileFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToFragmentAddressList() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_fragmentAddressList);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToFragmentOrderList() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_fragmentOrderList);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToFragmentUserInfo() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_fragmentUserInfo);
  }
}
