/*
 * Typed entry point for layout_product_detail_main_photos_item. Static methods inflate the layout
 * or wrap an existing view, and the binding carries one variable, url, of type Object. The value
 * lives in the protected mUrl field here: the getter reads it directly, while writes go through
 * the abstract setUrl, so the subclass decides whether a write triggers any rebinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for layout_product_detail_main_photos_item. Holds the views that callers use and its variables.
 */
public abstract class LayoutProductDetailMainPhotosItemBinding extends ViewDataBinding {
  @Bindable
  protected Object mUrl;

  protected LayoutProductDetailMainPhotosItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this, and its setVariable calls it when given BR.url.
   */
  public abstract void setUrl(@Nullable Object url);

  @Nullable
  public Object getUrl() {
    // Null until a value has been set.
    return mUrl;
  }

  @NonNull
  public static LayoutProductDetailMainPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductDetailMainPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductDetailMainPhotosItemBinding>inflateInternal(inflater, R.layout.layout_product_detail_main_photos_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductDetailMainPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutProductDetailMainPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductDetailMainPhotosItemBinding>inflateInternal(inflater, R.layout.layout_product_detail_main_photos_item, null, false, component);
  }

  public static LayoutProductDetailMainPhotosItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and this layout's id to ViewDataBinding.bind and narrows the result to this
   * type.
   */
  @Deprecated
  public static LayoutProductDetailMainPhotosItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductDetailMainPhotosItemBinding)bind(component, view, R.layout.layout_product_detail_main_photos_item);
  }
}
