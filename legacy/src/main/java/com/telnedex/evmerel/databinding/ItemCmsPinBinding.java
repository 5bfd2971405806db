/*
 * Abstract binding for the item_cms_pin layout, with no variables and no exposed child views, only
 * factory methods. Each inflate overload either takes a component or falls back to
 * DataBindingUtil's default one. All of them reach ViewDataBinding.inflateInternal with
 * R.layout.item_cms_pin. bind wraps a view already inflated from that layout.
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
 * Base binding for item_cms_pin. Holds the views that callers use.
 */
public abstract class ItemCmsPinBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged to ViewDataBinding.
   */
  protected ItemCmsPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCmsPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsPinBinding>inflateInternal(inflater, R.layout.item_cms_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the root is returned unattached and without a parent's layout
    // params.
    return ViewDataBinding.<ItemCmsPinBinding>inflateInternal(inflater, R.layout.item_cms_pin, null, false, component);
  }

  public static ItemCmsPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.item_cms_pin.
    return (ItemCmsPinBinding)bind(component, view, R.layout.item_cms_pin);
  }
}
