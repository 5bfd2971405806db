/*
 * Declares the binding type for home_widget_pins and exposes its RecyclerView as rvPins. The
 * inflate overloads call inflateInternal and the bind overloads call the library's bind, each with
 * R.layout.home_widget_pins. The library then builds the matching concrete binding. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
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
 * Base binding for home_widget_pins. Holds the views that callers use.
 */
public abstract class HomeWidgetPinsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPins;

  /**
   * Receives rvPins from the subclass's view array; it is kept in a final field for the binding's
   * life.
   */
  protected HomeWidgetPinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvPins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPins = rvPins;
  }

  @NonNull
  public static HomeWidgetPinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetPinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; when false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<HomeWidgetPinsBinding>inflateInternal(inflater, R.layout.home_widget_pins, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetPinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetPinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<HomeWidgetPinsBinding>inflateInternal(inflater, R.layout.home_widget_pins, null, false, component);
  }

  public static HomeWidgetPinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetPinsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWidgetPinsBinding)bind(component, view, R.layout.home_widget_pins);
  }
}
