/*
 * A typed holder for the first splash layout: three image views inside a MotionLayout, exposed as
 * final public fields, plus static factories. Calls without a component use the library's default
 * and delegate to the deprecated overloads. Those inflate R.layout.layout_now_splash through
 * inflateInternal, or, for bind, wrap an existing view and cast it to this type.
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

public abstract class LayoutNowSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCanta;

  @NonNull
  public final ImageView ivKutu;

  @NonNull
  public final ImageView ivMotor;

  @NonNull
  public final MotionLayout mlAnimation;

  /**
   * There are no bindable variables; a subclass constructor supplies the resolved views, which are
   * stored once.
   */
  protected LayoutNowSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCanta, ImageView ivKutu, ImageView ivMotor, MotionLayout mlAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCanta = ivCanta;
    this.ivKutu = ivKutu;
    this.ivMotor = ivMotor;
    this.mlAnimation = mlAnimation;
  }

  @NonNull
  public static LayoutNowSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNowSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<LayoutNowSplashBinding>inflateInternal(inflater, R.layout.layout_now_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNowSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller attaches the root view itself.
    return ViewDataBinding.<LayoutNowSplashBinding>inflateInternal(inflater, R.layout.layout_now_splash, null, false, component);
  }

  public static LayoutNowSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the first splash layout id and casts the returned binding to this type.
    return (LayoutNowSplashBinding)bind(component, view, R.layout.layout_now_splash);
  }
}
