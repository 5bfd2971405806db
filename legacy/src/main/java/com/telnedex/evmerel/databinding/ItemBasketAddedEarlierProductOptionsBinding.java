/*
 * Declares the views and the product variable for a basket row showing a product that was added
 * earlier, plus static factories to inflate a new row or attach to an existing view. The row has
 * two image views and six text views, all passed in by the concrete subclass and assigned once in
 * the constructor. Factories without a component use the default from DataBindingUtil and forward
 * to the overload that takes one, which passes this layout's id to the base class. The concrete
 * subclass implements setItem.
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
import com.telnedex.evmerel.model.AddedEarlierProduct;

/**
 * Base binding for item_basket_added_earlier_product_options. Holds the views that callers use and its variables.
 */
public abstract class ItemBasketAddedEarlierProductOptionsBinding extends ViewDataBinding {
  /**
   * These eight view fields are final and assigned once in the constructor, so callers can keep
   * the references for the life of the row.
   */
  @NonNull
  public final ImageView imageProductIcon;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Although the name suggests a layout, the field is typed as a TextView, and callers must use it
   * as one.
   */
  @NonNull
  public final TextView layoutBasketDiscount;

  @NonNull
  public final TextView textAddBasket;

  @NonNull
  public final TextView textCrossedPrice;

  @NonNull
  public final TextView textMainPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView tvVariantColor;

  /**
   * getItem returns whatever the concrete binding last stored in this field.
   */
  @Bindable
  protected AddedEarlierProduct mItem;

  /**
   * The view arguments must be passed in this exact order, because each is stored under the field
   * with the same name.
   */
  protected ItemBasketAddedEarlierProductOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageProductIcon, ImageView ivDelete, TextView layoutBasketDiscount, TextView textAddBasket, TextView textCrossedPrice, TextView textMainPrice, TextView textProductName, TextView tvVariantColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProductIcon = imageProductIcon;
    this.ivDelete = ivDelete;
    this.layoutBasketDiscount = layoutBasketDiscount;
    this.textAddBasket = textAddBasket;
    this.textCrossedPrice = textCrossedPrice;
    this.textMainPrice = textMainPrice;
    this.textProductName = textProductName;
    this.tvVariantColor = tvVariantColor;
  }

  /**
   * Implemented by the concrete binding; this class only declares the setter and reads the field.
   */
  public abstract void setItem(@Nullable AddedEarlierProduct item);

  @Nullable
  public AddedEarlierProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBasketAddedEarlierProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent gives layout parameters without attaching, which suits a list adapter creating
    // rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketAddedEarlierProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasketAddedEarlierProductOptionsBinding>inflateInternal(inflater, R.layout.item_basket_added_earlier_product_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketAddedEarlierProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketAddedEarlierProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ItemBasketAddedEarlierProductOptionsBinding>inflateInternal(inflater, R.layout.item_basket_added_earlier_product_options, null, false, component);
  }

  public static ItemBasketAddedEarlierProductOptionsBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from this layout, for example by another
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketAddedEarlierProductOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout's id and casts it to this type.
    return (ItemBasketAddedEarlierProductOptionsBinding)bind(component, view, R.layout.item_basket_added_earlier_product_options);
  }
}
