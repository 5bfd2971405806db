/*
 * Supplies the single navigation action out of the time slot selection screen, as an argument-free
 * ActionOnlyNavDirections built from a fixed id.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class SelectTimeSlotFragmentDirections {
  private SelectTimeSlotFragmentDirections() {
  }

  @NonNull
  public static NavDirections nowEasyReturnConfirmFragment() {
    return new ActionOnlyNavDirections(R.id.now_easy_return_confirm_fragment);
  }
}
