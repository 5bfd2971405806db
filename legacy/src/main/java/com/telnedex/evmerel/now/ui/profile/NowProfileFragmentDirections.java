/*
 * Builds the navigation directions available from the profile screen. Four static methods return
 * ActionOnlyNavDirections that carry only an action id. The login/register action returns its own
 * NavDirections type, so the caller can set an int current_page before navigating. That type keeps
 * the argument in a map and writes it into the arguments Bundle, defaulting to 0.
 */
package com.telnedex.evmerel.now.ui.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

import java.util.HashMap;

public class NowProfileFragmentDirections {
  /**
   * Blocks instantiation; the class is used only through its static methods.
   */
  private NowProfileFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationNowProfileLoginRegister actionNavigationNowProfileLoginRegister() {
    // Returns a fresh object on each call, so setting current_page on one does not affect another.
    return new ActionNavigationNowProfileLoginRegister();
  }

  @NonNull
  public static NavDirections actionNavigationNowProfileToNavigationLoginDialog() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_profile_to_navigation_login_dialog);
  }

  @NonNull
  public static NavDirections actionNavigationNowProfileToNavigationNowOrderList() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_profile_to_navigation_now_order_list);
  }

  @NonNull
  public static NavDirections actionNavigationNowProfileToNowHome() {
    return new ActionOnlyNavDirections(R.id.action_navigation_now_profile_to_now_home);
  }

  @NonNull
  public static NavDirections actionNowProfileToEvaluationFragment() {
    return new ActionOnlyNavDirections(R.id.action_now_profile_to_evaluation_fragment);
  }

  /**
   * Action toward the login/register destination with one optional argument, current_page, using
   * the same key and 0 default as NowProductListFragmentArgs.
   */
  public static class ActionNavigationNowProfileLoginRegister implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationNowProfileLoginRegister() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationNowProfileLoginRegister setCurrentPage(int currentPage) {
      // Stores the page in the map and returns this, so it can be chained straight into
      // navigation.
      this.arguments.put("current_page", currentPage);
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @SuppressLint({"ResourceType", "RestrictedApi"})
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When setCurrentPage was never called, the bundle still gets current_page = 0.
      if (arguments.containsKey("current_page")) {
        int currentPage = (int) arguments.get("current_page");
        __result.putInt("current_page", currentPage);
      } else {
        __result.putInt("current_page", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action id, so every instance of this class targets the same navigation action.
      return R.id.action_navigation_now_profile_login_register;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @SuppressLint({"ResourceType", "RestrictedApi"})
    public int getCurrentPage() {
      // Unboxes the stored value, so setCurrentPage must have been called first; getArguments
      // instead falls back to 0.
      return (int) arguments.get("current_page");
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavigationNowProfileLoginRegister that = (ActionNavigationNowProfileLoginRegister) object;
      // Instances differ if only one of them had current_page set.
      if (arguments.containsKey("current_page") != that.arguments.containsKey("current_page")) {
        return false;
      }
      if (getCurrentPage() != that.getCurrentPage()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // For page 2 the running value is 31 * 1 + 2 = 33, and the next line gives 31 * 33 + the
      // action id.
      result = 31 * result + getCurrentPage();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationNowProfileLoginRegister(actionId=" + getActionId() + "){"
          + "currentPage=" + getCurrentPage()
          + "}";
    }
  }
}
