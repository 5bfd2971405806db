/*
 * Declares the recently viewed product row: a product image, a delete image and a bindable url
 * string. The string lives in mUrl and is read with getUrl. It is set through the abstract setUrl
 * that a subclass implements. Static inflate and bind overloads fill in the default binding
 * component and resolve R.layout.layout_now_recently_view_products_item.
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

public abstract class LayoutNowRecentlyViewProductsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteRecentlyProduct;

  @NonNull
  public final ImageView ivRecentlyProduct;

  @Bindable
  protected String mUrl;

  /**
   * Subclasses pass the delete image first, then the product image, after the local field count
   * handed to ViewDataBinding.
   */
  protected LayoutNowRecentlyViewProductsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteRecentlyProduct, ImageView ivRecentlyProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteRecentlyProduct = ivDeleteRecentlyProduct;
    this.ivRecentlyProduct = ivRecentlyProduct;
  }

  /**
   * Implementations must store the value in mUrl, because getUrl reads that field.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Returns the stored value as is; it is null until setUrl has run.
    return mUrl;
  }

  @NonNull
  public static LayoutNowRecentlyViewProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowRecentlyViewProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNowRecentlyViewProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNowRecentlyViewProductsItemBinding>inflateInternal(inflater, R.layout.layout_now_recently_view_products_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutNowRecentlyViewProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNowRecentlyViewProductsItemBinding>inflateInternal(inflater, R.layout.layout_now_recently_view_products_item, null, false, bindingComponent);
  }

  public static LayoutNowRecentlyViewProductsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowRecentlyViewProductsItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a layout_now_recently_view_products_item hierarchy for the cast
    // to succeed.
    return (LayoutNowRecentlyViewProductsItemBinding)bind(bindingComponent, view, R.layout.layout_now_recently_view_products_item);
  }
}
