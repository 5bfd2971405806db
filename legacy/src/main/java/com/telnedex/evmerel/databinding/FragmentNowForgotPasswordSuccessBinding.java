/*
 * Abstract data binding for the fragment_now_forgot_password_success layout, with no bindable
 * variables. It exposes six view fields, one of them the ToolbarbaseBinding of an included
 * toolbar. Static factories inflate the layout, or bind an existing view, using the default
 * binding component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class FragmentNowForgotPasswordSuccessBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatImageView ivInf;

  /**
   * A binding object for the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarbaseBinding toolbar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvInfText;

  @NonNull
  public final ApTextView tvSuccessMessage;

  /**
   * Receives views already resolved from the layout and only assigns them. The base constructor
   * gets the root and the number of observable local fields.
   */
  protected FragmentNowForgotPasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnBack, AppCompatImageView ivInf,
      ToolbarbaseBinding toolbar, TextView tvForgotPassword, AppCompatTextView tvInfText,
      ApTextView tvSuccessMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivInf = ivInf;
    this.toolbar = toolbar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvInfText = tvInfText;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @NonNull
  public static FragmentNowForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowForgotPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_now_forgot_password_success, null, false, component);
  }

  @NonNull
  public static FragmentNowForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowForgotPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_now_forgot_password_success, root, attachToRoot, component);
  }

  public static FragmentNowForgotPasswordSuccessBinding bind(@NonNull View view) {
    // Binds an existing view tree against this layout's id and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowForgotPasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNowForgotPasswordSuccessBinding)bind(component, view, R.layout.fragment_now_forgot_password_success);
  }
}
