/*
 * Exposes the single ShimmerRecyclerView of the item_productlist_shimmer layout and the factories
 * that inflate the layout or bind an inflated view. Overloads without a component forward with the
 * default component from DataBindingUtil. The deprecated ones call inflateInternal or bind with
 * the layout resource.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_productlist_shimmer. Holds the views that callers use.
 */
public abstract class ItemProductlistShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView rvProductList;

  /**
   * The subclass passes slot 1 of the mapped views as rvProductList.
   */
  protected ItemProductlistShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerRecyclerView rvProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductList = rvProductList;
  }

  @NonNull
  public static ItemProductlistShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductlistShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductlistShimmerBinding>inflateInternal(inflater, R.layout.item_productlist_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductlistShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductlistShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has not been added to any view group.
    return ViewDataBinding.<ItemProductlistShimmerBinding>inflateInternal(inflater, R.layout.item_productlist_shimmer, null, false, component);
  }

  public static ItemProductlistShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductlistShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an item_productlist_shimmer layout.
    return (ItemProductlistShimmerBinding)bind(component, view, R.layout.item_productlist_shimmer);
  }
}
