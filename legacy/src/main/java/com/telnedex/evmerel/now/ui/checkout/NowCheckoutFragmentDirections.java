/*
 * Static factories for this screen's three navigation actions, each returning directions that
 * carry only an action id and no arguments.
 */
package com.telnedex.evmerel.now.ui.checkout;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowCheckoutFragmentDirections {
  private NowCheckoutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSlotWarning() {
    // No arguments are attached, so the destination gets none from this action.
    return new ActionOnlyNavDirections(R.id.action_slot_warning);
  }

  @NonNull
  public static NavDirections actionNowBasketToLoginAsk() {
    return new ActionOnlyNavDirections(R.id.action_nowBasket_toLoginAsk);
  }

  @NonNull
  public static NavDirections actionNowBasketToSuccess() {
    return new ActionOnlyNavDirections(R.id.action_nowBasket_toSuccess);
  }
}
