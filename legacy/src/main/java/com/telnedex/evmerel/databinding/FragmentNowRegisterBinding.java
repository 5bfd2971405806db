/*
 * Declares the typed view fields, a view-model slot and the factory methods for the register
 * fragment layout, leaving setViewModel to a concrete subclass such as
 * FragmentNowRegisterBindingImpl. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_now_register, and the bind overloads end in ViewDataBinding.bind with the
 * same layout; the default component is supplied when none is given. The concrete binding found
 * for that layout fills the fields through the protected constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel;
import com.telnedex.evmerel.utils.ui.AppSpinner;

public abstract class FragmentNowRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCompleteRegister;

  @NonNull
  public final AppCompatCheckBox cbCompleteRegisterActivityAgreement;

  @NonNull
  public final AppCompatCheckBox cbCompleteRegisterActivityElectronicAgreement;

  @NonNull
  public final ConstraintLayout clGuestOrderTracking;

  @NonNull
  public final AppCompatCheckBox explicitConsentCheckbox;

  @NonNull
  public final TextView explicitConsentText;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final AppInputView ivEmail;

  @NonNull
  public final AppInputView ivNameSurname;

  @NonNull
  public final AppInputView ivPassWord;

  @NonNull
  public final AppInputView ivPhone;

  @NonNull
  public final ImageView ivShopiconsPackage;

  @NonNull
  public final LinearLayout llAllEmptyErrorText;

  @NonNull
  public final ImageView messageCloseBtn;

  @NonNull
  public final AppSpinner spinnerGender;

  @NonNull
  public final TextView tvCompleteRegisterActivityAgreement;

  @NonNull
  public final TextView tvCompleteRegisterActivityElectronicAgreement;

  @NonNull
  public final TextView tvCompleteRegisterActivityGenderWarning;

  @NonNull
  public final AppTextView tvErrorIsDigit;

  @NonNull
  public final AppTextView tvErrorMinLen;

  @NonNull
  public final TextView tvGdpr;

  @NonNull
  public final TextView tvOrderTracking1;

  @NonNull
  public final TextView tvOrderTracking2;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected NowLoginRegisterViewModel mViewModel;

  /**
   * Only assigns each view to its final field; _localFieldCount tells the base class how many
   * observed fields the subclass tracks. Arguments must come in field order, which differs from
   * the layout's slot order.
   */
  protected FragmentNowRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCompleteRegister, AppCompatCheckBox cbCompleteRegisterActivityAgreement,
      AppCompatCheckBox cbCompleteRegisterActivityElectronicAgreement,
      ConstraintLayout clGuestOrderTracking, AppCompatCheckBox explicitConsentCheckbox,
      TextView explicitConsentText, ImageView imageView14, AppInputView ivEmail,
      AppInputView ivNameSurname, AppInputView ivPassWord, AppInputView ivPhone,
      ImageView ivShopiconsPackage, LinearLayout llAllEmptyErrorText, ImageView messageCloseBtn,
      AppSpinner spinnerGender, TextView tvCompleteRegisterActivityAgreement,
      TextView tvCompleteRegisterActivityElectronicAgreement,
      TextView tvCompleteRegisterActivityGenderWarning, AppTextView tvErrorIsDigit,
      AppTextView tvErrorMinLen, TextView tvGdpr, TextView tvOrderTracking1,
      TextView tvOrderTracking2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteRegister = btnCompleteRegister;
    this.cbCompleteRegisterActivityAgreement = cbCompleteRegisterActivityAgreement;
    this.cbCompleteRegisterActivityElectronicAgreement = cbCompleteRegisterActivityElectronicAgreement;
    this.clGuestOrderTracking = clGuestOrderTracking;
    this.explicitConsentCheckbox = explicitConsentCheckbox;
    this.explicitConsentText = explicitConsentText;
    this.imageView14 = imageView14;
    this.ivEmail = ivEmail;
    this.ivNameSurname = ivNameSurname;
    this.ivPassWord = ivPassWord;
    this.ivPhone = ivPhone;
    this.ivShopiconsPackage = ivShopiconsPackage;
    this.llAllEmptyErrorText = llAllEmptyErrorText;
    this.messageCloseBtn = messageCloseBtn;
    this.spinnerGender = spinnerGender;
    this.tvCompleteRegisterActivityAgreement = tvCompleteRegisterActivityAgreement;
    this.tvCompleteRegisterActivityElectronicAgreement = tvCompleteRegisterActivityElectronicAgreement;
    this.tvCompleteRegisterActivityGenderWarning = tvCompleteRegisterActivityGenderWarning;
    this.tvErrorIsDigit = tvErrorIsDigit;
    this.tvErrorMinLen = tvErrorMinLen;
    this.tvGdpr = tvGdpr;
    this.tvOrderTracking1 = tvOrderTracking1;
    this.tvOrderTracking2 = tvOrderTracking2;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing a model also triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable NowLoginRegisterViewModel viewModel);

  @Nullable
  public NowLoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default binding component; when attachToRoot is false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentNowRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNowRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so apart from taking an explicit component it matches the
   * one-argument inflate.
   */
  @Deprecated
  @NonNull
  public static FragmentNowRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowRegisterBinding>inflateInternal(inflater, R.layout.fragment_now_register, null, false, component);
  }

  /**
   * All inflate overloads end here; inflateInternal inflates fragment_now_register and returns its
   * binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentNowRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowRegisterBinding>inflateInternal(inflater, R.layout.fragment_now_register, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentNowRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_now_register on the given view and casts the result to
    // this type.
    return (FragmentNowRegisterBinding)bind(component, view, R.layout.fragment_now_register);
  }
}
