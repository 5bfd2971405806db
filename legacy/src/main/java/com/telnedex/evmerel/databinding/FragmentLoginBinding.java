/*
 * Declares the 13 views of fragment_login that callers use. Each is final and set once through the
 * protected constructor by a subclass that maps the view tree. The static inflate and bind methods
 * produce this type from a LayoutInflater or from an existing root view. The overloads without a
 * component supply DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_login. Holds the views that callers use.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to use anything beyond View methods; the same
   * holds for atilpassword.
   */
  @NonNull
  public final View atilemail;

  @NonNull
  public final View atilpassword;

  @NonNull
  public final AppCompatButton btnUserLogin;

  @NonNull
  public final CheckBox chkHideShowPassword;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final EditText etPassword;

  /**
   * Declared as TextView, unlike etPassword, which is an EditText; callers needing EditText
   * methods must cast.
   */
  @NonNull
  public final TextView etUserName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLoginFragmentContainer;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordError;

  /**
   * Assignment is positional. Several parameters share the TextView or View type, so a wrong order
   * in a subclass compiles but attaches views to the wrong fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View atilemail, View atilpassword, AppCompatButton btnUserLogin, CheckBox chkHideShowPassword, ConstraintLayout clError, EditText etPassword, TextView etUserName, ImageView ivClose, LinearLayout llLoginFragmentContainer, TextView tvEmailError, TextView tvError, TextView tvForgotPassword, TextView tvPasswordError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atilemail = atilemail;
    this.atilpassword = atilpassword;
    this.btnUserLogin = btnUserLogin;
    this.chkHideShowPassword = chkHideShowPassword;
    this.clError = clError;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivClose = ivClose;
    this.llLoginFragmentContainer = llLoginFragmentContainer;
    this.tvEmailError = tvEmailError;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordError = tvPasswordError;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login and attaches it to the parent only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
