/*
 * Supplies the navigation actions that leave the easy-return confirm screen, each as a
 * NavDirections that carries only an action id and no arguments.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowEasyReturnConfirmFragmentDirections {
  /**
   * Private, so the class only serves as a holder of static factory methods.
   */
  private NowEasyReturnConfirmFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNowEasyReturnConfirmFragmentToSelectTimeSlotFragment() {
    return new ActionOnlyNavDirections(R.id.action_nowEasyReturnConfirmFragment_to_selectTimeSlotFragment);
  }

  @NonNull
  public static NavDirections nowEastReturnSuccess() {
    return new ActionOnlyNavDirections(R.id.now_east_return_success);
  }
}
