/*
 * Builds the navigation action from the basket screen to checkout, with an optional Basket
 * argument. actionNowBasketToCheckout returns a fresh action, and setBasket stores the basket in
 * that action's map. Navigation reads the destination from getActionId and the arguments from
 * getArguments.
 */
package com.telnedex.evmerel.now.ui.basket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;

import java.io.Serializable;
import java.util.HashMap;

public class NowBasketFragmentDirections {
  private NowBasketFragmentDirections() {
  }

  @NonNull
  public static ActionNowBasketToCheckout actionNowBasketToCheckout() {
    return new ActionNowBasketToCheckout();
  }

  @SuppressWarnings("unchecked")
  public static class ActionNowBasketToCheckout implements NavDirections {
    /**
     * Holds "basket" only after setBasket is called; getArguments writes the key either way.
     */
    private final HashMap arguments = new HashMap();

    private ActionNowBasketToCheckout() {
    }

    @NonNull
    public ActionNowBasketToCheckout setBasket(@Nullable Basket basket) {
      this.arguments.put("basket", basket);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("basket")) {
        Basket basket = (Basket) arguments.get("basket");
        // A null basket goes through putParcelable, because casting null always succeeds. A
        // non-null Basket is written as Parcelable if Basket implements that, and otherwise as
        // Serializable.
        if (Parcelable.class.isAssignableFrom(Basket.class) || basket == null) {
          __outBundle.putParcelable("basket", (Parcelable) Parcelable.class.cast(basket));
        } else if (Serializable.class.isAssignableFrom(Basket.class)) {
          __outBundle.putSerializable("basket", (Serializable) Serializable.class.cast(basket));
        } else {
          throw new UnsupportedOperationException(Basket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setBasket, the bundle still carries "basket" mapped to null, so the destination
        // sees the key as present.
        __outBundle.putSerializable("basket", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_nowBasket_toCheckout;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Basket getBasket() {
      return (Basket) arguments.get("basket");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNowBasketToCheckout that = (ActionNowBasketToCheckout) object;
      if (arguments.containsKey("basket") != that.arguments.containsKey("basket")) {
        return false;
      }
      if (getBasket() != null ? !getBasket().equals(that.getBasket()) : that.getBasket() != null) {
        return false;
      }
      // Two actions are equal only when basket presence, basket value and action id all match. The
      // id is a constant here, so this last check always passes between two instances of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBasket() != null ? getBasket().hashCode() : 0);
      // Combines the basket hash with the action id. For example, a null basket gives 31 * 31 +
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNowBasketToCheckout(actionId=" + getActionId() + "){"
          + "basket=" + getBasket()
          + "}";
    }
  }
}
