/*
 * Abstract binding for the item_home_discount_product_layout layout, exposing one observable
 * CmsItemModel variable and static factories. Subclasses implement setItem, while getItem returns
 * whatever was last stored. The inflate overloads without a component use DataBindingUtil's
 * default one. All inflate through ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps a view already built from it.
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

/**
 * Base binding for item_home_discount_product_layout. Holds the views that callers use and its variables.
 */
public abstract class ItemHomeDiscountProductLayoutBinding extends ViewDataBinding {
  /**
   * Null until an item is set; written by the subclass setter and read by getItem and the
   * subclass's binding pass.
   */
  @Bindable
  protected CmsItemModel mItem;

  protected ItemHomeDiscountProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations should store the item and request a rebind so the views follow it.
   */
  public abstract void setItem(@Nullable CmsItemModel item);

  @Nullable
  public CmsItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeDiscountProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscountProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDiscountProductLayoutBinding>inflateInternal(inflater, R.layout.item_home_discount_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDiscountProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscountProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag return an unattached root with no layout params from a
    // container.
    return ViewDataBinding.<ItemHomeDiscountProductLayoutBinding>inflateInternal(inflater, R.layout.item_home_discount_product_layout, null, false, component);
  }

  public static ItemHomeDiscountProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDiscountProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.item_home_discount_product_layout.
    return (ItemHomeDiscountProductLayoutBinding)bind(component, view, R.layout.item_home_discount_product_layout);
  }
}
