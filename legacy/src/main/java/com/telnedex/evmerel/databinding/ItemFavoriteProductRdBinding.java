/*
 * Declares the view fields and the item property for the item_favorite_product_rd layout, and the
 * static entry points that create a binding for it. inflate overloads and bind overloads both pass
 * a null component to the deprecated forms, which go to ViewDataBinding. Subclasses supply setItem
 * and fill every field through the protected constructor. getItem returns mItem as it was last
 * stored.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because refreshing views from the item is left to setItem and the base class's binding
 * methods in a subclass.
 */
public abstract class ItemFavoriteProductRdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView badge1;

  @NonNull
  public final AppCompatTextView badge2;

  @NonNull
  public final AppCompatButton btnAddBasket;

  @NonNull
  public final AppCompatButton btnOutOfStock;

  /**
   * This is the binding of a nested layout, not a plain view, so its own views are reached through
   * it.
   */
  @NonNull
  public final BlackButtonLayoutWithEndImageBinding btnStockNotify;

  @NonNull
  public final CheckBox checkBoxFavorites;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final AVLoadingIndicatorView loadingAddToBasket;

  @NonNull
  public final AppCompatTextView productColor;

  @NonNull
  public final AppCompatTextView tvBasketDiscountPercentText;

  @NonNull
  public final AppCompatTextView tvBasketDiscountText;

  @NonNull
  public final AppCompatTextView tvProductBrand;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductOldPrice;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvStockText;

  @Bindable
  protected PagedFavListItem mItem;

  /**
   * _localFieldCount tells the base class how many observables the subclass will track; the view
   * arguments must already be resolved from the inflated layout.
   */
  protected ItemFavoriteProductRdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badge1, AppCompatTextView badge2, AppCompatButton btnAddBasket,
      AppCompatButton btnOutOfStock, BlackButtonLayoutWithEndImageBinding btnStockNotify,
      CheckBox checkBoxFavorites, ImageView ivProduct, AVLoadingIndicatorView loadingAddToBasket,
      AppCompatTextView productColor, AppCompatTextView tvBasketDiscountPercentText,
      AppCompatTextView tvBasketDiscountText, AppCompatTextView tvProductBrand,
      AppCompatTextView tvProductName, AppCompatTextView tvProductOldPrice,
      AppCompatTextView tvProductPrice, AppCompatTextView tvStockText) {
    // The base class must be set up first; the final fields are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.btnAddBasket = btnAddBasket;
    this.btnOutOfStock = btnOutOfStock;
    this.btnStockNotify = btnStockNotify;
    this.checkBoxFavorites = checkBoxFavorites;
    this.ivProduct = ivProduct;
    this.loadingAddToBasket = loadingAddToBasket;
    this.productColor = productColor;
    this.tvBasketDiscountPercentText = tvBasketDiscountPercentText;
    this.tvBasketDiscountText = tvBasketDiscountText;
    this.tvProductBrand = tvProductBrand;
    this.tvProductName = tvProductName;
    this.tvProductOldPrice = tvProductOldPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvStockText = tvStockText;
  }

  /**
   * Implementations store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable PagedFavListItem item);

  @Nullable
  public PagedFavListItem getItem() {
    // Returns the value last stored in mItem, which may be null.
    return mItem;
  }

  @NonNull
  public static ItemFavoriteProductRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteProductRdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteProductRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ItemFavoriteProductRdBinding>inflateInternal(inflater, R.layout.item_favorite_product_rd, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteProductRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<ItemFavoriteProductRdBinding>inflateInternal(inflater, R.layout.item_favorite_product_rd, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an item_favorite_product_rd layout.
   */
  public static ItemFavoriteProductRdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteProductRdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is of this type.
    return (ItemFavoriteProductRdBinding)bind(component, view, R.layout.item_favorite_product_rd);
  }
}
