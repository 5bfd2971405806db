/*
 * Declares the binding type for home_widget_get_inspired and keeps the Inspiration view that the
 * subclass takes from the inflated tree. Each inflate overload ends in inflateInternal with
 * R.layout.home_widget_get_inspired, and each bind overload ends in the library's bind for that
 * layout. The library, not this class, builds the concrete binding. Overloads without a component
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
import com.telnedex.evmerel.cms.widget.Inspiration;

/**
 * Base binding for home_widget_get_inspired. Holds the views that callers use.
 */
public abstract class HomeWidgetGetInspiredBinding extends ViewDataBinding {
  @NonNull
  public final Inspiration insRoot;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; insRoot is stored as
   * given, with no null check.
   */
  protected HomeWidgetGetInspiredBinding(Object _bindingComponent, View _root, int _localFieldCount, Inspiration insRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insRoot = insRoot;
  }

  @NonNull
  public static HomeWidgetGetInspiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetGetInspiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetGetInspiredBinding>inflateInternal(inflater, R.layout.home_widget_get_inspired, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetGetInspiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetGetInspiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<HomeWidgetGetInspiredBinding>inflateInternal(inflater, R.layout.home_widget_get_inspired, null, false, component);
  }

  public static HomeWidgetGetInspiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetGetInspiredBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWidgetGetInspiredBinding)bind(component, view, R.layout.home_widget_get_inspired);
  }
}
