/*
 * Exposes the basket summary layout's views, chiefly title and amount text pairs for basket total,
 * gift package, discount, hopi earning, hopi spending and shipping, with a separate shipping
 * discount view. It also holds two bindable inputs, a Basket and a PickupLocationInfo, stored in
 * protected fields. The getters return those fields, while the setters are abstract so the
 * concrete subclass decides how a new value is stored and when bindings are refreshed. Static
 * factories inflate the layout by id or bind an already inflated view, with overloads lacking a
 * component falling back to DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.Basket;
import com.telnedex.evmerel.model.PickupLocationInfo;

@SuppressWarnings("unchecked")
public abstract class LayoutNowBasketSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView basketAmount;

  @NonNull
  public final AppTextView basketAmountTitle;

  @NonNull
  public final AppTextView basketGiftPackageAmount;

  @NonNull
  public final AppTextView basketGiftPackageTitle;

  @NonNull
  public final AppTextView discountAmount;

  @NonNull
  public final AppTextView discountTitle;

  @NonNull
  public final AppTextView hopiEarningAmount;

  @NonNull
  public final AppTextView hopiEarningTitle;

  @NonNull
  public final AppTextView hopiSpendingAmount;

  @NonNull
  public final AppTextView hopiSpendingTitle;

  @NonNull
  public final AppTextView shippingAmount;

  @NonNull
  public final AppTextView shippingAmountDiscount;

  @NonNull
  public final AppTextView shippingAmountTitle;

  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View summaryShadow;

  @NonNull
  public final AppTextView summaryTitle;

  @NonNull
  public final AppTextView textViewOptionsInfo;

  /**
   * Also a plain View, like summaryShadow.
   */
  @NonNull
  public final View topSeparator;

  /**
   * Null until setBasket stores a basket; protected so the subclass setter can write it and its
   * binding code can read it.
   */
  @Bindable
  protected Basket mBasket;

  /**
   * Null until setStoreInfo runs; written by the subclass setter in the same way as mBasket.
   */
  @Bindable
  protected PickupLocationInfo mStoreInfo;

  /**
   * The eighteen views arrive in alphabetical field order, and a subclass must pass them in
   * exactly this order because several share the AppTextView type.
   */
  protected LayoutNowBasketSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView basketAmount, AppTextView basketAmountTitle,
      AppTextView basketGiftPackageAmount, AppTextView basketGiftPackageTitle,
      AppTextView discountAmount, AppTextView discountTitle, AppTextView hopiEarningAmount,
      AppTextView hopiEarningTitle, AppTextView hopiSpendingAmount, AppTextView hopiSpendingTitle,
      AppTextView shippingAmount, AppTextView shippingAmountDiscount,
      AppTextView shippingAmountTitle, ConstraintLayout summaryLayout, View summaryShadow,
      AppTextView summaryTitle, AppTextView textViewOptionsInfo, View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketAmount = basketAmount;
    this.basketAmountTitle = basketAmountTitle;
    this.basketGiftPackageAmount = basketGiftPackageAmount;
    this.basketGiftPackageTitle = basketGiftPackageTitle;
    this.discountAmount = discountAmount;
    this.discountTitle = discountTitle;
    this.hopiEarningAmount = hopiEarningAmount;
    this.hopiEarningTitle = hopiEarningTitle;
    this.hopiSpendingAmount = hopiSpendingAmount;
    this.hopiSpendingTitle = hopiSpendingTitle;
    this.shippingAmount = shippingAmount;
    this.shippingAmountDiscount = shippingAmountDiscount;
    this.shippingAmountTitle = shippingAmountTitle;
    this.summaryLayout = summaryLayout;
    this.summaryShadow = summaryShadow;
    this.summaryTitle = summaryTitle;
    this.textViewOptionsInfo = textViewOptionsInfo;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static LayoutNowBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the parent only supplies layout parameters; the caller adds the
    // root later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates by layout id, which is why the result can be returned as this binding type.
    return ViewDataBinding.<LayoutNowBasketSummaryBinding>inflateInternal(inflater, R.layout.layout_now_basket_summary, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNowBasketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root with no parent layout parameters, suited to adding to a container
    // later.
    return ViewDataBinding.<LayoutNowBasketSummaryBinding>inflateInternal(inflater, R.layout.layout_now_basket_summary, null, false, component);
  }

  public static LayoutNowBasketSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowBasketSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from layout_now_basket_summary; another root makes the cast
    // fail or gives no binding.
    return (LayoutNowBasketSummaryBinding)bind(component, view, R.layout.layout_now_basket_summary);
  }

  @Nullable
  public Basket getBasket() {
    // Returns the stored field directly, so it stays null until setBasket has stored a value.
    return mBasket;
  }

  /**
   * Abstract so the concrete binding controls how the new basket reaches mBasket and which views
   * are refreshed; null is allowed.
   */
  public abstract void setBasket(@Nullable Basket basket);

  @Nullable
  public PickupLocationInfo getStoreInfo() {
    // Returns the stored field as is, null until setStoreInfo has run.
    return mStoreInfo;
  }

  /**
   * Implemented by the concrete binding, which takes null as well as a value.
   */
  public abstract void setStoreInfo(@Nullable PickupLocationInfo storeInfo);
}
