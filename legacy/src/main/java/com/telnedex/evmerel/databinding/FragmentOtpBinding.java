/*
 * Exposes typed references to the twenty-six views of the fragment_otp layout, plus a bindable
 * OtpResult that FragmentOtpBindingImpl uses to drive the reference-code views. Instances come
 * from the static inflate and bind methods, all of which reach ViewDataBinding with
 * R.layout.fragment_otp. The subclass constructor fills the view fields from the slots it
 * collects. Its setOtp stores the OtpResult that getOtp reads back.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.OtpResult;
import com.telnedex.evmerel.utils.ui.otp.SquarePinField;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePhoneError;

  @NonNull
  public final LinearLayout changePhoneErrorLL;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final ImageView closed;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoText;

  /**
   * The only project-specific view type here; every other field is a framework, AppCompat,
   * CardView or ConstraintLayout class.
   */
  @NonNull
  public final SquarePinField inputCode;

  /**
   * The four Guideline fields are invisible ConstraintLayout anchors; having them as fields lets
   * code move them at runtime.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuideline2;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout otpView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView phoneChangedText;

  @NonNull
  public final TextView phoneInfo;

  @NonNull
  public final TextView questionCode;

  /**
   * refText and tvOtpCode are the views whose content FragmentOtpBindingImpl updates from mOtp:
   * both go GONE when the reference code is null, and tvOtpCode also shows the code.
   */
  @NonNull
  public final TextView refText;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuideline2;

  @NonNull
  public final ImageView smsImage;

  @NonNull
  public final View timerBottomLine;

  @NonNull
  public final TextView tvOtpCode;

  @NonNull
  public final CardView warningView;

  /**
   * Written by FragmentOtpBindingImpl.setOtp, which also marks the binding dirty and requests a
   * rebind; assigning the field without that setter would leave the views stale.
   */
  @Bindable
  protected OtpResult mOtp;

  /**
   * Parameters follow the field names in sorted order, not layout order; FragmentOtpBindingImpl
   * maps each to its slot, for example changePhoneError from slot 26 and refText from slot 1.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePhoneError, LinearLayout changePhoneErrorLL, AppCompatImageView closeIV,
      ImageView closed, TextView codeTitle, TextView continueButton, TextView error,
      ImageView infoImage, TextView infoText, SquarePinField inputCode, Guideline leftGuideline,
      Guideline leftGuideline2, View line, ConstraintLayout otpView, TextView pageTitle,
      TextView phoneChangedText, TextView phoneInfo, TextView questionCode, TextView refText,
      TextView resendCode, Guideline rightGuideline, Guideline rightGuideline2, ImageView smsImage,
      View timerBottomLine, TextView tvOtpCode, CardView warningView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePhoneError = changePhoneError;
    this.changePhoneErrorLL = changePhoneErrorLL;
    this.closeIV = closeIV;
    this.closed = closed;
    this.codeTitle = codeTitle;
    this.continueButton = continueButton;
    this.error = error;
    this.infoImage = infoImage;
    this.infoText = infoText;
    this.inputCode = inputCode;
    this.leftGuideline = leftGuideline;
    this.leftGuideline2 = leftGuideline2;
    this.line = line;
    this.otpView = otpView;
    this.pageTitle = pageTitle;
    this.phoneChangedText = phoneChangedText;
    this.phoneInfo = phoneInfo;
    this.questionCode = questionCode;
    this.refText = refText;
    this.resendCode = resendCode;
    this.rightGuideline = rightGuideline;
    this.rightGuideline2 = rightGuideline2;
    this.smsImage = smsImage;
    this.timerBottomLine = timerBottomLine;
    this.tvOtpCode = tvOtpCode;
    this.warningView = warningView;
  }

  /**
   * Implemented by FragmentOtpBindingImpl, whose setVariable routes id 84 here too.
   */
  public abstract void setOtp(@Nullable OtpResult otp);

  /**
   * Returns the last value setOtp stored, or null before any call.
   */
  @Nullable
  public OtpResult getOtp() {
    return mOtp;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument inflate.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller adds the returned root to a container.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing fragment_otp view tree rather than inflating a new one.
   */
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here with R.layout.fragment_otp.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_otp.
   */
  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
