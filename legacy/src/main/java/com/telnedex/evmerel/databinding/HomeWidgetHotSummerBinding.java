/*
 * Declares the binding type for home_widget_hot_summer with one public view, the RecyclerView
 * rvHotSummer. Construction goes through the library: inflate calls inflateInternal and bind calls
 * the base bind, both with R.layout.home_widget_hot_summer. The library then returns the concrete
 * binding cast to this type. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for home_widget_hot_summer. Holds the views that callers use.
 */
public abstract class HomeWidgetHotSummerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotSummer;

  /**
   * The subclass passes rvHotSummer in from the inflated tree; the field is final, so it cannot be
   * swapped later.
   */
  protected HomeWidgetHotSummerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvHotSummer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotSummer = rvHotSummer;
  }

  @NonNull
  public static HomeWidgetHotSummerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetHotSummerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated root view.
    return ViewDataBinding.<HomeWidgetHotSummerBinding>inflateInternal(inflater, R.layout.home_widget_hot_summer, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetHotSummerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetHotSummerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a view
    // tree.
    return ViewDataBinding.<HomeWidgetHotSummerBinding>inflateInternal(inflater, R.layout.home_widget_hot_summer, null, false, component);
  }

  public static HomeWidgetHotSummerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetHotSummerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWidgetHotSummerBinding)bind(component, view, R.layout.home_widget_hot_summer);
  }
}
