/*
 * Abstract binding for layout_ballon with no view fields or variables. The static inflate and bind
 * helpers route to ViewDataBinding with R.layout.layout_ballon. The shorter forms just add
 * DataBindingUtil's default component and then delegate to the deprecated forms that take a
 * component.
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
 * Base binding for layout_ballon. Holds the views that callers use.
 */
public abstract class LayoutBallonBinding extends ViewDataBinding {
  protected LayoutBallonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBallonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBallonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated view; root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<LayoutBallonBinding>inflateInternal(inflater, R.layout.layout_ballon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBallonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBallonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBallonBinding>inflateInternal(inflater, R.layout.layout_ballon, null, false, component);
  }

  public static LayoutBallonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBallonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for the view and layout id, so a view from another layout
    // would not yield this type.
    return (LayoutBallonBinding)bind(component, view, R.layout.layout_ballon);
  }
}
