/*
 * Binds the sub_categories_list_adapter layout, which has no view fields and no variables. The
 * binding therefore only inflates the layout or wraps a view built from it, and gives access to
 * its root through ViewDataBinding. As elsewhere, the overloads without a component fetch
 * DataBindingUtil's default one and forward it.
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
 * Base binding for sub_categories_list_adapter. Holds the views that callers use.
 */
public abstract class SubCategoriesListAdapterBinding extends ViewDataBinding {
  /**
   * No view is passed in, because the layout has no views with ids to expose.
   */
  protected SubCategoriesListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubCategoriesListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCategoriesListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubCategoriesListAdapterBinding>inflateInternal(inflater, R.layout.sub_categories_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static SubCategoriesListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCategoriesListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<SubCategoriesListAdapterBinding>inflateInternal(inflater, R.layout.sub_categories_list_adapter, null, false, component);
  }

  public static SubCategoriesListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCategoriesListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class through the mapper. The cast narrows the result to
    // this type.
    return (SubCategoriesListAdapterBinding)bind(component, view, R.layout.sub_categories_list_adapter);
  }
}
