/*
 * Declares typed view handles for the dialog_masterpass_otp layout, plus static factories that
 * inflate or attach a binding for it. Each public field is set once by the protected constructor,
 * from arguments that a subclass casts out of the mapped view array, so both sides must use the
 * same argument order. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. When a caller gives no component, DataBindingUtil's default is used; the bind
 * overloads do the same for a view that is already inflated.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppMasterPassInputView;
import com.telnedex.evmerel.common.view.AppTextView;

public abstract class DialogMasterpassOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivMasterPass;

  @NonNull
  public final LinearLayout llTimeOutParent;

  @NonNull
  public final AppMasterPassInputView masterPassSmsCode;

  @NonNull
  public final ImageView messageCloseBtn;

  @NonNull
  public final ProgressBar pbPinDialog;

  @NonNull
  public final AppTextView tvConfirmationInfo;

  @NonNull
  public final AppTextView tvError;

  @NonNull
  public final AppTextView tvResendCode;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * The view parameters are in alphabetical order of field name, and
   * DialogMasterpassOtpBindingImpl passes its casts in exactly this order. Swapping two arguments
   * of the same type, such as two of the four AppTextView ones, would still compile but put each
   * view in the other's field.
   */
  protected DialogMasterpassOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView ivMasterPass, LinearLayout llTimeOutParent,
      AppMasterPassInputView masterPassSmsCode, ImageView messageCloseBtn, ProgressBar pbPinDialog,
      AppTextView tvConfirmationInfo, AppTextView tvError, AppTextView tvResendCode,
      AppTextView tvTitle) {
    // The parent stores the component and root, and records _localFieldCount as the number of
    // observable fields to track; the only subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivMasterPass = ivMasterPass;
    this.llTimeOutParent = llTimeOutParent;
    this.masterPassSmsCode = masterPassSmsCode;
    this.messageCloseBtn = messageCloseBtn;
    this.pbPinDialog = pbPinDialog;
    this.tvConfirmationInfo = tvConfirmationInfo;
    this.tvError = tvError;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMasterpassOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMasterpassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller supplies the parent used to build layout params; attachToRoot decides whether the
    // inflated view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMasterpassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds for the layout id, passing the component,
    // which may be null, straight through.
    return ViewDataBinding.<DialogMasterpassOtpBinding>inflateInternal(inflater, R.layout.dialog_masterpass_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMasterpassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false, so the root
    // gets no layout params from a container.
    return ViewDataBinding.<DialogMasterpassOtpBinding>inflateInternal(inflater, R.layout.dialog_masterpass_otp, null, false, component);
  }

  public static DialogMasterpassOtpBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMasterpassOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_masterpass_otp layout, since the lookup is
    // made with that layout id.
    return (DialogMasterpassOtpBinding)bind(component, view, R.layout.dialog_masterpass_otp);
  }
}
