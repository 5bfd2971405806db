/*
 * Gives typed access to the icon and text views of the item_basket_features layout and holds one
 * bindable BasketFeatureModel, mItem. Inflate overloads reach ViewDataBinding.inflateInternal and
 * bind overloads reach ViewDataBinding.bind with that layout id. When no component is given, they
 * supply DataBindingUtil.getDefaultComponent(). The model is written through the abstract setItem,
 * whose subclass marks the binding dirty and schedules the text update; getItem returns whatever
 * was stored last, possibly null.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.BasketFeatureModel;

public abstract class ItemBasketFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Null until setItem runs; the subclass reads it during a rebind to fill the text view.
   */
  @Bindable
  protected BasketFeatureModel mItem;

  protected ItemBasketFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  /**
   * Accepts null, in which case the subclass binds a null text.
   */
  public abstract void setItem(@Nullable BasketFeatureModel item);

  @Nullable
  public BasketFeatureModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBasketFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasketFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point for the inflate overloads, using the item_basket_features layout id.
    return ViewDataBinding.<ItemBasketFeaturesBinding>inflateInternal(inflater, R.layout.item_basket_features, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBasketFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasketFeaturesBinding>inflateInternal(inflater, R.layout.item_basket_features, null, false, component);
  }

  public static ItemBasketFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind to this type.
    return (ItemBasketFeaturesBinding)bind(component, view, R.layout.item_basket_features);
  }
}
