/*
 * Holds the views of layout_update_password together with a ChangePasswordViewModel in mViewModel.
 * It exposes eight views: two AppInputView inputs, two CheckBoxes, two RelativeLayouts, a
 * LinearLayout and an AppCompatTextView named as the update button. A subclass implements
 * setViewModel to store the model, and getViewModel reads it back. Instances come from the inflate
 * overloads or from bind, and every path uses layout_update_password.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.ui.membership.userinfo.ChangePasswordViewModel;

public abstract class LayoutUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnPasswordUpdate;

  @NonNull
  public final CheckBox chkHideNewShowPassword;

  @NonNull
  public final CheckBox chkHidePresentShowPassword;

  @NonNull
  public final LinearLayout lyPasswordRequring;

  /**
   * Input for the new password value.
   */
  @NonNull
  public final AppInputView newPassword;

  /**
   * Input for the present password value.
   */
  @NonNull
  public final AppInputView presentPassword;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlPresentPassword;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected LayoutUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnPasswordUpdate, CheckBox chkHideNewShowPassword,
      CheckBox chkHidePresentShowPassword, LinearLayout lyPasswordRequring,
      AppInputView newPassword, AppInputView presentPassword, RelativeLayout rlNewPassword,
      RelativeLayout rlPresentPassword) {
    // The view fields are assigned after super() and are final, so they keep pointing at the views
    // of this one inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPasswordUpdate = btnPasswordUpdate;
    this.chkHideNewShowPassword = chkHideNewShowPassword;
    this.chkHidePresentShowPassword = chkHidePresentShowPassword;
    this.lyPasswordRequring = lyPasswordRequring;
    this.newPassword = newPassword;
    this.presentPassword = presentPassword;
    this.rlNewPassword = rlNewPassword;
    this.rlPresentPassword = rlPresentPassword;
  }

  /**
   * Implemented by a subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The non-deprecated one-argument overload reaches this method with the default component.
    return ViewDataBinding.<LayoutUpdatePasswordBinding>inflateInternal(inflater, R.layout.layout_update_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both paths that take a parent end here with the same layout id.
    return ViewDataBinding.<LayoutUpdatePasswordBinding>inflateInternal(inflater, R.layout.layout_update_password, root, attachToRoot, component);
  }

  public static LayoutUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_update_password as this binding type.
    return (LayoutUpdatePasswordBinding)bind(component, view, R.layout.layout_update_password);
  }
}
