/*
 * Describes the move from the product detail evaluation screen to the login/register destination
 * as a NavDirections object with one optional int argument, current_page. The static factory
 * returns an action with no arguments set, setCurrentPage stores a value in a map, and
 * getArguments turns that map into a Bundle, writing 0 when nothing was set. getActionId names the
 * navigation action that the Bundle goes with.
 */
package com.telnedex.evmerel.now.ui.productDetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

import java.util.HashMap;

public class NowProductDetailEvaluationFragmentDirections {
  private NowProductDetailEvaluationFragmentDirections() {
  }

  @NonNull
  public static ActionDetailEvaluationToLoginRegisterFragment actionDetailEvaluationToLoginRegisterFragment(
      ) {
    return new ActionDetailEvaluationToLoginRegisterFragment();
  }

  public static class ActionDetailEvaluationToLoginRegisterFragment implements NavDirections {
    /**
     * A raw map keyed by argument name, which holds current_page only after setCurrentPage; equals
     * uses that presence to tell an unset value from an explicit 0.
     */
    private final HashMap arguments = new HashMap();

    private ActionDetailEvaluationToLoginRegisterFragment() {
    }

    @NonNull
    public ActionDetailEvaluationToLoginRegisterFragment setCurrentPage(int currentPage) {
      this.arguments.put("current_page", currentPage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("current_page")) {
        int currentPage = (int) arguments.get("current_page");
        __result.putInt("current_page", currentPage);
      } else {
        // When current_page is unset it defaults to 0, so the destination always receives the key.
        __result.putInt("current_page", 0);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_detail_evaluation_to_loginRegisterFragment;
    }

    @SuppressWarnings("unchecked")
    public int getCurrentPage() {
      // Unboxes the stored value, so it needs setCurrentPage to have been called first; if the key
      // is absent, casting null to int throws NullPointerException.
      return (int) arguments.get("current_page");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDetailEvaluationToLoginRegisterFragment that = (ActionDetailEvaluationToLoginRegisterFragment) object;
      // Presence is compared before value, so an action with current_page set to 0 differs from
      // one where it was never set, even though both produce the same Bundle.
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
    public int hashCode() {
      int result = 1;
      // Combines with the multiplier 31; for currentPage 2 and action id a, the result is 31 * (31
      // * 1 + 2) + a = 1023 + a.
      result = 31 * result + getCurrentPage();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDetailEvaluationToLoginRegisterFragment(actionId=" + getActionId() + "){"
          + "currentPage=" + getCurrentPage()
          + "}";
    }
  }
}
