/*
 * Holds typed references to the views of the fragment_otp_phone_number layout, plus two bindable
 * values: a phone-number validity flag and an OTP result. A subclass turns these values into view
 * state. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout, and each
 * bind overload ends in ViewDataBinding.bind, so callers receive an instance whose view fields are
 * already filled. The getters return whatever was last stored, which may be null, and the setters
 * are abstract so the concrete class can attach its rebind logic.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.OtpResult;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

/**
 * View fields are final and non-null because the constructor receives each one from the mapped
 * layout; layout changes must be matched here and in the subclass cast list.
 */
public abstract class FragmentOtpPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closed;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final AppCompatCheckBox etkCheckbox;

  @NonNull
  public final LinearLayout etkLL;

  @NonNull
  public final TextView etkText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View line;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final AppTextInputLayout phoneETLayout;

  @NonNull
  public final LinearLayout phoneLL;

  @NonNull
  public final TextView phoneWarning;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Boxed Boolean, so it stays null until setIsPhoneNumberOk or setVariable stores a value.
   */
  @Bindable
  protected Boolean mIsPhoneNumberOk;

  @Bindable
  protected OtpResult mOtp;

  /**
   * Only stores the views it is handed; _bindingComponent, _root and _localFieldCount go straight
   * to ViewDataBinding.
   */
  protected FragmentOtpPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closed, AppCompatTextView continueButton, AppCompatCheckBox etkCheckbox,
      LinearLayout etkLL, TextView etkText, TextView infoText, Guideline leftGuideline, View line,
      EditText phoneET, AppTextInputLayout phoneETLayout, LinearLayout phoneLL,
      TextView phoneWarning, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closed = closed;
    this.continueButton = continueButton;
    this.etkCheckbox = etkCheckbox;
    this.etkLL = etkLL;
    this.etkText = etkText;
    this.infoText = infoText;
    this.leftGuideline = leftGuideline;
    this.line = line;
    this.phoneET = phoneET;
    this.phoneETLayout = phoneETLayout;
    this.phoneLL = phoneLL;
    this.phoneWarning = phoneWarning;
    this.rightGuideline = rightGuideline;
  }

  /**
   * Write the flag through this setter rather than the field, because only the implementation
   * knows whether a change must schedule a rebind.
   */
  public abstract void setIsPhoneNumberOk(@Nullable Boolean isPhoneNumberOk);

  @Nullable
  public Boolean getIsPhoneNumberOk() {
    return mIsPhoneNumberOk;
  }

  public abstract void setOtp(@Nullable OtpResult otp);

  @Nullable
  public OtpResult getOtp() {
    return mOtp;
  }

  @NonNull
  public static FragmentOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component; with
    // attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_otp_phone_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_otp_phone_number, null, false, component);
  }

  public static FragmentOtpPhoneNumberBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (FragmentOtpPhoneNumberBinding)bind(component, view, R.layout.fragment_otp_phone_number);
  }
}
