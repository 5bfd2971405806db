/*
 * A typed holder for the second splash layout: two image views and the MotionLayout that contains
 * them, plus static factories. The inflate overloads without a component use the library's default
 * and delegate to the deprecated forms. Those call inflateInternal with
 * R.layout.layout_now_splash_2. bind wraps an existing view and casts the result to this type.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutNowSplash2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKart;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final MotionLayout mlAnimation;

  /**
   * The fields are final and assigned once from views that are already resolved; there are no
   * bindable variables.
   */
  protected LayoutNowSplash2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKart, ImageView ivPos, MotionLayout mlAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKart = ivKart;
    this.ivPos = ivPos;
    this.mlAnimation = mlAnimation;
  }

  @NonNull
  public static LayoutNowSplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowSplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNowSplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<LayoutNowSplash2Binding>inflateInternal(inflater, R.layout.layout_now_splash_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNowSplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must attach the root.
    return ViewDataBinding.<LayoutNowSplash2Binding>inflateInternal(inflater, R.layout.layout_now_splash_2, null, false, component);
  }

  public static LayoutNowSplash2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowSplash2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the second splash layout id and casts the returned binding.
    return (LayoutNowSplash2Binding)bind(component, view, R.layout.layout_now_splash_2);
  }
}
