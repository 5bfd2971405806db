/*
 * Declares the typed handle for the layout_now_basket_action layout: a confirm text view, an
 * up/down icon, the bottom ConstraintLayout, two total text views and one bindable Basket. Every
 * static inflate and bind overload routes to the base class with the layout_now_basket_action
 * resource. The subclass matched to that layout fills the five view fields through the protected
 * constructor. setBasket is left to that subclass, which stores the basket in mBasket and
 * schedules a rebind, and getBasket reads the field back.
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

public abstract class LayoutNowBasketActionBinding extends ViewDataBinding {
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
   * Receives the views already resolved; the fields are final, so each keeps the same view
   * instance for the life of the binding.
   */
  protected LayoutNowBasketActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBasket, ImageView iconUpDown, ConstraintLayout layoutBottom, TextView tvTotal,
      TextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBasket = confirmBasket;
    this.iconUpDown = iconUpDown;
    this.layoutBottom = layoutBottom;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  public abstract void setBasket(@Nullable Basket basket);

  @Nullable
  public Basket getBasket() {
    return mBasket;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutNowBasketActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNowBasketActionBinding>inflateInternal(inflater, R.layout.layout_now_basket_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNowBasketActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNowBasketActionBinding>inflateInternal(inflater, R.layout.layout_now_basket_action, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from layout_now_basket_action instead of inflating a new
   * one.
   */
  public static LayoutNowBasketActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowBasketActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNowBasketActionBinding)bind(component, view, R.layout.layout_now_basket_action);
  }
}
