/*
 * Gives the navigation action from the user info screen to account info as NavDirections carrying
 * only the action id, with no arguments.
 */
package com.telnedex.evmerel.ui.membership.userinfo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class FragmentUserInfoDirections {
  private FragmentUserInfoDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentUserInfoToFragmentAccountInfo() {
    return new ActionOnlyNavDirections(R.id.action_fragmentUserInfo_to_fragmentAccountInfo);
  }
}
