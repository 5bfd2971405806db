/*
 * Wraps one optional AddressSuggestionModel navigation argument, kept in a raw HashMap under
 * "address_suggestion". It reads the argument from a Bundle or a SavedStateHandle and writes it
 * back to either. Reading always stores the key, with null when it is missing. Writing prefers
 * Parcelable over Serializable and throws UnsupportedOperationException if the model class is
 * neither. Builder fills its own map, which the private constructor copies on build.
 */
package com.telnedex.evmerel.now.ui.adress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.telnedex.evmerel.model.AddressSuggestionModel;

import java.io.Serializable;
import java.util.HashMap;

public class DialogNowDetailedAddressArgs implements NavArgs {
  /**
   * The key is absent only in instances built from a Builder whose setter was never called; equals
   * distinguishes that case from a stored null.
   */
  private final HashMap arguments = new HashMap();

  private DialogNowDetailedAddressArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogNowDetailedAddressArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static DialogNowDetailedAddressArgs fromBundle(@NonNull Bundle bundle) {
    DialogNowDetailedAddressArgs __result = new DialogNowDetailedAddressArgs();
    // Setting the class loader first lets the Bundle rebuild the AddressSuggestionModel stored
    // inside it.
    bundle.setClassLoader(DialogNowDetailedAddressArgs.class.getClassLoader());
    if (bundle.containsKey("address_suggestion")) {
      // The check depends only on the model class, so for any given build it is either always true
      // or always false, whatever the Bundle holds.
      if (Parcelable.class.isAssignableFrom(AddressSuggestionModel.class) || Serializable.class.isAssignableFrom(AddressSuggestionModel.class)) {
        AddressSuggestionModel addressSuggestion = (AddressSuggestionModel) bundle.get("address_suggestion");
        __result.arguments.put("address_suggestion", addressSuggestion);
      } else {
        throw new UnsupportedOperationException(AddressSuggestionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing entry becomes an explicit null mapping, so getAddressSuggestion returns null and
      // containsKey stays true.
      __result.arguments.put("address_suggestion", null);
    }
    return __result;
  }

  @NonNull
  public static DialogNowDetailedAddressArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DialogNowDetailedAddressArgs __result = new DialogNowDetailedAddressArgs();
    if (savedStateHandle.contains("address_suggestion")) {
      // No serializability check is done on this path; a value of another type fails on the cast
      // with ClassCastException.
      AddressSuggestionModel addressSuggestion = (AddressSuggestionModel) savedStateHandle.get("address_suggestion");
      __result.arguments.put("address_suggestion", addressSuggestion);
    } else {
      __result.arguments.put("address_suggestion", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AddressSuggestionModel getAddressSuggestion() {
    return (AddressSuggestionModel) arguments.get("address_suggestion");
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DialogNowDetailedAddressArgs that = (DialogNowDetailedAddressArgs) object;
    // Compares key presence before the values, so a built instance without the key never equals
    // one read from an empty Bundle.
    if (arguments.containsKey("address_suggestion") != that.arguments.containsKey("address_suggestion")) {
      return false;
    }
    if (getAddressSuggestion() != null ? !getAddressSuggestion().equals(that.getAddressSuggestion()) : that.getAddressSuggestion() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the value; a null suggestion gives 31 (31 * 1 + 0), matching for both null
    // states.
    result = 31 * result + (getAddressSuggestion() != null ? getAddressSuggestion().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("address_suggestion")) {
      AddressSuggestionModel addressSuggestion = (AddressSuggestionModel) arguments.get("address_suggestion");
      // Null goes to putParcelable even if the model is only Serializable, since casting null
      // always succeeds.
      if (Parcelable.class.isAssignableFrom(AddressSuggestionModel.class) || addressSuggestion == null) {
        __result.putParcelable("address_suggestion", (Parcelable) Parcelable.class.cast(addressSuggestion));
      } else if (Serializable.class.isAssignableFrom(AddressSuggestionModel.class)) {
        __result.putSerializable("address_suggestion", (Serializable) Serializable.class.cast(addressSuggestion));
      } else {
        throw new UnsupportedOperationException(AddressSuggestionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is written with a null value even when it was never set, so the Bundle always
      // contains "address_suggestion".
      __result.putSerializable("address_suggestion", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("address_suggestion")) {
      AddressSuggestionModel addressSuggestion = (AddressSuggestionModel) arguments.get("address_suggestion");
      // Follows the same Parcelable-first rule as toBundle, so a null suggestion is stored through
      // the Parcelable overload.
      if (Parcelable.class.isAssignableFrom(AddressSuggestionModel.class) || addressSuggestion == null) {
        __result.set("address_suggestion", (Parcelable) Parcelable.class.cast(addressSuggestion));
      } else if (Serializable.class.isAssignableFrom(AddressSuggestionModel.class)) {
        __result.set("address_suggestion", (Serializable) Serializable.class.cast(addressSuggestion));
      } else {
        throw new UnsupportedOperationException(AddressSuggestionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("address_suggestion", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "DialogNowDetailedAddressArgs{"
        + "addressSuggestion=" + getAddressSuggestion()
        + "}";
  }

  public static final class Builder {
    /**
     * Kept apart from built instances; each build copies it, so later setter calls leave earlier
     * results unchanged.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DialogNowDetailedAddressArgs original) {
      // Copies every entry of the original, including a key mapped to null, but shares the model
      // objects themselves.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public DialogNowDetailedAddressArgs build() {
      DialogNowDetailedAddressArgs result = new DialogNowDetailedAddressArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AddressSuggestionModel getAddressSuggestion() {
      return (AddressSuggestionModel) arguments.get("address_suggestion");
    }

    @NonNull
    public Builder setAddressSuggestion(@Nullable AddressSuggestionModel addressSuggestion) {
      // Puts the key even for null, making the suggestion count as present in equals.
      this.arguments.put("address_suggestion", addressSuggestion);
      return this;
    }
  }
}
