/*
 * Holds the two views of R.layout.layout_loading_indicator, a LinearLayout and an
 * AVLoadingIndicatorView, and offers the usual ways to inflate or bind that layout; it declares no
 * bindable variables. Overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the component forms. Those call ViewDataBinding.inflateInternal or the library's bind for
 * this layout and cast the result.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LayoutLoadingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout linearLayoutLoadingIndicator;

  /**
   * The views arrive already cast by a subclass and are kept in final fields for the binding's
   * whole life.
   */
  protected LayoutLoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, LinearLayout linearLayoutLoadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.linearLayoutLoadingIndicator = linearLayoutLoadingIndicator;
  }

  @NonNull
  public static LayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingIndicatorBinding>inflateInternal(inflater, R.layout.layout_loading_indicator, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are passed through unchanged, so the caller decides whether the root
    // joins the parent.
    return ViewDataBinding.<LayoutLoadingIndicatorBinding>inflateInternal(inflater, R.layout.layout_loading_indicator, root, attachToRoot, component);
  }

  public static LayoutLoadingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind for this layout id returns a general binding, which is cast to this type.
    return (LayoutLoadingIndicatorBinding)bind(component, view, R.layout.layout_loading_indicator);
  }
}
