/*
 * Carries the single boolean navigation argument isCancelable and converts it between a Bundle, a
 * SavedStateHandle and this typed object. Values live in an untyped HashMap keyed by argument
 * name. Both readers always store a value and default to true when the key is absent, and both
 * writers likewise write true if the map lacks the key. Builder copies or fills the same kind of
 * map, so a changed copy can be built without touching the original.
 */
package com.telnedex.evmerel.now.ui.nowMain.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DialogAddAddressArgs implements NavArgs {
  /**
   * This is a raw map from argument name to boxed value. Getters cast the value back, so
   * getIsCancelable() needs the key present, because unboxing an absent value throws
   * NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private DialogAddAddressArgs() {
  }

  private DialogAddAddressArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogAddAddressArgs fromBundle(@NonNull Bundle bundle) {
    DialogAddAddressArgs __result = new DialogAddAddressArgs();
    // The class loader is set before reading so the bundle can resolve any parcelable or
    // serializable values with this app's classes.
    bundle.setClassLoader(DialogAddAddressArgs.class.getClassLoader());
    if (bundle.containsKey("isCancelable")) {
      boolean isCancelable;
      isCancelable = bundle.getBoolean("isCancelable");
      __result.arguments.put("isCancelable", isCancelable);
    } else {
      // When the key is absent, the default is true, so fromBundle(new Bundle()).getIsCancelable()
      // returns true.
      __result.arguments.put("isCancelable", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogAddAddressArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DialogAddAddressArgs __result = new DialogAddAddressArgs();
    if (savedStateHandle.contains("isCancelable")) {
      boolean isCancelable;
      // The stored value is unboxed into the boolean here, so a key mapped to null would throw.
      isCancelable = savedStateHandle.get("isCancelable");
      __result.arguments.put("isCancelable", isCancelable);
    } else {
      __result.arguments.put("isCancelable", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCancelable() {
    return (boolean) arguments.get("isCancelable");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isCancelable")) {
      boolean isCancelable = (boolean) arguments.get("isCancelable");
      __result.putBoolean("isCancelable", isCancelable);
    } else {
      // This default matches the one used by the readers, so a round trip through a Bundle keeps
      // true when the key was never set.
      __result.putBoolean("isCancelable", true);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isCancelable")) {
      boolean isCancelable = (boolean) arguments.get("isCancelable");
      __result.set("isCancelable", isCancelable);
    } else {
      __result.set("isCancelable", true);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DialogAddAddressArgs that = (DialogAddAddressArgs) object;
    // Two instances are equal only if both have the key or both lack it, and their values then
    // match.
    if (arguments.containsKey("isCancelable") != that.arguments.containsKey("isCancelable")) {
      return false;
    }
    if (getIsCancelable() != that.getIsCancelable()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash covers only the one value: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsCancelable() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogAddAddressArgs{"
        + "isCancelable=" + getIsCancelable()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DialogAddAddressArgs original) {
      // The original's entries are copied, so later setIsCancelable calls leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The builder starts empty. Unlike fromBundle, it fills in no default, so setIsCancelable must
     * be called before getIsCancelable() or build() is read.
     */
    public Builder() {
    }

    @NonNull
    public DialogAddAddressArgs build() {
      // The private constructor copies the map, so later changes to this builder do not alter the
      // built object.
      DialogAddAddressArgs result = new DialogAddAddressArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsCancelable(boolean isCancelable) {
      this.arguments.put("isCancelable", isCancelable);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsCancelable() {
      return (boolean) arguments.get("isCancelable");
    }
  }
}
