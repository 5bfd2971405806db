/*
 * Gives typed access to the fragment_now_login_register layout: a close ImageView, an error
 * FrameLayout, the LinearLayout root, a TabLayout and a ViewPager2. It also holds a
 * NowLoginRegisterViewModel variable that subclasses set through the abstract setViewModel and
 * getViewModel returns. All inflate overloads end in ViewDataBinding.inflateInternal and both bind
 * overloads in ViewDataBinding.bind, with the fragment_now_login_register layout id each time.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel;

/**
 * Subclasses must implement setViewModel and supply the five views through the constructor; the
 * fields are final and fixed for the binding's lifetime.
 */
public abstract class FragmentNowLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TabLayout tlLoginRegister;

  @NonNull
  public final ViewPager2 vpLoginRegister;

  /**
   * The model field is null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected NowLoginRegisterViewModel mViewModel;

  /**
   * Argument order matters: the views are assigned by position to the final fields below.
   */
  protected FragmentNowLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, FrameLayout flError, LinearLayout llContainer,
      TabLayout tlLoginRegister, ViewPager2 vpLoginRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.flError = flError;
    this.llContainer = llContainer;
    this.tlLoginRegister = tlLoginRegister;
    this.vpLoginRegister = vpLoginRegister;
  }

  /**
   * The base class only declares the setter; the subclass decides how it stores the model.
   */
  public abstract void setViewModel(@Nullable NowLoginRegisterViewModel viewModel);

  @Nullable
  public NowLoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNowLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual LayoutInflater rules apply: root supplies layout params, and attachToRoot true
    // also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload converges here with fragment_now_login_register.
    return ViewDataBinding.<FragmentNowLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_now_login_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNowLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree with no parent layout params.
    return ViewDataBinding.<FragmentNowLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_now_login_register, null, false, component);
  }

  public static FragmentNowLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_now_login_register.
    return (FragmentNowLoginRegisterBinding)bind(component, view, R.layout.fragment_now_login_register);
  }
}
