/*
 * Abstract binding for layout_basket_action that exposes five views as public final fields and
 * keeps two bindable variables: a Basket and a nullable Double minimum price. The subclass passes
 * the views to the constructor and implements the two setters, while the getters here return the
 * protected fields unchanged. Instances come from inflate, which uses
 * R.layout.layout_basket_action, or from bind on a view that is already inflated.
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

/**
 * Base binding for layout_basket_action. Holds the views that callers use and its variables.
 */
public abstract class LayoutBasketActionBinding extends ViewDataBinding {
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

  @Bindable
  protected Basket mBasket;

  /**
   * This is a boxed Double, so a missing minimum price is null rather than 0.0, and callers
   * reading getMinPrice must handle null.
   */
  @Bindable
  protected Double mMinPrice;

  /**
   * Three of the five views are TextView, so a swapped argument order in the subclass would
   * compile but fill the wrong fields.
   */
  protected LayoutBasketActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmBasket, ImageView iconUpDown, ConstraintLayout layoutBottom, TextView tvTotal, TextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBasket = confirmBasket;
    this.iconUpDown = iconUpDown;
    this.layoutBottom = layoutBottom;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * The subclass implements this setter; this class only reads mBasket back through getBasket.
   */
  public abstract void setBasket(@Nullable Basket basket);

  @Nullable
  public Basket getBasket() {
    return mBasket;
  }

  public abstract void setMinPrice(@Nullable Double minPrice);

  @Nullable
  public Double getMinPrice() {
    return mMinPrice;
  }

  @NonNull
  public static LayoutBasketActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasketActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBasketActionBinding>inflateInternal(inflater, R.layout.layout_basket_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBasketActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasketActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with no parent, so the root gets its layout params only when a caller
    // adds it to a view group.
    return ViewDataBinding.<LayoutBasketActionBinding>inflateInternal(inflater, R.layout.layout_basket_action, null, false, component);
  }

  public static LayoutBasketActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasketActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBasketActionBinding)bind(component, view, R.layout.layout_basket_action);
  }
}
