/*
 * Abstract binding for layout_success_product_item that exposes the ImageView, the FrameLayout
 * root and five AppTextView fields of that layout. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and all end in inflateInternal with that layout id. bind
 * adopts a view already inflated from it.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;

public abstract class LayoutSuccessProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProductIcon;

  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final AppTextView textCrossedPrice;

  @NonNull
  public final AppTextView textEstimatedCargo;

  @NonNull
  public final AppTextView textMainPrice;

  @NonNull
  public final AppTextView textProductName;

  @NonNull
  public final AppTextView tvAttribute;

  /**
   * The subclass supplies each view from its slot array. Five parameters share the AppTextView
   * type, so a swapped argument order would still compile but would bind the wrong view to a
   * field.
   */
  protected LayoutSuccessProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageProductIcon, FrameLayout itemRoot,
      AppTextView textCrossedPrice, AppTextView textEstimatedCargo, AppTextView textMainPrice,
      AppTextView textProductName, AppTextView tvAttribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProductIcon = imageProductIcon;
    this.itemRoot = itemRoot;
    this.textCrossedPrice = textCrossedPrice;
    this.textEstimatedCargo = textEstimatedCargo;
    this.textMainPrice = textMainPrice;
    this.textProductName = textProductName;
    this.tvAttribute = tvAttribute;
  }

  @NonNull
  public static LayoutSuccessProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuccessProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back unattached and any parent
    // layout params are ignored.
    return ViewDataBinding.<LayoutSuccessProductItemBinding>inflateInternal(inflater, R.layout.layout_success_product_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and a root is given, the inflated tree is added to that root.
    return ViewDataBinding.<LayoutSuccessProductItemBinding>inflateInternal(inflater, R.layout.layout_success_product_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutSuccessProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuccessProductItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_success_product_item.
    return (LayoutSuccessProductItemBinding)bind(bindingComponent, view, R.layout.layout_success_product_item);
  }
}
