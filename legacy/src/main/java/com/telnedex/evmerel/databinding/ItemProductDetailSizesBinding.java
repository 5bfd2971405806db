/*
 * Declares the item_product_detail_sizes views that callers use: the size label, a no-stock image
 * and the parent RelativeLayout. It also holds the item variable, an Option. setItem is abstract
 * and left to a subclass. getItem returns whatever was last stored in mItem, or null before any
 * set. The static inflate and bind overloads forward with the default component and then call
 * inflateInternal or bind with this layout's resource.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Option;

/**
 * Base binding for item_product_detail_sizes. Holds the views that callers use and its variables.
 */
public abstract class ItemProductDetailSizesBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextViewProductDetailItemSizeText;

  @NonNull
  public final ImageView imageViewProductDetailItemSizeNoStock;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailSizesListParent;

  /**
   * Protected so a subclass can assign it in setItem; getItem reads it back unchanged.
   */
  @Bindable
  protected Option mItem;

  protected ItemProductDetailSizesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appCompatTextViewProductDetailItemSizeText, ImageView imageViewProductDetailItemSizeNoStock, RelativeLayout relativeLayoutProductDetailSizesListParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewProductDetailItemSizeText = appCompatTextViewProductDetailItemSizeText;
    this.imageViewProductDetailItemSizeNoStock = imageViewProductDetailItemSizeNoStock;
    this.relativeLayoutProductDetailSizesListParent = relativeLayoutProductDetailSizesListParent;
  }

  /**
   * Abstract, so the concrete class controls how the new Option is stored and whether views
   * update.
   */
  public abstract void setItem(@Nullable Option item);

  @Nullable
  public Option getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailSizesBinding>inflateInternal(inflater, R.layout.item_product_detail_sizes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailSizesBinding>inflateInternal(inflater, R.layout.item_product_detail_sizes, null, false, component);
  }

  public static ItemProductDetailSizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailSizesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_product_detail_sizes layout for the cast to hold.
    return (ItemProductDetailSizesBinding)bind(component, view, R.layout.item_product_detail_sizes);
  }
}
