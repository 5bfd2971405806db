/*
 * Supplies the navigation action from the address-edit bottom sheet to the address list. The
 * action carries no arguments, and the private constructor leaves only the static method for use.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class BottomSheetFragmentAddressEditDirections {
  private BottomSheetFragmentAddressEditDirections() {
  }

  @NonNull
  public static NavDirections actionBottomSheetFragmentAddressEditToFragmentAddressList() {
    return new ActionOnlyNavDirections(R.id.action_bottomSheetFragmentAddressEdit_to_fragmentAddressList);
  }
}
