/*
 * Abstract binding for the categories list layout. It gives typed access to its single
 * RecyclerView and offers static bind and inflate entry points. Each shortcut overload passes
 * DataBindingUtil's default component to the matching overload that takes a component, and those
 * overloads call ViewDataBinding with this layout's resource id.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class LayoutNowCategoriesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutNowCategoriesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Attaches to a view that is already inflated. The view must come from
   * layout_now_categories_list or the cast below fails.
   */
  public static LayoutNowCategoriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowCategoriesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id, and the result is cast to
    // this type.
    return (LayoutNowCategoriesListBinding)ViewDataBinding.bind(component, view, R.layout.layout_now_categories_list);
  }

  @Deprecated
  @NonNull
  public static LayoutNowCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root is used
    // only to resolve layout parameters.
    return (LayoutNowCategoriesListBinding)ViewDataBinding.<LayoutNowCategoriesListBinding>inflateInternal(inflater, R.layout.layout_now_categories_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNowCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (LayoutNowCategoriesListBinding)ViewDataBinding.<LayoutNowCategoriesListBinding>inflateInternal(inflater, R.layout.layout_now_categories_list, null, false, component);
  }
}
