/*
 * Holds one optional Address argument for a navigation destination in a raw HashMap under the key
 * "address". It converts that argument to and from a Bundle or a SavedStateHandle. Both
 * from-methods always store the key, putting null when it is absent, so getAddress returns null
 * instead of failing. toBundle and toSavedStateHandle try Parcelable storage first, then
 * Serializable, and throw UnsupportedOperationException if Address is neither. Builder starts
 * empty or from a copy of an existing map, and build passes its map to the private constructor,
 * which copies it.
 */
package com.telnedex.evmerel.now.ui.adress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.telnedex.evmerel.model.Address;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The type Dialog now address confirm args.
 */
public class DialogNowAddressConfirmArgs implements NavArgs {
    /**
     * The key may be absent (built from an empty Builder) or present with a null value; equals
     * treats these two states as different.
     */
    private final HashMap arguments = new HashMap();

    private DialogNowAddressConfirmArgs() {
    }

    @SuppressWarnings("unchecked")
    private DialogNowAddressConfirmArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later setAddress calls on the Builder do not change an
        // instance that has already been built.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    /**
     * From bundle dialog now address confirm args.
     *
     * @param bundle the bundle
     * @return the dialog now address confirm args
     */
    public static DialogNowAddressConfirmArgs fromBundle(
            @NonNull Bundle bundle) {
        DialogNowAddressConfirmArgs __result = new DialogNowAddressConfirmArgs();
        // The class loader is set before any read so the Bundle can unparcel Address with this
        // app's classes.
        bundle.setClassLoader(DialogNowAddressConfirmArgs.class.getClassLoader());
        if (bundle.containsKey("address")) {
            // The test is on the Address class, not on the value, so every call takes the same
            // branch; if Address is neither type, this throws even when the stored value is null.
            if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class
                    .isAssignableFrom(Address.class)) {
                Address address = (Address) bundle.get("address");
                __result.arguments.put("address", address);
            } else {
                throw new UnsupportedOperationException(
                        Address.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is stored as an explicit null, so containsKey later returns true for
            // this instance.
            __result.arguments.put("address", null);
        }
        return __result;
    }

    @NonNull
    /**
     * From saved state handle dialog now address confirm args.
     *
     * @param savedStateHandle the saved state handle
     * @return the dialog now address confirm args
     */
    public static DialogNowAddressConfirmArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DialogNowAddressConfirmArgs __result = new DialogNowAddressConfirmArgs();
        if (savedStateHandle.contains("address")) {
            // Unlike fromBundle, this path makes no type check, so a stored value that is not an
            // Address fails here with ClassCastException.
            Address address = (Address) savedStateHandle.get("address");
            __result.arguments.put("address", address);
        } else {
            __result.arguments.put("address", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    /**
     * Gets address.
     *
     * @return the address
     */
    @Nullable
    public Address getAddress() {
        return (Address) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DialogNowAddressConfirmArgs that = (DialogNowAddressConfirmArgs) object;
        // Presence of the key is compared first. An instance from an empty Builder (no key) is not
        // equal to one from fromBundle without an address (key mapped to null), although both
        // return null from getAddress.
        if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() != null ? !getAddress().equals(that.getAddress()) :
                that.getAddress() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Only the value is hashed, so both null states hash to 31 (31 * 1 + 0). That is allowed,
        // since equal objects still get equal hashes.
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    /**
     * To bundle bundle.
     *
     * @return the bundle
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("address")) {
            Address address = (Address) arguments.get("address");
            // A null address takes the Parcelable branch even when Address is only Serializable,
            // because Class.cast(null) returns null and putParcelable accepts it.
            if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
                __result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
            } else if (Serializable.class.isAssignableFrom(Address.class)) {
                __result.putSerializable("address", (Serializable) Serializable.class.cast(address));
            } else {
                throw new UnsupportedOperationException(
                        Address.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even without the key, the Bundle still receives an "address" entry with a null
            // value, so a reader sees the key as present.
            __result.putSerializable("address", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    /**
     * To saved state handle saved state handle.
     *
     * @return the saved state handle
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("address")) {
            Address address = (Address) arguments.get("address");
            if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
                // Uses the same branch order as toBundle, so a null address is stored through the
                // Parcelable overload of set.
                __result.set("address", (Parcelable) Parcelable.class.cast(address));
            } else if (Serializable.class.isAssignableFrom(Address.class)) {
                __result.set("address", (Serializable) Serializable.class.cast(address));
            } else {
                throw new UnsupportedOperationException(
                        Address.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("address", null);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "DialogNowAddressConfirmArgs{"
                + "address=" + getAddress()
                + "}";
    }

    /**
     * The type Builder.
     */
    public static final class Builder {
        /**
         * This map is separate from any built instance; build copies it, so one Builder can
         * produce several independent instances.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Instantiates a new Builder.
         *
         * @param original the original
         */
        @SuppressWarnings("unchecked")
        public Builder(DialogNowAddressConfirmArgs original) {
            // Copies the original's entries, including a null-valued key. The Address object
            // itself is shared, not copied.
            this.arguments.putAll(original.arguments);
        }

        /**
         * Instantiates a new Builder.
         */
        public Builder() {
        }

        /**
         * Build dialog now address confirm args.
         *
         * @return the dialog now address confirm args
         */
        @NonNull
        public DialogNowAddressConfirmArgs build() {
            DialogNowAddressConfirmArgs result = new DialogNowAddressConfirmArgs(arguments);
            return result;
        }

        /**
         * Gets address.
         *
         * @return the address
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public Address getAddress() {
            return (Address) arguments.get("address");
        }

        /**
         * Sets address.
         *
         * @param address the address
         * @return the builder
         */
        @NonNull
        public Builder setAddress(@Nullable Address address) {
            // Stores the key even when the address is null, so the built instance counts the
            // address as present in equals.
            this.arguments.put("address", address);
            return this;
        }
    }
}
