/*
 * Holds the one nullable navigation argument, cantReturnText, for a bottom sheet, and converts it
 * between an internal map, a Bundle and a SavedStateHandle. The fromBundle and
 * fromSavedStateHandle factories read the argument in, the getter exposes it, and toBundle and
 * toSavedStateHandle write it back out. The nested Builder makes an instance from scratch or from
 * a copy of an existing one.
 */
package com.telnedex.evmerel.now.ui.webView;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BottomSheetNowSSSArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; it only ever holds the key cantReturnText, and a key that is
   * present may still map to null.
   */
  @SuppressWarnings("StaticFinalBuilder")
  @Nullable
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map themselves after construction.
   */
  @SuppressWarnings("unchecked")
  private BottomSheetNowSSSArgs() {
  }

  @SuppressWarnings("unchecked")
  private BottomSheetNowSSSArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later setter calls on the
    // builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomSheetNowSSSArgs fromBundle(@NonNull Bundle bundle) {
    BottomSheetNowSSSArgs __result = new BottomSheetNowSSSArgs();
    // Sets the class loader the bundle uses to unparcel its contents, and does so before the first
    // key is read.
    bundle.setClassLoader(BottomSheetNowSSSArgs.class.getClassLoader());
    if (bundle.containsKey("cantReturnText")) {
      String cantReturnText;
      cantReturnText = bundle.getString("cantReturnText");
      __result.arguments.put("cantReturnText", cantReturnText);
    } else {
      // A missing key is stored as an explicit null, so afterwards containsKey is true and the
      // instance equals one built with setCantReturnText(null).
      __result.arguments.put("cantReturnText", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomSheetNowSSSArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomSheetNowSSSArgs __result = new BottomSheetNowSSSArgs();
    if (savedStateHandle.contains("cantReturnText")) {
      String cantReturnText;
      // SavedStateHandle.get returns the stored value with its type inferred as String here, so a
      // value of another type under this key would fail with a ClassCastException.
      cantReturnText = savedStateHandle.get("cantReturnText");
      __result.arguments.put("cantReturnText", cantReturnText);
    } else {
      __result.arguments.put("cantReturnText", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCantReturnText() {
    // Returns null both when the key is absent and when it maps to null; callers cannot tell the
    // two apart through this getter.
    return (String) arguments.get("cantReturnText");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the bundle always carries cantReturnText even when this
    // instance never had it.
    if (arguments.containsKey("cantReturnText")) {
      String cantReturnText = (String) arguments.get("cantReturnText");
      __result.putString("cantReturnText", cantReturnText);
    } else {
      __result.putString("cantReturnText", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cantReturnText")) {
      String cantReturnText = (String) arguments.get("cantReturnText");
      __result.set("cantReturnText", cantReturnText);
    } else {
      __result.set("cantReturnText", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BottomSheetNowSSSArgs that = (BottomSheetNowSSSArgs) object;
    // Key presence is compared first: Builder().build() has no key while fromBundle of an empty
    // Bundle has a null entry, so the two are unequal even though both getters return null.
    if (arguments.containsKey("cantReturnText") != that.arguments.containsKey("cantReturnText")) {
      return false;
    }
    if (getCantReturnText() != null ? !getCantReturnText().equals(that.getCantReturnText()) : that.getCantReturnText() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // A null value contributes 0, giving 31 * 1 + 0 = 31; hashCode ignores key presence, so the
    // unequal pair above still shares a hash, which the contract allows.
    result = 31 * result + (getCantReturnText() != null ? getCantReturnText().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "BottomSheetNowSSSArgs{"
        + "cantReturnText=" + getCantReturnText()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("StaticFinalBuilder")
    @Nullable
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BottomSheetNowSSSArgs original) {
      // Copies the entries of the given instance so the builder can change them without touching
      // the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public BottomSheetNowSSSArgs build() {
      BottomSheetNowSSSArgs result = new BottomSheetNowSSSArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCantReturnText(@Nullable String cantReturnText) {
      // Overwrites any earlier value; passing null still leaves the key present, which matters to
      // equals.
      this.arguments.put("cantReturnText", cantReturnText);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getCantReturnText() {
      return (String) arguments.get("cantReturnText");
    }
  }
}
