/*
 * Declares the binding type for home_widget_new_arrivals with no view fields and no variables, so
 * only getRoot() from the base class reaches its views. The static inflate and bind methods pass
 * R.layout.home_widget_new_arrivals to the library, which creates the concrete binding for that
 * layout. Overloads without a component argument add DataBindingUtil.getDefaultComponent().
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
 * Base binding for home_widget_new_arrivals. Holds the views that callers use.
 */
public abstract class HomeWidgetNewArrivalsBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected HomeWidgetNewArrivalsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeWidgetNewArrivalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetNewArrivalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetNewArrivalsBinding>inflateInternal(inflater, R.layout.home_widget_new_arrivals, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetNewArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetNewArrivalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching; the caller adds getRoot() where it belongs.
    return ViewDataBinding.<HomeWidgetNewArrivalsBinding>inflateInternal(inflater, R.layout.home_widget_new_arrivals, null, false, component);
  }

  public static HomeWidgetNewArrivalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetNewArrivalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWidgetNewArrivalsBinding)bind(component, view, R.layout.home_widget_new_arrivals);
  }
}
