/*
 * Gives typed access to three views of the slider layout (two frames and an indicator view) and
 * offers static factories. The inflate overloads without a component supply the library's default
 * component and fall through to the deprecated versions. Those inflate R.layout.layout_now_slider
 * through inflateInternal. bind wraps an existing view the same way and casts the result.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutNowSliderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View vIndicator;

  /**
   * The views arrive already resolved, so each field is final and set once. No bindable variables
   * are declared.
   */
  protected LayoutNowSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBackground, FrameLayout flContainer, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackground = flBackground;
    this.flContainer = flContainer;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static LayoutNowSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNowSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<LayoutNowSliderBinding>inflateInternal(inflater, R.layout.layout_now_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNowSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutNowSliderBinding>inflateInternal(inflater, R.layout.layout_now_slider, null, false, component);
  }

  public static LayoutNowSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the slider layout id and casts the returned binding to this type.
    return (LayoutNowSliderBinding)bind(component, view, R.layout.layout_now_slider);
  }
}
