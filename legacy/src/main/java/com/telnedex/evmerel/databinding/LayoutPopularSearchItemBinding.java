/*
 * Offers typed ways to create the binding for layout_popular_search_item, either by inflating the
 * layout or by wrapping a view that was already inflated from it. The binding exposes no child
 * views and no variables. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for layout_popular_search_item. Holds the views that callers use.
 */
public abstract class LayoutPopularSearchItemBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 as the local field count, since nothing in this layout is
   * observed.
   */
  protected LayoutPopularSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPopularSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new view is
   * added to root as a child.
   */
  @NonNull
  @Deprecated
  public static LayoutPopularSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopularSearchItemBinding>inflateInternal(inflater, R.layout.layout_popular_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopularSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutPopularSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopularSearchItemBinding>inflateInternal(inflater, R.layout.layout_popular_search_item, null, false, component);
  }

  public static LayoutPopularSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the ViewDataBinding that bind finds for this layout id to this type.
   */
  @Deprecated
  public static LayoutPopularSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopularSearchItemBinding)bind(component, view, R.layout.layout_popular_search_item);
  }
}
