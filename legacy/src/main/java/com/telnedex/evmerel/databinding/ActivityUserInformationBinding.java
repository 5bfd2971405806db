/*
 * Exposes the views of the activity_user_information layout, a nested binding for its included
 * toolbar, and a bindable UserInformationViewModel slot. Creation goes through the static inflate
 * and bind overloads, which point at this layout id and supply the default binding component when
 * none is passed. A subclass stores the view model through the abstract setter.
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

import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.membership.userinfo.UserInformationViewModel;

public abstract class ActivityUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUserInformationContent;

  @NonNull
  public final TabLayout tlPagerIndicator;

  /**
   * Unlike the other two fields, this is a binding rather than a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarbaseBinding userInformationToolbar;

  /**
   * Null until the subclass setter assigns it; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected UserInformationViewModel mViewModel;

  protected ActivityUserInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flUserInformationContent, TabLayout tlPagerIndicator,
      ToolbarbaseBinding userInformationToolbar) {
    // The count passed up is the number of local fields the parent observes for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.flUserInformationContent = flUserInformationContent;
    this.tlPagerIndicator = tlPagerIndicator;
    this.userInformationToolbar = userInformationToolbar;
  }

  public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

  @Nullable
  public UserInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, which the caller adds to a window
    // or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_information, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_information, root, attachToRoot, component);
  }

  public static ActivityUserInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under this layout id and casts it to this type.
    return (ActivityUserInformationBinding)bind(component, view, R.layout.activity_user_information);
  }
}
