/*
 * Holds typed references to the fourteen views of the item_basket_product layout, plus two
 * bindable variables, a nullable BasketProductItem and a boolean isNow. Instances come from the
 * static bind and inflate overloads: the short forms pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which name R.layout.item_basket_product and cast the base-class result. The
 * views are fixed at construction through the protected constructor. The variables are read by
 * plain getters and written only by abstract setters, so a concrete subclass defines how a change
 * reaches the views.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.BasketProductItem;

public abstract class ItemBasketProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbGift;

  @NonNull
  public final ConstraintLayout clCounter;

  @NonNull
  public final ImageView countNegative;

  @NonNull
  public final ImageView countPositive;

  @NonNull
  public final ImageView imageProductIcon;

  @NonNull
  public final LottieAnimationView ivFav;

  @NonNull
  public final TextView textAlternates;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textCrossedPrice;

  @NonNull
  public final TextView textEstimatedCargo;

  @NonNull
  public final TextView textFreeCargo;

  @NonNull
  public final TextView textMainPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final AppTextView tvMaxStockWaring;

  /**
   * Defaults to false until setIsNow runs, and getIsNow returns the stored value.
   */
  @Bindable
  protected boolean mIsNow;

  /**
   * Null until setItem is called, and the getter returns whatever was last stored.
   */
  @Bindable
  protected BasketProductItem mItem;

  /**
   * The parameters follow the alphabetical order of the field names, so a subclass must pass its
   * mapped views in that order. A swapped pair of TextViews would still compile but would put text
   * in the wrong view.
   */
  protected ItemBasketProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbGift, ConstraintLayout clCounter, ImageView countNegative,
      ImageView countPositive, ImageView imageProductIcon, LottieAnimationView ivFav,
      TextView textAlternates, TextView textCount, TextView textCrossedPrice,
      TextView textEstimatedCargo, TextView textFreeCargo, TextView textMainPrice,
      TextView textProductName, AppTextView tvMaxStockWaring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGift = cbGift;
    this.clCounter = clCounter;
    this.countNegative = countNegative;
    this.countPositive = countPositive;
    this.imageProductIcon = imageProductIcon;
    this.ivFav = ivFav;
    this.textAlternates = textAlternates;
    this.textCount = textCount;
    this.textCrossedPrice = textCrossedPrice;
    this.textEstimatedCargo = textEstimatedCargo;
    this.textFreeCargo = textFreeCargo;
    this.textMainPrice = textMainPrice;
    this.textProductName = textProductName;
    this.tvMaxStockWaring = tvMaxStockWaring;
  }

  public static ItemBasketProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_basket_product.
    return (ItemBasketProductBinding)bind(component, view, R.layout.item_basket_product);
  }

  @Deprecated
  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root at once or only takes its
    // layout parameters from it.
    return (ItemBasketProductBinding)inflateInternal(inflater, R.layout.item_basket_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached for the caller to place.
    return (ItemBasketProductBinding)inflateInternal(inflater, R.layout.item_basket_product, null, false, component);
  }

  public boolean getIsNow() {
    return mIsNow;
  }

  @Nullable
  public BasketProductItem getItem() {
    return mItem;
  }

  /**
   * This class never writes mIsNow itself, so the implementing class stores the flag.
   */
  public abstract void setIsNow(boolean isNow);

  /**
   * Takes null, as its annotation shows. This class never writes mItem itself, so the implementing
   * class stores the item.
   */
  public abstract void setItem(@Nullable BasketProductItem item);
}
