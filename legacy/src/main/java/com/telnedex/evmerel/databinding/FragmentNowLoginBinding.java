/*
 * Gives typed access to the ten named views of the fragment_now_login layout, covering the email
 * and password inputs, their error texts, the show-password checkbox, the login button and the
 * forgot-password text. It also holds a NowLoginRegisterViewModel variable that subclasses set
 * through the abstract setViewModel and that getViewModel reads back. Instances come only from the
 * static inflate and bind factories, which all route to ViewDataBinding with the
 * fragment_now_login layout id. The default component is filled in where the caller gives none.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

/**
 * Subclasses fill in the views through the constructor and must implement setViewModel; the base
 * class keeps only the field that backs getViewModel.
 */
public abstract class FragmentNowLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputLayout atilemail;

  @NonNull
  public final AppTextInputLayout atilpassword;

  @NonNull
  public final Button btnUserLogin;

  @NonNull
  public final CheckBox chkHideShowPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout llLoginFragmentContainer;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordError;

  @Bindable
  protected NowLoginRegisterViewModel mViewModel;

  /**
   * The constructor argument order must match the field assignments below, because all three
   * TextView parameters and both EditText parameters share a type, and a swap would compile
   * without error.
   */
  protected FragmentNowLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputLayout atilemail, AppTextInputLayout atilpassword, Button btnUserLogin,
      CheckBox chkHideShowPassword, EditText etPassword, EditText etUserName,
      LinearLayout llLoginFragmentContainer, TextView tvEmailError, TextView tvForgotPassword,
      TextView tvPasswordError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atilemail = atilemail;
    this.atilpassword = atilpassword;
    this.btnUserLogin = btnUserLogin;
    this.chkHideShowPassword = chkHideShowPassword;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.llLoginFragmentContainer = llLoginFragmentContainer;
    this.tvEmailError = tvEmailError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordError = tvPasswordError;
  }

  /**
   * The base class declares only the abstract setter; what a subclass does with the model beyond
   * storing it is up to that subclass.
   */
  public abstract void setViewModel(@Nullable NowLoginRegisterViewModel viewModel);

  @Nullable
  public NowLoginRegisterViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, including null.
    return mViewModel;
  }

  @NonNull
  public static FragmentNowLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual LayoutInflater rules apply: root supplies layout params, and attachToRoot true
    // also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with fragment_now_login, so changing the layout id in one
    // place would leave the factories inconsistent.
    return ViewDataBinding.<FragmentNowLoginBinding>inflateInternal(inflater, R.layout.fragment_now_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNowLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must attach.
    return ViewDataBinding.<FragmentNowLoginBinding>inflateInternal(inflater, R.layout.fragment_now_login, null, false, component);
  }

  public static FragmentNowLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_now_login, since that layout id is what bind is
    // given.
    return (FragmentNowLoginBinding)bind(component, view, R.layout.fragment_now_login);
  }
}
