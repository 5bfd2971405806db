/*
 * Holds the one optional navigation argument, "basket", for the checkout fragment and converts it
 * to and from a Bundle, a SavedStateHandle and a Builder. Values sit in a raw HashMap keyed by
 * argument name. Both factory methods always put the key, storing null when it is absent, so
 * getBasket returns null instead of failing. The two output methods pick Parcelable or
 * Serializable storage by testing the Basket class at runtime. Builder works on its own copy of
 * the map, so editing it never changes the instance it was built from.
 */
package com.telnedex.evmerel.now.ui.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.telnedex.evmerel.model.Basket;

import java.io.Serializable;
import java.util.HashMap;

public class NowCheckoutFragmentArgs implements NavArgs {
  /**
   * Key presence matters as well as the value: equals and the output methods treat a missing
   * "basket" key differently from a key mapped to null.
   */
  private final HashMap arguments = new HashMap();

  private NowCheckoutFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NowCheckoutFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder edits do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NowCheckoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NowCheckoutFragmentArgs __result = new NowCheckoutFragmentArgs();
    // Lets the Bundle load the Basket class with this app's class loader when it unpacks the
    // stored value.
    bundle.setClassLoader(NowCheckoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("basket")) {
      // Runs only when the key is present; it throws if Basket is neither Parcelable nor
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(Basket.class) &&
          !Serializable.class.isAssignableFrom(Basket.class)) {
        throw new UnsupportedOperationException(Basket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Basket basket = (Basket) bundle.get("basket");
      __result.arguments.put("basket", basket);
    } else {
      // A missing key is stored as an explicit null, so getBasket returns null and equals sees the
      // key as present.
      __result.arguments.put("basket", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NowCheckoutFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    NowCheckoutFragmentArgs __result = new NowCheckoutFragmentArgs();
    // Unlike fromBundle, this path does no type check and casts whatever value the handle holds.
    if (savedStateHandle.contains("basket")) {
      Basket basket = savedStateHandle.get("basket");
      __result.arguments.put("basket", basket);
    } else {
      __result.arguments.put("basket", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Basket getBasket() {
    return (Basket) arguments.get("basket");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("basket")) {
      Basket basket = (Basket) arguments.get("basket");
      // A null basket also takes this branch, so the Bundle still gets the "basket" key mapped to
      // null.
      if (Parcelable.class.isAssignableFrom(Basket.class) || basket == null) {
        __result.putParcelable("basket", (Parcelable) Parcelable.class.cast(basket));
      } else if (Serializable.class.isAssignableFrom(Basket.class)) {
        __result.putSerializable("basket", (Serializable) Serializable.class.cast(basket));
      } else {
        throw new UnsupportedOperationException(Basket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the map lacks the key, for example new Builder().build().toBundle(),
      // since both factory methods always add it.
      __result.putSerializable("basket", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("basket")) {
      Basket basket = (Basket) arguments.get("basket");
      // Same choice as toBundle: Parcelable when Basket implements it or the value is null,
      // otherwise Serializable.
      if (Parcelable.class.isAssignableFrom(Basket.class) || basket == null) {
        __result.set("basket", (Parcelable) Parcelable.class.cast(basket));
      } else if (Serializable.class.isAssignableFrom(Basket.class)) {
        __result.set("basket", (Serializable) Serializable.class.cast(basket));
      } else {
        throw new UnsupportedOperationException(Basket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("basket", null);
    }
    return __result;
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
    NowCheckoutFragmentArgs that = (NowCheckoutFragmentArgs) object;
    // An instance from new Builder().build() (no key) does not equal fromBundle of an empty Bundle
    // (key mapped to null), even though both return null from getBasket.
    if (arguments.containsKey("basket") != that.arguments.containsKey("basket")) {
      return false;
    }
    if (getBasket() != null ? !getBasket().equals(that.getBasket()) : that.getBasket() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the basket value, so the two instances above both hash to 31 while being unequal.
    result = 31 * result + (getBasket() != null ? getBasket().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "NowCheckoutFragmentArgs{"
        + "basket=" + getBasket()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NowCheckoutFragmentArgs original) {
      // Starts from a copy of the original's entries, including whether the key was present.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public NowCheckoutFragmentArgs build() {
      // The constructor copies this map again, so using the Builder after build leaves the built
      // args unchanged.
      NowCheckoutFragmentArgs result = new NowCheckoutFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBasket(@Nullable Basket basket) {
      this.arguments.put("basket", basket);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Basket getBasket() {
      return (Basket) arguments.get("basket");
    }
  }
}
