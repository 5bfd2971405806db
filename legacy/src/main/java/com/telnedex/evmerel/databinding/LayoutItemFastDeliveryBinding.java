/*
 * Declares the view references and four bindable inputs for the fast-delivery layout, plus static
 * factories that inflate or bind that layout and return a concrete binding. Callers get an
 * instance through inflate or bind, then feed values through the abstract setters, which a
 * subclass implements. The getters return the last values stored in the protected fields, or null
 * before any were set.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.model.ProductDetailResult;

public abstract class LayoutItemFastDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFastDelivery;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final AppCompatTextView tvDeliveryTimeInfo;

  @NonNull
  public final AppCompatTextView tvProductDetailFreeCargo;

  /**
   * These fields hold the last values handed to the setters and are read by the subclass when it
   * binds; each starts as null.
   */
  @Bindable
  protected String mFastDeliveryInfo;

  @Bindable
  protected Boolean mIsCargoFree;

  @Bindable
  protected ProductDetailResult mProduct;

  @Bindable
  protected String mStandardDelivery;

  /**
   * Receives views the subclass has already located, and passes the local field count to
   * ViewDataBinding unchanged.
   */
  protected LayoutItemFastDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFastDelivery, TextView textView13, AppCompatTextView tvDeliveryTimeInfo,
      AppCompatTextView tvProductDetailFreeCargo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFastDelivery = imageViewFastDelivery;
    this.textView13 = textView13;
    this.tvDeliveryTimeInfo = tvDeliveryTimeInfo;
    this.tvProductDetailFreeCargo = tvProductDetailFreeCargo;
  }

  public abstract void setFastDeliveryInfo(@Nullable String FastDeliveryInfo);

  @Nullable
  public String getFastDeliveryInfo() {
    return mFastDeliveryInfo;
  }

  public abstract void setIsCargoFree(@Nullable Boolean IsCargoFree);

  @Nullable
  public Boolean getIsCargoFree() {
    return mIsCargoFree;
  }

  public abstract void setProduct(@Nullable ProductDetailResult Product);

  @Nullable
  public ProductDetailResult getProduct() {
    return mProduct;
  }

  public abstract void setStandardDelivery(@Nullable String StandardDelivery);

  @Nullable
  public String getStandardDelivery() {
    return mStandardDelivery;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent inflates the layout without attaching it to any ViewGroup.
    return ViewDataBinding.<LayoutItemFastDeliveryBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.layout_item_fast_delivery, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFastDeliveryBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.layout_item_fast_delivery, root, attachToRoot, component);
  }

  public static LayoutItemFastDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFastDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view, and the cast assumes that view came from
    // layout_item_fast_delivery.
    return (LayoutItemFastDeliveryBinding)bind(component, view, com.telnedex.evmerel.R.layout.layout_item_fast_delivery);
  }
}
