/*
 * Declares the single ImageView and the bindable VisilabsItem for the item_popular_product_list
 * layout, plus factories that inflate or bind that layout. Factories without a component argument
 * use DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or bind with
 * R.layout.item_popular_product_list. A subclass must implement setItem.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.VisilabsItem;

public abstract class ItemPopularProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopularList;

  /**
   * Stored by the subclass's setItem and returned by getItem; null until an item is set.
   */
  @Bindable
  protected VisilabsItem mItem;

  /**
   * Receives the image view already found, so the field can be final.
   */
  protected ItemPopularProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPopularList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopularList = ivPopularList;
  }

  @Nullable
  public VisilabsItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable VisilabsItem item);

  @NonNull
  public static ItemPopularProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopularProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemPopularProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopularProductListBinding>inflateInternal(inflater, R.layout.item_popular_product_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPopularProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopularProductListBinding>inflateInternal(inflater, R.layout.item_popular_product_list, root, attachToRoot, component);
  }

  public static ItemPopularProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to be the root of item_popular_product_list.
   */
  @Deprecated
  public static ItemPopularProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularProductListBinding)bind(component, view, R.layout.item_popular_product_list);
  }
}
