/*
 * Supplies the navigation action from the address list to the address-edit bottom sheet. The
 * action takes no arguments, and the class cannot be instantiated.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class FragmentAddressListDirections {
  private FragmentAddressListDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentAddressListToBottomSheetFragmentAddressEdit() {
    return new ActionOnlyNavDirections(R.id.action_fragmentAddressList_to_bottomSheetFragmentAddressEdit);
  }
}
