/*
 * Declares the binding type for home_widget_popular_weekly, exposing its RecyclerView rvProducts
 * and one bindable variable, data, of type CmsWidgetModel. A concrete subclass implements setData,
 * and getData returns whatever mData holds. The inflate and bind methods hand
 * R.layout.home_widget_popular_weekly to the library, which builds that subclass. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CmsWidgetModel;

/**
 * Base binding for home_widget_popular_weekly. Holds the views that callers use and its variables.
 */
public abstract class HomeWidgetPopularWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProducts;

  @Bindable
  protected CmsWidgetModel mData;

  protected HomeWidgetPopularWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
  }

  /**
   * Abstract, so each concrete binding decides how a new value reaches the views; a null argument
   * is allowed.
   */
  public abstract void setData(@Nullable CmsWidgetModel data);

  @Nullable
  public CmsWidgetModel getData() {
    // Returns null until mData has been assigned.
    return mData;
  }

  @NonNull
  public static HomeWidgetPopularWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetPopularWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<HomeWidgetPopularWeeklyBinding>inflateInternal(inflater, R.layout.home_widget_popular_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetPopularWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetPopularWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree and call setData itself.
    return ViewDataBinding.<HomeWidgetPopularWeeklyBinding>inflateInternal(inflater, R.layout.home_widget_popular_weekly, null, false, component);
  }

  public static HomeWidgetPopularWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetPopularWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWidgetPopularWeeklyBinding)bind(component, view, R.layout.home_widget_popular_weekly);
  }
}
