/*
 * Binds the layout_surprise_discount_in_basket_btn_item layout to one CmsItemModel, held in
 * mCmsItem. Callers get an instance from an inflate overload or from bind on a view that already
 * exists, and each path ends in a ViewDataBinding helper called with the same layout id. A
 * subclass implements the setter, which stores the model and schedules the views to refresh.
 * getCmsItem only reads the stored value back.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.CmsItemModel;

public abstract class LayoutSurpriseDiscountInBasketBtnItemBinding extends ViewDataBinding {
  @Bindable
  protected CmsItemModel mCmsItem;

  protected LayoutSurpriseDiscountInBasketBtnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCmsItem(@Nullable CmsItemModel cmsItem);

  @Nullable
  public CmsItemModel getCmsItem() {
    return mCmsItem;
  }

  @NonNull
  public static LayoutSurpriseDiscountInBasketBtnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app's default binding component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSurpriseDiscountInBasketBtnItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSurpriseDiscountInBasketBtnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false keeps the inflated view detached. The one-argument
    // overload reaches this method with the default component.
    return ViewDataBinding.<LayoutSurpriseDiscountInBasketBtnItemBinding>inflateInternal(inflater, R.layout.layout_surprise_discount_in_basket_btn_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSurpriseDiscountInBasketBtnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSurpriseDiscountInBasketBtnItemBinding>inflateInternal(inflater, R.layout.layout_surprise_discount_in_basket_btn_item, root, attachToRoot, component);
  }

  public static LayoutSurpriseDiscountInBasketBtnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSurpriseDiscountInBasketBtnItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout id.
    return (LayoutSurpriseDiscountInBasketBtnItemBinding)bind(component, view, R.layout.layout_surprise_discount_in_basket_btn_item);
  }
}
