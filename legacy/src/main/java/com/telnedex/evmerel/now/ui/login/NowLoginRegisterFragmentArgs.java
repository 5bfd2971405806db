/*
 * Holds the int current_page argument of the login/register fragment and converts it to and from a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle always store a value, using 0
 * when the key is absent. toBundle and toSavedStateHandle always write the key. Builder either
 * starts empty or copies an existing instance's map, and build() copies that map into a new
 * instance.
 */
package com.telnedex.evmerel.now.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NowLoginRegisterFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NowLoginRegisterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NowLoginRegisterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NowLoginRegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NowLoginRegisterFragmentArgs __result = new NowLoginRegisterFragmentArgs();
    bundle.setClassLoader(NowLoginRegisterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("current_page")) {
      int currentPage;
      currentPage = bundle.getInt("current_page");
      __result.arguments.put("current_page", currentPage);
    } else {
      __result.arguments.put("current_page", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NowLoginRegisterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NowLoginRegisterFragmentArgs __result = new NowLoginRegisterFragmentArgs();
    if (savedStateHandle.contains("current_page")) {
      int currentPage;
      // A value under the key that is null or not an Integer fails here, with NullPointerException
      // or ClassCastException.
      currentPage = savedStateHandle.get("current_page");
      __result.arguments.put("current_page", currentPage);
    } else {
      __result.arguments.put("current_page", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCurrentPage() {
    // Throws NullPointerException if the map lacks the key. That happens only for an instance
    // built from a Builder whose page was never set; equals, hashCode and toString share this
    // risk.
    return (int) arguments.get("current_page");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NowLoginRegisterFragmentArgs that = (NowLoginRegisterFragmentArgs) object;
    if (arguments.containsKey("current_page") != that.arguments.containsKey("current_page")) {
      return false;
    }
    if (getCurrentPage() != that.getCurrentPage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: page 3 gives 31*1+3 = 34.
    result = 31 * result + getCurrentPage();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("current_page")) {
      int currentPage = (int) arguments.get("current_page");
      __result.putInt("current_page", currentPage);
    } else {
      __result.putInt("current_page", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Only an instance built from an empty Builder takes the else branch, which writes 0.
    if (arguments.containsKey("current_page")) {
      int currentPage = (int) arguments.get("current_page");
      __result.set("current_page", currentPage);
    } else {
      __result.set("current_page", 0);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "NowLoginRegisterFragmentArgs{"
        + "currentPage=" + getCurrentPage()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so setCurrentPage on the builder leaves the original instance unchanged.
     */
    public Builder(@NonNull NowLoginRegisterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public NowLoginRegisterFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed and built again without
      // touching instances already built.
      NowLoginRegisterFragmentArgs result = new NowLoginRegisterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCurrentPage(int currentPage) {
      this.arguments.put("current_page", currentPage);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCurrentPage() {
      // Throws NullPointerException on a Builder that was created empty and never given a page.
      return (int) arguments.get("current_page");
    }
  }
}
