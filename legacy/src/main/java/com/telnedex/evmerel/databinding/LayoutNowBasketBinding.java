/*
 * Declares the typed handle for the layout_now_basket layout. It holds two nested bindings
 * (discountLayout and hopiDetailLL), plain views for the delivery frame, the RecyclerView, hopiBtn
 * and two text views, and one bindable Basket. The static inflate and bind overloads all pass the
 * layout_now_basket resource to the base class. The subclass for that layout builds the nested
 * bindings and views and hands them to the protected constructor. setBasket is implemented by that
 * subclass, and getBasket returns the stored mBasket.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;

public abstract class LayoutNowBasketBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view: the implementation invalidates it, rebinds it and gives it
   * the lifecycle owner together with the parent.
   */
  @NonNull
  public final LayoutNowBasketDiscountBinding discountLayout;

  @NonNull
  public final AppCompatTextView hopiBtn;

  /**
   * Also a child binding, driven by the parent in the same way as discountLayout.
   */
  @NonNull
  public final LayoutBasketHopiPassiveBinding hopiDetailLL;

  @NonNull
  public final FrameLayout layoutDelivery;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textViewOptionsInfo;

  @Bindable
  protected Basket mBasket;

  /**
   * _localFieldCount counts the observed fields; the implementation passes 2, one per nested
   * binding.
   */
  protected LayoutNowBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNowBasketDiscountBinding discountLayout, AppCompatTextView hopiBtn,
      LayoutBasketHopiPassiveBinding hopiDetailLL, FrameLayout layoutDelivery,
      RecyclerView recyclerView, TextView textDelivery, TextView textViewOptionsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLayout = discountLayout;
    this.hopiBtn = hopiBtn;
    this.hopiDetailLL = hopiDetailLL;
    this.layoutDelivery = layoutDelivery;
    this.recyclerView = recyclerView;
    this.textDelivery = textDelivery;
    this.textViewOptionsInfo = textViewOptionsInfo;
  }

  public abstract void setBasket(@Nullable Basket basket);

  @Nullable
  public Basket getBasket() {
    return mBasket;
  }

  @NonNull
  public static LayoutNowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNowBasketBinding>inflateInternal(inflater, R.layout.layout_now_basket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNowBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving it to the caller to add the root view to
    // a container.
    return ViewDataBinding.<LayoutNowBasketBinding>inflateInternal(inflater, R.layout.layout_now_basket, null, false, component);
  }

  /**
   * Binds an existing tree inflated from layout_now_basket instead of inflating a new one.
   */
  public static LayoutNowBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowBasketBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNowBasketBinding)bind(component, view, R.layout.layout_now_basket);
  }
}
