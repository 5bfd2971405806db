/*
 * Declares the typed view handle for the fragment_forgot_password layout. It holds ten views as
 * final fields, among them an AppTextInputLayout and a ConstraintLayout named clError, plus a
 * bindable reference to the screen's view model. The setter is abstract, so a concrete subclass
 * decides how a view model reaches the views, while getViewModel returns the stored field. The
 * static inflate and bind overloads differ only in parent, attachment and component, and each
 * resolves through ViewDataBinding with R.layout.fragment_forgot_password.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRefreshPassword;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flEmailError;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llForgotPasswordContainer;

  @NonNull
  public final AppTextInputLayout tilForgotPasswordEditText;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvSentPassMail;

  /**
   * Null until setViewModel is called on the concrete subclass.
   */
  @Bindable
  protected FragmentForgotPasswordViewModel mViewModel;

  /**
   * The base constructor receives the root and the local field count before the ten views are
   * stored, and each final field is assigned exactly once here.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRefreshPassword, ConstraintLayout clError, EditText etUserName,
      FrameLayout flEmailError, AppCompatImageView ivBack, AppCompatImageView ivClose,
      LinearLayout llForgotPasswordContainer, AppTextInputLayout tilForgotPasswordEditText,
      TextView tvForgotPassword, AppCompatTextView tvSentPassMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshPassword = btnRefreshPassword;
    this.clError = clError;
    this.etUserName = etUserName;
    this.flEmailError = flEmailError;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llForgotPasswordContainer = llForgotPasswordContainer;
    this.tilForgotPasswordEditText = tilForgotPasswordEditText;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSentPassMail = tvSentPassMail;
  }

  /**
   * Abstract, so the concrete subclass controls how the view model is stored and whether it
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable FragmentForgotPasswordViewModel viewModel);

  @Nullable
  public FragmentForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters and the root is returned unattached.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what the base bind returns for this layout id to this type.
   */
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
