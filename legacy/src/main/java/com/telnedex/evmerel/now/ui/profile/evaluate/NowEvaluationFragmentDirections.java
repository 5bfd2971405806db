/*
 * Exposes the navigation actions that leave the evaluation screen, one to now-home and one to
 * now-profile. Each wraps an R action id in ActionOnlyNavDirections, which carries no arguments.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowEvaluationFragmentDirections {
  /**
   * The private constructor stops instantiation, so callers use only the static methods.
   */
  private NowEvaluationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEvaluationToNowHome() {
    return new ActionOnlyNavDirections(R.id.action_evaluation_to_now_home);
  }

  @NonNull
  public static NavDirections actionEvaluationToNowProfile() {
    return new ActionOnlyNavDirections(R.id.action_evaluation_to_now_profile);
  }
}
