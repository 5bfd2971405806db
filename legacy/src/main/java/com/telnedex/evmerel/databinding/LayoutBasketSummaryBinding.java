/*
 * Declares the view fields of layout_basket_summary and holds the Basket that the layout displays.
 * Static inflate and bind overloads route through DataBindingUtil's default component to
 * ViewDataBinding, which inflates or attaches the layout and returns the concrete binding. The
 * concrete setBasket stores the basket in the protected mBasket field, and getBasket reads it
 * back. The view fields are filled once in the constructor and, being final, never change after
 * it.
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

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;

public abstract class LayoutBasketSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextViewBasketFragmentCargoTitle;

  @NonNull
  public final TextView basketAmount;

  @NonNull
  public final TextView basketAmountTitle;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView hopiEarningAmount;

  @NonNull
  public final TextView hopiEarningTitle;

  @NonNull
  public final TextView hopiSpendingAmount;

  @NonNull
  public final TextView hopiSpendingTitle;

  /**
   * ConstraintLayout that the concrete subclass takes from an id-only slot rather than from a
   * binding tag.
   */
  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * Typed as a plain View, like topSeparator, so only generic View methods are available on it.
   */
  @NonNull
  public final View summaryShadow;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView tvCargo;

  @NonNull
  public final TextView tvGiftPackagePrice;

  @NonNull
  public final TextView tvGiftPackageTitle;

  @Bindable
  protected Basket mBasket;

  /**
   * Each view argument is stored as given. A concrete subclass decides which mapped slot becomes
   * which field.
   */
  protected LayoutBasketSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCompatTextViewBasketFragmentCargoTitle, TextView basketAmount,
      TextView basketAmountTitle, TextView discountAmount, TextView discountTitle,
      TextView hopiEarningAmount, TextView hopiEarningTitle, TextView hopiSpendingAmount,
      TextView hopiSpendingTitle, ConstraintLayout summaryLayout, View summaryShadow,
      TextView summaryTitle, View topSeparator, TextView tvCargo, TextView tvGiftPackagePrice,
      TextView tvGiftPackageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewBasketFragmentCargoTitle = appCompatTextViewBasketFragmentCargoTitle;
    this.basketAmount = basketAmount;
    this.basketAmountTitle = basketAmountTitle;
    this.discountAmount = discountAmount;
    this.discountTitle = discountTitle;
    this.hopiEarningAmount = hopiEarningAmount;
    this.hopiEarningTitle = hopiEarningTitle;
    this.hopiSpendingAmount = hopiSpendingAmount;
    this.hopiSpendingTitle = hopiSpendingTitle;
    this.summaryLayout = summaryLayout;
    this.summaryShadow = summaryShadow;
    this.summaryTitle = summaryTitle;
    this.topSeparator = topSeparator;
    this.tvCargo = tvCargo;
    this.tvGiftPackagePrice = tvGiftPackagePrice;
    this.tvGiftPackageTitle = tvGiftPackageTitle;
  }

  @NonNull
  public static LayoutBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBasketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller has to add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBasketSummaryBinding)ViewDataBinding.<LayoutBasketSummaryBinding>inflateInternal(inflater, R.layout.layout_basket_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBasketSummaryBinding)ViewDataBinding.<LayoutBasketSummaryBinding>inflateInternal(inflater, R.layout.layout_basket_summary, null, false, component);
  }

  public static LayoutBasketSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasketSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_basket_summary. The layout id tells ViewDataBinding
    // which binding to create.
    return (LayoutBasketSummaryBinding)bind(component, view, R.layout.layout_basket_summary);
  }

  /**
   * The implementation stores the basket, marks it dirty and requests a rebind. A null basket is
   * accepted.
   */
  public abstract void setBasket(@Nullable Basket basket);

  @Nullable
  public Basket getBasket() {
    // Returns the last basket set, or null before any call.
    return mBasket;
  }
}
