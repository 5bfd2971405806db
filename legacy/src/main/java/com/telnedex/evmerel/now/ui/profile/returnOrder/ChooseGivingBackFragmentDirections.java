/*
 * Supplies the two navigation actions leaving ChooseGivingBackFragment: one to the time slot
 * selection screen and one to the order return screen. Each method returns an
 * ActionOnlyNavDirections with a fixed id and no arguments.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class ChooseGivingBackFragmentDirections {
  /**
   * The private constructor leaves only the static methods usable.
   */
  private ChooseGivingBackFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChooseGivingBackFragmentToSelectTimeSlotFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseGivingBackFragment_to_selectTimeSlotFragment);
  }

  @NonNull
  public static NavDirections actionChooseGivingBackFragmentToNowOrderReturnFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseGivingBackFragment_to_nowOrderReturnFragment);
  }
}
