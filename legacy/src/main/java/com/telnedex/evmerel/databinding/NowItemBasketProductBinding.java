/*
 * Declares typed references to the fourteen views of the now_item_basket_product layout and two
 * bindable values: a BasketProductItem and an isNow flag. It also has the same inflate and bind
 * factories the other bindings here use. Getters read the protected fields directly, while setters
 * are abstract, so a concrete subclass decides how the views follow the values.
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
import com.telnedex.evmerel.model.BasketProductItem;

public abstract class NowItemBasketProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbGift;

  @NonNull
  public final ConstraintLayout clCounter;

  @NonNull
  public final ImageView countNegative;

  @NonNull
  public final ImageView countPositive;

  @NonNull
  public final ImageView icGiftInfo;

  @NonNull
  public final ImageView imageProductIcon;

  /**
   * Typed as LottieAnimationView rather than ImageView, so callers can drive it through the Lottie
   * animation API.
   */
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

  /**
   * Stays false until setIsNow is called, since boolean fields start false.
   */
  @Bindable
  protected boolean mIsNow;

  /**
   * Null until setItem is called. The value is nullable, so code reading getItem must handle null.
   */
  @Bindable
  protected BasketProductItem mItem;

  /**
   * A subclass must pass the views in exactly this order. Several neighbouring parameters share
   * the ImageView or TextView type, so swapping two of them still compiles but wires the wrong
   * view into a field. All fourteen are stored as non-null finals.
   */
  protected NowItemBasketProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbGift, ConstraintLayout clCounter,
      ImageView countNegative, ImageView countPositive, ImageView icGiftInfo,
      ImageView imageProductIcon, LottieAnimationView ivFav, TextView textAlternates,
      TextView textCount, TextView textCrossedPrice, TextView textEstimatedCargo,
      TextView textFreeCargo, TextView textMainPrice, TextView textProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGift = cbGift;
    this.clCounter = clCounter;
    this.countNegative = countNegative;
    this.countPositive = countPositive;
    this.icGiftInfo = icGiftInfo;
    this.imageProductIcon = imageProductIcon;
    this.ivFav = ivFav;
    this.textAlternates = textAlternates;
    this.textCount = textCount;
    this.textCrossedPrice = textCrossedPrice;
    this.textEstimatedCargo = textEstimatedCargo;
    this.textFreeCargo = textFreeCargo;
    this.textMainPrice = textMainPrice;
    this.textProductName = textProductName;
  }

  @NonNull
  public static NowItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NowItemBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false. When a parent is at hand, the three-argument
    // overload with that parent and false lets the root's layout parameters be resolved against it
    // without attaching.
    return ViewDataBinding.<NowItemBasketProductBinding>inflateInternal(inflater, R.layout.now_item_basket_product, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NowItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowItemBasketProductBinding>inflateInternal(inflater, R.layout.now_item_basket_product, root, attachToRoot, component);
  }

  public static NowItemBasketProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowItemBasketProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from now_item_basket_product, since the
    // layout id is fixed here and is not read from the view.
    return (NowItemBasketProductBinding)bind(component, view, R.layout.now_item_basket_product);
  }

  public boolean getIsNow() {
    return mIsNow;
  }

  /**
   * The base class never writes mIsNow itself. Storing the value and any change tracking are left
   * to the implementing subclass.
   */
  public abstract void setIsNow(boolean isNow);

  @Nullable
  public BasketProductItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable BasketProductItem item);
}
