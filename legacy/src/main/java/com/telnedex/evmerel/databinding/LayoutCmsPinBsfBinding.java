/*
 * Declares the view fields and the item variable for layout_cms_pin_bsf, and offers static ways to
 * create the binding. The inflate overloads inflate that layout and bind wraps a view that is
 * already inflated. Both route through ViewDataBinding, which picks the concrete subclass for the
 * layout id. The views are fixed once the constructor runs, while mItem changes only through the
 * subclass's setItem and is read back by getItem.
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
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.cms.CmsProductModel;

public abstract class LayoutCmsPinBsfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final AppTextView tvBrand;

  @NonNull
  public final AppTextView tvDiscount;

  @NonNull
  public final AppTextView tvOldPrice;

  @NonNull
  public final AppTextView tvPrice;

  @NonNull
  public final AppTextView tvProductName;

  /**
   * Written by the subclass in setItem and read there in executeBindings to fill the views.
   */
  @Bindable
  protected CmsProductModel mItem;

  /**
   * The subclass casts each view out of its bindings array and passes them in this order. Swapping
   * two arguments of the same type would still compile but would bind the wrong view.
   */
  protected LayoutCmsPinBsfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivProductImage, AppTextView tvBrand, AppTextView tvDiscount,
      AppTextView tvOldPrice, AppTextView tvPrice, AppTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivProductImage = ivProductImage;
    this.tvBrand = tvBrand;
    this.tvDiscount = tvDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind. A null item clears the
   * bound texts.
   */
  public abstract void setItem(@Nullable CmsProductModel item);

  @Nullable
  public CmsProductModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutCmsPinBsfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCmsPinBsfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a container.
    return ViewDataBinding.<LayoutCmsPinBsfBinding>inflateInternal(inflater, R.layout.layout_cms_pin_bsf, null, false, component);
  }

  @NonNull
  public static LayoutCmsPinBsfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCmsPinBsfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCmsPinBsfBinding>inflateInternal(inflater, R.layout.layout_cms_pin_bsf, root, attachToRoot, component);
  }

  public static LayoutCmsPinBsfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCmsPinBsfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_cms_pin_bsf, since the result is cast to this binding
    // type.
    return (LayoutCmsPinBsfBinding)bind(component, view, R.layout.layout_cms_pin_bsf);
  }
}
