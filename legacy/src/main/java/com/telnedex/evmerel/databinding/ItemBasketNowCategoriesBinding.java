/*
 * Gives typed access to the single RecyclerView of the item_basket_now_categories layout, and
 * creates instances from an inflater or from an existing view. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload with an explicit component.
 * Those overloads call the base-class bind or inflateInternal with
 * R.layout.item_basket_now_categories and cast the result. No data variables are declared, so the
 * binding only carries the view reference.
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

public abstract class ItemBasketNowCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * Only stores the view; this class sets no adapter or layout manager on it.
   */
  protected ItemBasketNowCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  public static ItemBasketNowCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasketNowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketNowCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_basket_now_categories.
    return (ItemBasketNowCategoriesBinding)bind(component, view, R.layout.item_basket_now_categories);
  }

  @Deprecated
  @NonNull
  public static ItemBasketNowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBasketNowCategoriesBinding)inflateInternal(inflater, R.layout.item_basket_now_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketNowCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasketNowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent to supply layout parameters.
    return (ItemBasketNowCategoriesBinding)inflateInternal(inflater, R.layout.item_basket_now_categories, null, false, component);
  }
}
