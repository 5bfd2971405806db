/*
 * Provides the factories for the item_product_detail_colors_images layout, which exposes no named
 * views or variables; a caller gets only the binding and its root. The overloads without a
 * component forward with the default component from DataBindingUtil. The deprecated ones call
 * inflateInternal or bind with the layout resource.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_product_detail_colors_images. Holds the views that callers use.
 */
public abstract class ItemProductDetailColorsImagesBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to assign.
   */
  protected ItemProductDetailColorsImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProductDetailColorsImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailColorsImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailColorsImagesBinding>inflateInternal(inflater, R.layout.item_product_detail_colors_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailColorsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailColorsImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the inflated root is returned unattached.
    return ViewDataBinding.<ItemProductDetailColorsImagesBinding>inflateInternal(inflater, R.layout.item_product_detail_colors_images, null, false, component);
  }

  public static ItemProductDetailColorsImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailColorsImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_product_detail_colors_images.
    return (ItemProductDetailColorsImagesBinding)bind(component, view, R.layout.item_product_detail_colors_images);
  }
}
