/*
 * Declares the binding type for the basket fragment layout. It exposes the list, the minimum-price
 * warning text and the main container, plus two nested bindings for the included action bar and
 * summary layouts. Two bindable variables, a Basket and a Double minimum price, are stored here,
 * and their abstract setters leave applying them to the concrete subclass. The inflate and bind
 * overloads get the concrete binding through ViewDataBinding with R.layout.fragment_now_basket,
 * using DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;

public abstract class FragmentNowBasketBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, and its own views and variables
   * are reached through it.
   */
  @NonNull
  public final LayoutNowBasketActionBinding bottomBar;

  @NonNull
  public final ConstraintLayout pageMainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutNowBasketSummaryBinding summaryLayout;

  @NonNull
  public final TextView tvMinimumWarning;

  @Bindable
  protected Basket mBasket;

  /**
   * The value is boxed, so null is valid here, and readers must check before unboxing.
   */
  @Bindable
  protected Double mMinPrice;

  /**
   * Subclasses pass views and nested bindings already found in the inflated tree, in this
   * parameter order.
   */
  protected FragmentNowBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNowBasketActionBinding bottomBar, ConstraintLayout pageMainLayout,
      RecyclerView recyclerView, LayoutNowBasketSummaryBinding summaryLayout,
      TextView tvMinimumWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.pageMainLayout = pageMainLayout;
    this.recyclerView = recyclerView;
    this.summaryLayout = summaryLayout;
    this.tvMinimumWarning = tvMinimumWarning;
  }

  public abstract void setBasket(@Nullable Basket basket);

  @Nullable
  public Basket getBasket() {
    return mBasket;
  }

  /**
   * Marking bindings dirty for the new value is left to the concrete subclass.
   */
  public abstract void setMinPrice(@Nullable Double minPrice);

  @Nullable
  public Double getMinPrice() {
    return mMinPrice;
  }

  @NonNull
  public static FragmentNowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so a container's layout params are not applied and the view is not
   * attached.
   */
  @NonNull
  public static FragmentNowBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowBasketBinding>inflateInternal(inflater, R.layout.fragment_now_basket, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowBasketBinding>inflateInternal(inflater, R.layout.fragment_now_basket, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_now_basket instead of inflating a new one.
   */
  public static FragmentNowBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowBasketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNowBasketBinding)bind(component, view, R.layout.fragment_now_basket);
  }
}
