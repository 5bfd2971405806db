/*
 * Carries one navigation argument, the int current_page, between a Bundle or SavedStateHandle and
 * typed access. fromBundle and fromSavedStateHandle read the key into a private map and fall back
 * to 0 when it is absent. toBundle and toSavedStateHandle write it back out with the same 0
 * default. The nested Builder fills its own map and hands it to the private constructor, so each
 * instance's value lives only in that map, which equals and hashCode also read.
 */
package com.telnedex.evmerel.now.ui.products;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NowProductListFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the value is a boxed Integer that the getters cast back to
   * int.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private NowProductListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NowProductListFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setCurrentPage calls on that builder do not change an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @SuppressLint("ResourceType")
  public static NowProductListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NowProductListFragmentArgs __result = new NowProductListFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(NowProductListFragmentArgs.class.getClassLoader());
    // A bundle without current_page yields getCurrentPage() == 0 instead of failing.
    if (bundle.containsKey("current_page")) {
      int currentPage;
      currentPage = bundle.getInt("current_page");
      __result.arguments.put("current_page", currentPage);
    } else {
      __result.arguments.put("current_page", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(Build.VERSION_CODES.M)
  public static NowProductListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NowProductListFragmentArgs __result = new NowProductListFragmentArgs();
    // Applies the same rule as fromBundle: a missing current_page becomes 0.
    if (savedStateHandle.contains("current_page")) {
      int currentPage;
      currentPage = savedStateHandle.get("current_page");
      __result.arguments.put("current_page", currentPage);
    } else {
      __result.arguments.put("current_page", 0);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @SuppressLint({"ResourceType", "RestrictedApi"})
  public int getCurrentPage() {
    // Unboxes the stored value, so the key must be present; fromBundle and fromSavedStateHandle
    // always put it.
    return (int) arguments.get("current_page");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes 0 when the key is missing, so the resulting bundle always carries current_page.
    if (arguments.containsKey("current_page")) {
      int currentPage = (int) arguments.get("current_page");
      __result.putInt("current_page", currentPage);
    } else {
      __result.putInt("current_page", 0);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @RequiresApi(Build.VERSION_CODES.M)
  @SuppressLint("RestrictedApi")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("current_page")) {
      int currentPage = (int) arguments.get("current_page");
      __result.set("current_page", currentPage);
    } else {
      __result.set("current_page", 0);
    }
    return __result;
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
    NowProductListFragmentArgs that = (NowProductListFragmentArgs) object;
    // Two instances differ if only one holds the key, even before their values are compared.
    if (arguments.containsKey("current_page") != that.arguments.containsKey("current_page")) {
      return false;
    }
    if (getCurrentPage() != that.getCurrentPage()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With current page 3 the hash is 31 * 1 + 3 = 34; only that value feeds it.
    result = 31 * result + getCurrentPage();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "NowProductListFragmentArgs{"
        + "currentPage=" + getCurrentPage()
        + "}";
  }

  /**
   * Mutable builder over its own map; build() passes the map to the private constructor, which
   * copies it.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NowProductListFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so setters here leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public NowProductListFragmentArgs build() {
      NowProductListFragmentArgs result = new NowProductListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCurrentPage(int currentPage) {
      // Overwrites any earlier value and returns this for chaining.
      this.arguments.put("current_page", currentPage);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @SuppressLint({"ResourceType", "RestrictedApi"})
    public int getCurrentPage() {
      return (int) arguments.get("current_page");
    }
  }
}
