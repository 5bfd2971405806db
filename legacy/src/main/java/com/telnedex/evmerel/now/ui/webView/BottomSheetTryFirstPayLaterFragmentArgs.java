/*
 * Wraps the one nullable navigation argument, cantReturnText, of the try-first-pay-later bottom
 * sheet, and carries it between a private map, a Bundle and a SavedStateHandle. Instances come
 * from fromBundle, fromSavedStateHandle or the nested Builder; toBundle and toSavedStateHandle
 * write the value back in the same key, and equals and hashCode compare instances by that key.
 */
package com.telnedex.evmerel.now.ui.webView;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BottomSheetTryFirstPayLaterFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; holds at most the cantReturnText key, whose value may be
   * null.
   */
  @SuppressWarnings("StaticFinalBuilder")
  @Nullable
  private final HashMap arguments = new HashMap();

  /**
   * Only the factory methods use this empty constructor, then put the argument into the map.
   */
  @SuppressWarnings("unchecked")
  private BottomSheetTryFirstPayLaterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BottomSheetTryFirstPayLaterFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's map, so an instance stays fixed when the builder is changed afterwards.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomSheetTryFirstPayLaterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomSheetTryFirstPayLaterFragmentArgs __result = new BottomSheetTryFirstPayLaterFragmentArgs();
    // The class loader is set before any key is read, so values the bundle unparcels resolve
    // against this class's loader.
    bundle.setClassLoader(BottomSheetTryFirstPayLaterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cantReturnText")) {
      String cantReturnText;
      cantReturnText = bundle.getString("cantReturnText");
      __result.arguments.put("cantReturnText", cantReturnText);
    } else {
      // Without the key in the bundle the argument is recorded as present with a null value, not
      // left out.
      __result.arguments.put("cantReturnText", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomSheetTryFirstPayLaterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomSheetTryFirstPayLaterFragmentArgs __result = new BottomSheetTryFirstPayLaterFragmentArgs();
    // Same rule as fromBundle: an absent key in the handle becomes a stored null.
    if (savedStateHandle.contains("cantReturnText")) {
      String cantReturnText;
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
    // The cast returns null for both an absent key and a stored null.
    return (String) arguments.get("cantReturnText");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because both branches call putString, the output bundle always contains the key, with null
    // when this instance lacked it.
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
    // As in toBundle, the handle receives the key in every case, set to null when absent here.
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
    BottomSheetTryFirstPayLaterFragmentArgs that = (BottomSheetTryFirstPayLaterFragmentArgs) object;
    // Instances differ when only one of them holds the key: fromSavedStateHandle of an empty
    // handle stores a null entry, but new Builder().build() stores none, so they are not equal.
    if (arguments.containsKey("cantReturnText") != that.arguments.containsKey("cantReturnText")) {
      return false;
    }
    if (getCantReturnText() != null ? !getCantReturnText().equals(that.getCantReturnText()) : that.getCantReturnText() != null) {
      // The null-safe comparison calls equals only on a non-null value and otherwise requires the
      // other value to be null too.
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a null argument hashes to 31 and a value s hashes to 31 + s.hashCode();
    // with int overflow this wraps rather than failing.
    result = 31 * result + (getCantReturnText() != null ? getCantReturnText().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "BottomSheetTryFirstPayLaterFragmentArgs{"
        + "cantReturnText=" + getCantReturnText()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("StaticFinalBuilder")
    @Nullable
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BottomSheetTryFirstPayLaterFragmentArgs original) {
      // Starts the builder from the given instance's entries, including a null entry if one is
      // stored.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public BottomSheetTryFirstPayLaterFragmentArgs build() {
      BottomSheetTryFirstPayLaterFragmentArgs result = new BottomSheetTryFirstPayLaterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCantReturnText(@Nullable String cantReturnText) {
      // Replaces any earlier value and returns the same builder so that calls can be chained.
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
