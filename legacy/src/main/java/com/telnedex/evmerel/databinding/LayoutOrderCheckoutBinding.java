/*
 * Declares the checkout layout's views and its Basket variable for a subclass to apply, and offers
 * static ways to get an instance. The inflate overloads create the layout_order_checkout view tree
 * and the bind overloads attach to an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and land on the deprecated ones that call into
 * ViewDataBinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;

public abstract class LayoutOrderCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkAgreementApprove;

  @NonNull
  public final ConstraintLayout constraintViewMakeDelivery;

  @NonNull
  public final LayoutNowCheckoutActionBinding includeBottomBar;

  /**
   * Holds the last basket given to setBasket; getBasket returns it, and it is null until a basket
   * is set.
   */
  @Bindable
  protected Basket mBasket;

  protected LayoutOrderCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkAgreementApprove, ConstraintLayout constraintViewMakeDelivery,
      LayoutNowCheckoutActionBinding includeBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkAgreementApprove = chkAgreementApprove;
    this.constraintViewMakeDelivery = constraintViewMakeDelivery;
    this.includeBottomBar = includeBottomBar;
  }

  /**
   * The implementation in this package stores the basket, marks it dirty and schedules a rebind
   * rather than updating views at once.
   */
  public abstract void setBasket(@Nullable Basket basket);

  @Nullable
  public Basket getBasket() {
    return mBasket;
  }

  @NonNull
  public static LayoutOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderCheckoutBinding>inflateInternal(inflater, R.layout.layout_order_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, for callers that
    // add it themselves.
    return ViewDataBinding.<LayoutOrderCheckoutBinding>inflateInternal(inflater, R.layout.layout_order_checkout, null, false, component);
  }

  public static LayoutOrderCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderCheckoutBinding)bind(component, view, R.layout.layout_order_checkout);
  }
}
