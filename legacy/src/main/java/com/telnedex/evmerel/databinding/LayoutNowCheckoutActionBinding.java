/*
 * Abstract binding for the checkout action bar. It exposes the total, title, confirm and arrow
 * views and the bottom container, and holds the Basket the bar shows. Callers create it with the
 * static bind or inflate methods, which pass the default component and this layout's id to
 * ViewDataBinding. Callers then supply the basket through setBasket, whose implementation lives in
 * a subclass. getBasket returns whatever was last stored.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;

public abstract class LayoutNowCheckoutActionBinding extends ViewDataBinding {

   /**
    * Written only by the subclass's setBasket. It stays null until a basket is set.
    */
   @Bindable
   protected Basket mBasket;

   @NonNull
   public final TextView confirmBasket;

   @NonNull
   public final ImageView iconUpDown;

   @NonNull
   public final ConstraintLayout layoutBottom;

   @NonNull
   public final TextView tvTotal;

   @NonNull
   public final TextView tvTotalTitle;

   /**
    * Takes the resolved views in a fixed order. The subclass must pass them in this same parameter
    * order.
    */
   protected LayoutNowCheckoutActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView confirmBasket, ImageView iconUpDown, ConstraintLayout layoutBottom,
       TextView tvTotal, TextView tvTotalTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmBasket = confirmBasket;
      this.iconUpDown = iconUpDown;
      this.layoutBottom = layoutBottom;
      this.tvTotal = tvTotal;
      this.tvTotalTitle = tvTotalTitle;
   }

   /**
    * The view must come from layout_now_checkout_action for the cast to succeed.
    */
   public static LayoutNowCheckoutActionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LayoutNowCheckoutActionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutNowCheckoutActionBinding bind(@NonNull View view, @Nullable Object component) {
      // Builds the binding through ViewDataBinding for this layout id and casts it to this type.
      return (LayoutNowCheckoutActionBinding)ViewDataBinding.bind(component, view, R.layout.layout_now_checkout_action);
   }

   @Deprecated
   @NonNull
   public static LayoutNowCheckoutActionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is false, root only supplies layout parameters.
      return (LayoutNowCheckoutActionBinding)ViewDataBinding.<LayoutNowCheckoutActionBinding>inflateInternal(inflater, R.layout.layout_now_checkout_action, root, attachToRoot, component);
   }

   @NonNull
   public static LayoutNowCheckoutActionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LayoutNowCheckoutActionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // Inflates without a parent, so the caller must attach the returned root.
      return (LayoutNowCheckoutActionBinding)ViewDataBinding.<LayoutNowCheckoutActionBinding>inflateInternal(inflater, R.layout.layout_now_checkout_action, null, false, component);
   }

  @Nullable
  public Basket getBasket() {
    // Returns the last value passed to setBasket, or null if none has been passed.
    return mBasket;
  }

  /**
   * Implementations store the basket and schedule a rebind of the views that depend on it.
   */
  public abstract void setBasket(@Nullable Basket basket);
}
