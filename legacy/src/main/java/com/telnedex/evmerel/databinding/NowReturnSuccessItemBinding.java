/*
 * Gives typed access to the now_return_success_item layout, which has a single image view and no
 * variables. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * creates the concrete subclass. The subclass constructor supplies the image view. Overloads that
 * take no component use DataBindingUtil's default.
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
 * Base binding for now_return_success_item. Holds the views that callers use.
 */
public abstract class NowReturnSuccessItemBinding extends ViewDataBinding {
  /**
   * Final, and set once from the view the subclass finds with id imgProduct.
   */
  @NonNull
  public final android.widget.ImageView imgProduct;

  /**
   * The subclass passes slot 1 of its mapped array here.
   */
  protected NowReturnSuccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
  }

  @NonNull
  public static NowReturnSuccessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowReturnSuccessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root.
    return ViewDataBinding.<NowReturnSuccessItemBinding>inflateInternal(inflater, R.layout.now_return_success_item, root, attachToRoot, component);
  }

  @NonNull
  public static NowReturnSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowReturnSuccessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so no container layout parameters apply.
    return ViewDataBinding.<NowReturnSuccessItemBinding>inflateInternal(inflater, R.layout.now_return_success_item, null, false, component);
  }

  public static NowReturnSuccessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowReturnSuccessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout, or the cast does not hold.
    return (NowReturnSuccessItemBinding)bind(component, view, R.layout.now_return_success_item);
  }
}
