/*
 * Carries the two optional arguments of the listing-address dialog in one HashMap: an Address
 * under the key "address" and an Addresses under the key "addresses". Instances come from a
 * Bundle, a SavedStateHandle or the Builder. They go back out through toBundle or
 * toSavedStateHandle under the same two keys. Reading from a Bundle or a handle always stores both
 * keys, using null when a key is absent, while a Builder stores only the keys whose setters were
 * called. equals tells these two cases apart, but the getters and hashCode do not.
 */
package com.telnedex.evmerel.now.ui.adress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.telnedex.evmerel.model.Address;
import com.telnedex.evmerel.model.Addresses;

import java.io.Serializable;
import java.util.HashMap;

public class DialogNowListingAddressArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. A key can be absent, present with null, or present with a
   * value, and equals depends on that difference.
   */
  private final HashMap arguments = new HashMap();

  private DialogNowListingAddressArgs() {
  }

  /**
   * Copies the entries, so later Builder changes do not reach an instance already built. The
   * Address and Addresses objects themselves are shared, not copied.
   */
  private DialogNowListingAddressArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogNowListingAddressArgs fromBundle(@NonNull Bundle bundle) {
    DialogNowListingAddressArgs __result = new DialogNowListingAddressArgs();
    // Bundle unmarshals Parcelable values lazily. Setting this class's loader lets it find the
    // app's model classes when address or addresses is read below.
    bundle.setClassLoader(DialogNowListingAddressArgs.class.getClassLoader());
    if (bundle.containsKey("address")) {
      // This type check runs only when the key is present, so a missing address never throws. It
      // throws UnsupportedOperationException when Address is neither Parcelable nor Serializable.
      // A value of some other type in the bundle fails with ClassCastException at the cast below.
      if (!Parcelable.class.isAssignableFrom(com.telnedex.evmerel.model.Address.class) && !Serializable.class.isAssignableFrom(com.telnedex.evmerel.model.Address.class)) {
        throw new UnsupportedOperationException(com.telnedex.evmerel.model.Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      com.telnedex.evmerel.model.Address address;
      address = (com.telnedex.evmerel.model.Address) bundle.get("address");
      __result.arguments.put("address", address);
    } else {
      // A missing key is stored as an explicit null, so after fromBundle both keys are always
      // present.
      __result.arguments.put("address", null);
    }
    if (bundle.containsKey("addresses")) {
      if (!Parcelable.class.isAssignableFrom(com.telnedex.evmerel.model.Addresses.class) && !Serializable.class.isAssignableFrom(com.telnedex.evmerel.model.Addresses.class)) {
        throw new UnsupportedOperationException(com.telnedex.evmerel.model.Addresses.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      com.telnedex.evmerel.model.Addresses addresses;
      addresses = (com.telnedex.evmerel.model.Addresses) bundle.get("addresses");
      __result.arguments.put("addresses", addresses);
    } else {
      __result.arguments.put("addresses", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogNowListingAddressArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DialogNowListingAddressArgs __result = new DialogNowListingAddressArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check here. Absent keys are again
    // stored as null.
    if (savedStateHandle.contains("address")) {
      com.telnedex.evmerel.model.Address address;
      address = (com.telnedex.evmerel.model.Address) savedStateHandle.get("address");
      __result.arguments.put("address", address);
    } else {
      __result.arguments.put("address", null);
    }
    if (savedStateHandle.contains("addresses")) {
      com.telnedex.evmerel.model.Addresses addresses;
      addresses = (com.telnedex.evmerel.model.Addresses) savedStateHandle.get("addresses");
      __result.arguments.put("addresses", addresses);
    } else {
      __result.arguments.put("addresses", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public com.telnedex.evmerel.model.Address getAddress() {
    // Returns null both when the key was never set and when it holds null.
    return (com.telnedex.evmerel.model.Address) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public com.telnedex.evmerel.model.Addresses getAddresses() {
    return (com.telnedex.evmerel.model.Addresses) arguments.get("addresses");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("address")) {
      com.telnedex.evmerel.model.Address address = (com.telnedex.evmerel.model.Address) arguments.get("address");
      // A null address takes the Parcelable branch, because Parcelable.class.cast(null) returns
      // null. So null is written with putParcelable whatever Address implements.
      if (Parcelable.class.isAssignableFrom(com.telnedex.evmerel.model.Address.class) || address == null) {
        __outBundle.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(com.telnedex.evmerel.model.Address.class)) {
        __outBundle.putSerializable("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(com.telnedex.evmerel.model.Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even when the key was never set, the bundle gets an explicit null under "address".
      // fromBundle on the result therefore stores the key and reads null.
      __outBundle.putSerializable("address", null);
    }
    if (arguments.containsKey("addresses")) {
      com.telnedex.evmerel.model.Addresses addresses = (com.telnedex.evmerel.model.Addresses) arguments.get("addresses");
      if (Parcelable.class.isAssignableFrom(com.telnedex.evmerel.model.Addresses.class) || addresses == null) {
        __outBundle.putParcelable("addresses", (Parcelable) Parcelable.class.cast(addresses));
      } else if (Serializable.class.isAssignableFrom(com.telnedex.evmerel.model.Addresses.class)) {
        __outBundle.putSerializable("addresses", (Serializable) Serializable.class.cast(addresses));
      } else {
        throw new UnsupportedOperationException(com.telnedex.evmerel.model.Addresses.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("addresses", null);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("address")) {
      com.telnedex.evmerel.model.Address address = (com.telnedex.evmerel.model.Address) arguments.get("address");
      if (Parcelable.class.isAssignableFrom(com.telnedex.evmerel.model.Address.class) || address == null) {
        __outSavedStateHandle.set("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(com.telnedex.evmerel.model.Address.class)) {
        __outSavedStateHandle.set("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(com.telnedex.evmerel.model.Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Mirrors toBundle: absent keys become null entries, so the handle always contains both
      // keys.
      __outSavedStateHandle.set("address", null);
    }
    if (arguments.containsKey("addresses")) {
      com.telnedex.evmerel.model.Addresses addresses = (com.telnedex.evmerel.model.Addresses) arguments.get("addresses");
      if (Parcelable.class.isAssignableFrom(com.telnedex.evmerel.model.Addresses.class) || addresses == null) {
        __outSavedStateHandle.set("addresses", (Parcelable) Parcelable.class.cast(addresses));
      } else if (Serializable.class.isAssignableFrom(com.telnedex.evmerel.model.Addresses.class)) {
        __outSavedStateHandle.set("addresses", (Serializable) Serializable.class.cast(addresses));
      } else {
        throw new UnsupportedOperationException(com.telnedex.evmerel.model.Addresses.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outSavedStateHandle.set("addresses", null);
    }
    return __outSavedStateHandle;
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
    DialogNowListingAddressArgs that = (DialogNowListingAddressArgs) object;
    // Key presence is compared before the values. An instance built from an empty Builder and one
    // read from an empty Bundle are therefore unequal, although both getters return null.
    if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
      return false;
    }
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    if (arguments.containsKey("addresses") != that.arguments.containsKey("addresses")) {
      return false;
    }
    if (getAddresses() != null ? !getAddresses().equals(that.getAddresses()) : that.getAddresses() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only the values, not key presence, so the two unequal instances above share a hash.
    // With both values null, the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (getAddresses() != null ? getAddresses().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogNowListingAddressArgs{"
        + "address=" + getAddress()
        + ", addresses=" + getAddresses()
        + "}";
  }

  /**
   * Mutable collector of arguments. Each setter overwrites its key, and build() copies the current
   * map into a new instance, so one Builder can build several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DialogNowListingAddressArgs original) {
      // Starts from the original's entries, including which keys are present. Building without
      // changes therefore gives an instance equal to the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public DialogNowListingAddressArgs build() {
      DialogNowListingAddressArgs result = new DialogNowListingAddressArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAddress(@Nullable com.telnedex.evmerel.model.Address address) {
      // Setting null still marks the key as present, which equals treats differently from never
      // setting it.
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    public Builder setAddresses(@Nullable com.telnedex.evmerel.model.Addresses addresses) {
      this.arguments.put("addresses", addresses);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public com.telnedex.evmerel.model.Address getAddress() {
      return (com.telnedex.evmerel.model.Address) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public com.telnedex.evmerel.model.Addresses getAddresses() {
      return (com.telnedex.evmerel.model.Addresses) arguments.get("addresses");
    }
  }
}
