/*
 * Declares the base binding for divide_animated_text. It has no view fields, so callers reach the
 * layout only through getRoot. The inflate overloads create the tree and bind wraps an existing
 * one, and both go through ViewDataBinding to build the subclass.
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
 * Base binding for divide_animated_text. Holds the views that callers use.
 */
public abstract class DivideAnimatedTextBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the local field count, because no child views are
   * exposed.
   */
  protected DivideAnimatedTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DivideAnimatedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DivideAnimatedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates divide_animated_text, attaching it to root when attachToRoot is true.
    return ViewDataBinding.<DivideAnimatedTextBinding>inflateInternal(inflater, R.layout.divide_animated_text, root, attachToRoot, component);
  }

  @NonNull
  public static DivideAnimatedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DivideAnimatedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached tree because the parent is null and attachToRoot is false.
    return ViewDataBinding.<DivideAnimatedTextBinding>inflateInternal(inflater, R.layout.divide_animated_text, null, false, component);
  }

  public static DivideAnimatedTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DivideAnimatedTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view.
    return (DivideAnimatedTextBinding)bind(component, view, R.layout.divide_animated_text);
  }
}
