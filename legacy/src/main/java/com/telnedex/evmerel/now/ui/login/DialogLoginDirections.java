/*
 * Builds the navigation action from the login dialog to the login/register fragment, carrying an
 * optional int current_page argument. A caller gets a fresh action from the static factory and may
 * set the page. The navigation library then reads getActionId and getArguments.
 */
package com.telnedex.evmerel.now.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

import java.util.HashMap;

public class DialogLoginDirections {
  private DialogLoginDirections() {
  }

  @NonNull
  public static ActionLoginDialogToLoginRegisterFragment actionLoginDialogToLoginRegisterFragment(
      ) {
    return new ActionLoginDialogToLoginRegisterFragment();
  }

  public static class ActionLoginDialogToLoginRegisterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginDialogToLoginRegisterFragment() {
    }

    @NonNull
    public ActionLoginDialogToLoginRegisterFragment setCurrentPage(int currentPage) {
      // Boxes the value into the map; calling this again replaces the earlier page.
      this.arguments.put("current_page", currentPage);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginDialogToLoginRegisterFragment that = (ActionLoginDialogToLoginRegisterFragment) object;
      if (arguments.containsKey("current_page") != that.arguments.containsKey("current_page")) {
        return false;
      }
      // Reached also when neither side set a page, in which case getCurrentPage throws.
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
      // Example: page 2 gives 31*1+2 = 33, then 33*31 plus the action id.
      result = 31 * result + getCurrentPage();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset page is written as 0, the same default that NowLoginRegisterFragmentArgs applies
      // when reading the key.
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
      return R.id.action_loginDialog_to_loginRegisterFragment;
    }

    @SuppressWarnings("unchecked")
    public int getCurrentPage() {
      // Unboxes the stored value directly, so it throws NullPointerException if setCurrentPage was
      // never called. equals, hashCode and toString depend on it, while getArguments does not.
      return (int) arguments.get("current_page");
    }

    @Override
    public String toString() {
      return "ActionLoginDialogToLoginRegisterFragment(actionId=" + getActionId() + "){"
          + "currentPage=" + getCurrentPage()
          + "}";
    }
  }
}
