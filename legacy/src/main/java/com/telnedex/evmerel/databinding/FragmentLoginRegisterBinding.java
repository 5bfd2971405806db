/*
 * Holds typed references to the views of the login/register fragment layout and builds them either
 * from an already inflated view (bind) or by inflating R.layout.fragment_login_register (inflate).
 * Each factory without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. That overload hands the layout id to the
 * ViewDataBinding base and casts the result back to this type. The fields are final and assigned
 * once in the constructor, so callers read them directly after creation.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;

public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIV;

  @NonNull
  public final AppCompatImageView basketIV;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTrackOrder;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final FrameLayout flLogReg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TabLayout tlLogReg;

  /**
   * Unlike the other fields, this is a nested binding for an included toolbar layout, not a view;
   * the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final ToolbarbaseBinding toolbarLogin;

  @NonNull
  public final AppCompatTextView trackingOrderYV;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatTextView withoutMemberTV;

  protected FragmentLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIV, AppCompatImageView basketIV, ConstraintLayout clMain,
      ConstraintLayout clTrackOrder, FrameLayout flError, FrameLayout flLogReg,
      LinearLayout llContainer, TabLayout tlLogReg, ToolbarbaseBinding toolbarLogin,
      AppCompatTextView trackingOrderYV, View viewLine, AppCompatTextView withoutMemberTV) {
    // The base class receives the local field count, which sets how many observable slots it
    // tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIV = arrowIV;
    this.basketIV = basketIV;
    this.clMain = clMain;
    this.clTrackOrder = clTrackOrder;
    this.flError = flError;
    this.flLogReg = flLogReg;
    this.llContainer = llContainer;
    this.tlLogReg = tlLogReg;
    this.toolbarLogin = toolbarLogin;
    this.trackingOrderYV = trackingOrderYV;
    this.viewLine = viewLine;
    this.withoutMemberTV = withoutMemberTV;
  }

  public static FragmentLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to create for the view; the cast is needed
    // because the base returns the general ViewDataBinding type.
    return (FragmentLoginRegisterBinding)bind(component, view, R.layout.fragment_login_register);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginRegisterBinding)inflateInternal(inflater, R.layout.fragment_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and no
    // parent layout parameters are applied.
    return (FragmentLoginRegisterBinding)inflateInternal(inflater, R.layout.fragment_login_register, null, false, component);
  }
}
