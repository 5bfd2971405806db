/*
 * Declares the base for the pins animated text item, which exposes no views or variables, only
 * static factories. Inflating with a parent and attach flag, inflating with an inflater alone (no
 * parent, not attached), and binding to an existing view all resolve layout
 * item_widget_pins_animated_text through ViewDataBinding. Forms without a component use
 * DataBindingUtil's default component.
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
 * Base binding for item_widget_pins_animated_text. Holds the views that callers use.
 */
public abstract class ItemWidgetPinsAnimatedTextBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields tracked by the binding.
   */
  protected ItemWidgetPinsAnimatedTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWidgetPinsAnimatedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetPinsAnimatedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ItemWidgetPinsAnimatedTextBinding>inflateInternal(inflater, R.layout.item_widget_pins_animated_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetPinsAnimatedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetPinsAnimatedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view is not attached, and the layout's root parameters are not applied
    // by LayoutInflater.
    return ViewDataBinding.<ItemWidgetPinsAnimatedTextBinding>inflateInternal(inflater, R.layout.item_widget_pins_animated_text, null, false, component);
  }

  public static ItemWidgetPinsAnimatedTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetPinsAnimatedTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup match the view to this layout before the cast to this type.
    return (ItemWidgetPinsAnimatedTextBinding)bind(component, view, R.layout.item_widget_pins_animated_text);
  }
}
