/*
 * Declares the binding type for the forgot-password layout. It holds final references to its
 * input, error, button and text views, a nested binding for the included toolbar layout, and a
 * bindable view model slot. The constructor only stores these, and a subclass supplies
 * setViewModel. Static factories bind an existing view or inflate the layout by its resource id,
 * defaulting to the library's default binding component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

public abstract class NowFragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRefreshPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flEmailError;

  @NonNull
  public final LinearLayout llForgotPasswordContainer;

  @NonNull
  public final AppTextInputLayout tilForgotPasswordEditText;

  /**
   * A child binding rather than a view: the toolbar comes from an included layout, so its own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarbaseBinding toolbar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvSentPassMail;

  /**
   * May be null; returned by getViewModel and written only through the subclass's setViewModel.
   */
  @Bindable
  protected FragmentForgotPasswordViewModel mViewModel;

  /**
   * Stores each argument in the field of the same name after the superclass records the root and
   * the number of observed local fields.
   */
  protected NowFragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRefreshPassword, EditText etUserName,
      FrameLayout flEmailError, LinearLayout llForgotPasswordContainer,
      AppTextInputLayout tilForgotPasswordEditText, ToolbarbaseBinding toolbar,
      TextView tvForgotPassword, AppCompatTextView tvSentPassMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshPassword = btnRefreshPassword;
    this.etUserName = etUserName;
    this.flEmailError = flEmailError;
    this.llForgotPasswordContainer = llForgotPasswordContainer;
    this.tilForgotPasswordEditText = tilForgotPasswordEditText;
    this.toolbar = toolbar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSentPassMail = tvSentPassMail;
  }

  public abstract void setViewModel(@Nullable FragmentForgotPasswordViewModel viewModel);

  @Nullable
  public FragmentForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to a view inflated from this layout, using the library's default binding component.
   */
  public static NowFragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the tree is not added
   * to it; root may be null.
   */
  @NonNull
  public static NowFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id so the library can build the matching binding for the given
   * view and component.
   */
  @Deprecated
  public static NowFragmentForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NowFragmentForgotPasswordBinding)bind(component, view, R.layout.now_fragment_forgot_password);
  }

  @Deprecated
  @NonNull
  public static NowFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NowFragmentForgotPasswordBinding)inflateInternal(inflater, R.layout.now_fragment_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment by delegating to the component overload with the
   * default component.
   */
  @NonNull
  public static NowFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NowFragmentForgotPasswordBinding)inflateInternal(inflater, R.layout.now_fragment_forgot_password, null, false, component);
  }
}
