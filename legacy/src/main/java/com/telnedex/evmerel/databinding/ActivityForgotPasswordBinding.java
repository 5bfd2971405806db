/*
 * Gives typed access to the activity_forgot_password layout: one FrameLayout content holder plus a
 * bindable ForgotPasswordViewModel variable. The inflate and bind overloads work as in the other
 * bindings, filling in DataBindingUtil's default component and passing the fixed layout id to
 * ViewDataBinding. setViewModel is left to the concrete class, and getViewModel returns whatever
 * that class last stored.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * The only view with an id besides the root; the root LinearLayout is held privately by the
   * concrete binding.
   */
  @NonNull
  public final FrameLayout flForgotPasswordContent;

  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Receives the FrameLayout from slot 1 of the concrete binding's view array.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flForgotPasswordContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flForgotPasswordContent = flForgotPasswordContent;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }

  /**
   * Abstract so the concrete binding decides what happens when the variable is set.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  /**
   * Returns null before any call to setViewModel.
   */
  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }
}
