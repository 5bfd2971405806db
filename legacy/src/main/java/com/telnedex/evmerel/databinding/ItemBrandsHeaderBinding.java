/*
 * Binding for the item_brands_header layout, exposing one AppCompatTextView as tvHeader. Every
 * static bind and inflate overload sends R.layout.item_brands_header to the ViewDataBinding
 * helpers. The concrete subclass maps the inflated views and passes tvHeader to the constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemBrandsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * tvHeader is already resolved and cast by the subclass, so it is assigned exactly once.
   */
  protected ItemBrandsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  /**
   * Uses the default component from DataBindingUtil so callers only supply the view.
   */
  public static ItemBrandsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on bind returning the binding created for R.layout.item_brands_header.
   */
  @Deprecated
  public static ItemBrandsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandsHeaderBinding)bind(component, view, R.layout.item_brands_header);
  }

  @Deprecated
  @NonNull
  public static ItemBrandsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBrandsHeaderBinding)inflateInternal(inflater, R.layout.item_brands_header, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false through the other overloads, so the caller adds
   * the returned root to a container itself.
   */
  @NonNull
  public static ItemBrandsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBrandsHeaderBinding)inflateInternal(inflater, R.layout.item_brands_header, null, false, component);
  }
}
