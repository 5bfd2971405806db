/*
 * Holds typed references to the ten views of the create-new-password layout and gives static ways
 * to inflate that layout or wrap a root that is already inflated. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. All paths therefore end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_create_new_password. The final fields are filled
 * once, by the protected constructor, which a subclass calls after it has located each view.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ui.ApTextView;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

public abstract class FragmentCreateNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputLayout atilCompleteRegisterActivityPassword;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final CheckBox chkHideShowPassword;

  @NonNull
  public final EditText etCompleteRegisterActivityPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvErrorIsDigit;

  @NonNull
  public final TextView tvErrorMinLen;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordEmpty;

  @NonNull
  public final ApTextView tvSuccessMessage;

  /**
   * Takes the views the subclass has already found, plus the count of observable fields it tracks.
   * Several parameters share the TextView type, so the caller must pass them in exactly this
   * order: a swap would still compile but point fields such as tvErrorMinLen and tvErrorIsDigit at
   * the wrong widgets.
   */
  protected FragmentCreateNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextInputLayout atilCompleteRegisterActivityPassword,
      AppCompatTextView btnBack, CheckBox chkHideShowPassword, EditText etCompleteRegisterActivityPassword,
      AppCompatImageView ivBack, TextView tvErrorIsDigit, TextView tvErrorMinLen,
      TextView tvForgotPassword, TextView tvPasswordEmpty, ApTextView tvSuccessMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atilCompleteRegisterActivityPassword = atilCompleteRegisterActivityPassword;
    this.btnBack = btnBack;
    this.chkHideShowPassword = chkHideShowPassword;
    this.etCompleteRegisterActivityPassword = etCompleteRegisterActivityPassword;
    this.ivBack = ivBack;
    this.tvErrorIsDigit = tvErrorIsDigit;
    this.tvErrorMinLen = tvErrorMinLen;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordEmpty = tvPasswordEmpty;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
   * supplies the layout parameters for the new view, and root may be null.
   */
  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the new root gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, null, false, component);
  }

  public static FragmentCreateNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNewPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view. The cast is needed
    // because the base method returns a plain ViewDataBinding.
    return (FragmentCreateNewPasswordBinding)bind(component, view, R.layout.fragment_create_new_password);
  }
}
