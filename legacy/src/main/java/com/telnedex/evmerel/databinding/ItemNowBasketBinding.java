/*
 * Declares the basket row of item_now_basket and the ways to obtain its binding. The row has nine
 * views, among them a size RecyclerView and a quantity AppCompatSpinner, and a BasketProductItem
 * variable named data. The inflate overloads inflate R.layout.item_now_basket via inflateInternal,
 * and the bind overloads attach to a view of that layout that already exists. The forms without a
 * component pass DataBindingUtil.getDefaultComponent(). Concrete subclasses implement setData to
 * fill mData, and getData returns it.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.BasketProductItem;

/**
 * Base binding for item_now_basket. Holds the views that callers use and its variables.
 */
public abstract class ItemNowBasketBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorTitle;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView price;

  /**
   * Only the RecyclerView itself is handed over; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView sizeRecyclerView;

  @NonNull
  public final TextView sizeTitle;

  /**
   * The spinner is exposed as is; no adapter or listener is set here.
   */
  @NonNull
  public final AppCompatSpinner spinnerQuantity;

  @NonNull
  public final TextView strikeThroughPrice;

  /**
   * Starts null; getData returns the reference last stored by the subclass.
   */
  @Bindable
  protected BasketProductItem mData;

  /**
   * Nine views arrive by position, and several share a type (five TextView, two ImageView). A
   * caller that swapped two of the same type would still compile, so this parameter order is the
   * contract the subclass must follow.
   */
  protected ItemNowBasketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView colorTitle, ImageView icDelete, ImageView imageView, TextView itemName, TextView price, RecyclerView sizeRecyclerView, TextView sizeTitle, AppCompatSpinner spinnerQuantity, TextView strikeThroughPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorTitle = colorTitle;
    this.icDelete = icDelete;
    this.imageView = imageView;
    this.itemName = itemName;
    this.price = price;
    this.sizeRecyclerView = sizeRecyclerView;
    this.sizeTitle = sizeTitle;
    this.spinnerQuantity = spinnerQuantity;
    this.strikeThroughPrice = strikeThroughPrice;
  }

  /**
   * Abstract here; the concrete binding decides how data reaches the views, and null is allowed.
   */
  public abstract void setData(@Nullable BasketProductItem data);

  @Nullable
  public BasketProductItem getData() {
    return mData;
  }

  @NonNull
  public static ItemNowBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemNowBasketBinding>inflateInternal(inflater, R.layout.item_now_basket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNowBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemNowBasketBinding>inflateInternal(inflater, R.layout.item_now_basket, null, false, component);
  }

  public static ItemNowBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_now_basket.
    return (ItemNowBasketBinding)bind(component, view, R.layout.item_now_basket);
  }
}
