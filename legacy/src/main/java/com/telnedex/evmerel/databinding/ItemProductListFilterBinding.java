/*
 * Gives typed access to the item_product_list_filter layout, whose only exposed view is a
 * RecyclerView, and holds a Product in mItem. The static inflate and bind overloads all end in
 * inflateInternal or the library's bind with that one layout id. The deprecated forms let a caller
 * pass its own binding component instead of the default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Product;

public abstract class ItemProductListFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGenderFilter;

  /**
   * Set only through the subclass's setItem, and getItem returns null until then.
   */
  @Bindable
  protected Product mItem;

  protected ItemProductListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGenderFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGenderFilter = rvGenderFilter;
  }

  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, paired with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductListFilterBinding>inflateInternal(inflater, R.layout.item_product_list_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and no parent layout parameters are
    // applied to it.
    return ViewDataBinding.<ItemProductListFilterBinding>inflateInternal(inflater, R.layout.item_product_list_filter, null, false, component);
  }

  public static ItemProductListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id selecting this binding type for view.
    return (ItemProductListFilterBinding)bind(component, view, R.layout.item_product_list_filter);
  }
}
