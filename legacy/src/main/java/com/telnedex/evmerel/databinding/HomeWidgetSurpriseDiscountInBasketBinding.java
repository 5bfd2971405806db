/*
 * Declares the typed view references and the single bindable CmsWidgetModel for the
 * surprise-discount basket widget layout. Instances come from the static inflate overloads or from
 * bind; the overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. The subclass supplies the views through the constructor and
 * implements setCmsData, which stores the model in mCmsData and schedules the text and image
 * updates; getCmsData only returns that field.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CmsWidgetModel;

public abstract class HomeWidgetSurpriseDiscountInBasketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMainCategory;

  @NonNull
  public final RecyclerView rvItemCategory;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Read by executeBindings in the subclass; while it is null, the bound texts are set to null on
   * rebind.
   */
  @Bindable
  protected CmsWidgetModel mCmsData;

  protected HomeWidgetSurpriseDiscountInBasketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMainCategory, RecyclerView rvItemCategory,
      TextView textView19, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainCategory = ivMainCategory;
    this.rvItemCategory = rvItemCategory;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  /**
   * Abstract so that the concrete class can also mark the binding dirty and request a rebind after
   * it stores the value.
   */
  public abstract void setCmsData(@Nullable CmsWidgetModel cmsData);

  @Nullable
  public CmsWidgetModel getCmsData() {
    return mCmsData;
  }

  @NonNull
  public static HomeWidgetSurpriseDiscountInBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWidgetSurpriseDiscountInBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library, so the result is the binding for
    // R.layout.home_widget_surprise_discount_in_basket rather than a bare view.
    return ViewDataBinding.<HomeWidgetSurpriseDiscountInBasketBinding>inflateInternal(inflater, R.layout.home_widget_surprise_discount_in_basket, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetSurpriseDiscountInBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWidgetSurpriseDiscountInBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetSurpriseDiscountInBasketBinding>inflateInternal(inflater, R.layout.home_widget_surprise_discount_in_basket, null, false, component);
  }

  public static HomeWidgetSurpriseDiscountInBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetSurpriseDiscountInBasketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (HomeWidgetSurpriseDiscountInBasketBinding)bind(component, view, R.layout.home_widget_surprise_discount_in_basket);
  }
}
