/*
 * Base type for the product-options basket row. It exposes the product icon and the add-to-basket
 * text, and it keeps the row's BasketProductOption in mItem. The subclass must implement setItem,
 * while getItem returns the stored field. Static inflate and bind overloads build the concrete
 * binding for R.layout.item_basket_product_options; overloads without a component forward the
 * default component to the ones that inflate through ViewDataBinding.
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
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.BasketProductOption;

/**
 * Base binding for item_basket_product_options. Holds the views that callers use and its variables.
 */
public abstract class ItemBasketProductOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProductIcon;

  @NonNull
  public final TextView textAddBasket;

  @Bindable
  protected BasketProductOption mItem;

  protected ItemBasketProductOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageProductIcon, TextView textAddBasket) {
    // The view arguments must arrive in this order: icon first, then the add-to-basket text.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProductIcon = imageProductIcon;
    this.textAddBasket = textAddBasket;
  }

  /**
   * Each concrete binding decides whether storing the item also updates the views.
   */
  public abstract void setItem(@Nullable BasketProductOption item);

  @Nullable
  public BasketProductOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBasketProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ItemBasketProductOptionsBinding>inflateInternal(inflater, R.layout.item_basket_product_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ItemBasketProductOptionsBinding>inflateInternal(inflater, R.layout.item_basket_product_options, null, false, component);
  }

  public static ItemBasketProductOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketProductOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout and casts the result to this type.
    return (ItemBasketProductOptionsBinding)bind(component, view, R.layout.item_basket_product_options);
  }
}
