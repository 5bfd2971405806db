/*
 * Gives typed access to an ImageButton and a plain View in layout_custom_evmerel_checkbox. The
 * inflate and bind factories delegate to ViewDataBinding, which picks the concrete class for this
 * layout id. The overloads without a component fill in DataBindingUtil's default component, while
 * the deprecated ones take it explicitly. Both fields are set once by the constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Holds the views of layout_custom_evmerel_checkbox. It has no variables, so this binding only
 * gives view access.
 */
public abstract class LayoutCustomEvmerelCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgCheckBox;

  @NonNull
  public final View viewCheckBox;

  /**
   * LayoutCustomEvmerelCheckboxBindingImpl passes imgCheckBox from index 2 and viewCheckBox from
   * index 1, so this parameter order must match its casts.
   */
  protected LayoutCustomEvmerelCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imgCheckBox, View viewCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckBox = imgCheckBox;
    this.viewCheckBox = viewCheckBox;
  }

  @NonNull
  public static LayoutCustomEvmerelCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is inflated without a parent; the caller adds its root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomEvmerelCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomEvmerelCheckboxBinding>inflateInternal(inflater, R.layout.layout_custom_evmerel_checkbox, null, false, component);
  }

  @NonNull
  public static LayoutCustomEvmerelCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomEvmerelCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomEvmerelCheckboxBinding>inflateInternal(inflater, R.layout.layout_custom_evmerel_checkbox, root, attachToRoot, component);
  }

  public static LayoutCustomEvmerelCheckboxBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomEvmerelCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_custom_evmerel_checkbox, since the result is cast to this
    // binding type.
    return (LayoutCustomEvmerelCheckboxBinding)bind(component, view, R.layout.layout_custom_evmerel_checkbox);
  }
}
