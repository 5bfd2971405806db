/*
 * Declares the typed view holder for activity_now_main: a bottom navigation view, a fragment
 * container, the included now_toolbar binding, and a NowMainViewModel slot. Callers get instances
 * through the static inflate and bind factories, which pass this layout's resource id to
 * ViewDataBinding. The concrete subclass fills the final fields through the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel;

public abstract class ActivityNowMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMain;

  /**
   * Host view for fragments; this class only exposes it.
   */
  @NonNull
  public final FragmentContainerView homeNavContainer;

  /**
   * This is an included layout, so it is a binding object rather than a view.
   */
  @NonNull
  public final NowToolbarBinding toolbar;

  @Bindable
  protected NowMainViewModel mViewModel;

  protected ActivityNowMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnvMain, FragmentContainerView homeNavContainer,
      NowToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMain = bnvMain;
    this.homeNavContainer = homeNavContainer;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable NowMainViewModel viewModel);

  @Nullable
  public NowMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNowMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNowMainBinding>inflateInternal(inflater, R.layout.activity_now_main, null, false, component);
  }

  @NonNull
  public static ActivityNowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNowMainBinding>inflateInternal(inflater, R.layout.activity_now_main, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from activity_now_main.
   */
  public static ActivityNowMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNowMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNowMainBinding)bind(component, view, R.layout.activity_now_main);
  }
}
