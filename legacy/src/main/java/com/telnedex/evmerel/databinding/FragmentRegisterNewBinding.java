/*
 * Holds a typed reference to each identified view of the fragment_register_new layout, and offers
 * static entry points that inflate that layout or attach to a view already inflated from it. Each
 * field is final and is set once by the constructor, which a subclass calls with the views it
 * located. Callers then use the input fields, consent check boxes, spinner and buttons directly
 * instead of searching the view tree. The short inflate and bind overloads supply the default
 * binding component and forward to the deprecated overloads, which build the binding through the
 * ViewDataBinding base.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.utils.ui.AppSpinner;

public abstract class FragmentRegisterNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIV;

  @NonNull
  public final AppCompatImageView basketIV;

  @NonNull
  public final Button btnCompleteRegister;

  @NonNull
  public final AppCompatCheckBox cbCompleteRegisterActivityAgreement;

  @NonNull
  public final AppCompatCheckBox cbCompleteRegisterActivityElectronicAgreement;

  @NonNull
  public final ConstraintLayout clTrackOrder;

  @NonNull
  public final ConstraintLayout clWithoutRegister;

  @NonNull
  public final AppCompatTextView continueWithoutRegister;

  @NonNull
  public final ImageView continueWithoutRegisterArrow;

  @NonNull
  public final AppCompatCheckBox explicitConsentCheckbox;

  @NonNull
  public final TextView explicitConsentText;

  @NonNull
  public final AppInputView ivEmail;

  @NonNull
  public final AppInputView ivNameSurname;

  @NonNull
  public final AppInputView ivPassWord;

  @NonNull
  public final AppInputView ivPhone;

  @NonNull
  public final LinearLayout llAllEmptyErrorText;

  /**
   * This is the root view of the layout, a ScrollView: the implementation fills it from slot 0 of
   * the mapped views, the slot kept for the root.
   */
  @NonNull
  public final ScrollView llCompleteRegisterActivityContainer;

  @NonNull
  public final ImageView messageCloseBtn;

  @NonNull
  public final AppSpinner spinnerGender;

  @NonNull
  public final AppCompatTextView trackingOrderYV;

  @NonNull
  public final TextView tvCompleteRegisterActivityAgreement;

  @NonNull
  public final TextView tvCompleteRegisterActivityElectronicAgreement;

  @NonNull
  public final TextView tvCompleteRegisterActivityGDPR;

  @NonNull
  public final AppTextView tvErrorIsDigit;

  @NonNull
  public final AppTextView tvErrorMinLen;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatTextView withoutMemberTV;

  /**
   * Parameter order must match exactly what a subclass passes, because many neighbours share a
   * type. For example, four AppInputView parameters follow one another, so swapping two of them
   * would still compile but would attach the wrong view to a field.
   */
  protected FragmentRegisterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIV, AppCompatImageView basketIV, Button btnCompleteRegister,
      AppCompatCheckBox cbCompleteRegisterActivityAgreement,
      AppCompatCheckBox cbCompleteRegisterActivityElectronicAgreement,
      ConstraintLayout clTrackOrder, ConstraintLayout clWithoutRegister,
      AppCompatTextView continueWithoutRegister, ImageView continueWithoutRegisterArrow,
      AppCompatCheckBox explicitConsentCheckbox, TextView explicitConsentText, AppInputView ivEmail,
      AppInputView ivNameSurname, AppInputView ivPassWord, AppInputView ivPhone,
      LinearLayout llAllEmptyErrorText, ScrollView llCompleteRegisterActivityContainer,
      ImageView messageCloseBtn, AppSpinner spinnerGender, AppCompatTextView trackingOrderYV,
      TextView tvCompleteRegisterActivityAgreement,
      TextView tvCompleteRegisterActivityElectronicAgreement,
      TextView tvCompleteRegisterActivityGDPR, AppTextView tvErrorIsDigit, AppTextView tvErrorMinLen,
      View viewLine, AppCompatTextView withoutMemberTV) {
    // The base must record the component, root and observed-slot count before any field is used;
    // _localFieldCount is the number of observable slots the base reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIV = arrowIV;
    this.basketIV = basketIV;
    this.btnCompleteRegister = btnCompleteRegister;
    this.cbCompleteRegisterActivityAgreement = cbCompleteRegisterActivityAgreement;
    this.cbCompleteRegisterActivityElectronicAgreement = cbCompleteRegisterActivityElectronicAgreement;
    this.clTrackOrder = clTrackOrder;
    this.clWithoutRegister = clWithoutRegister;
    this.continueWithoutRegister = continueWithoutRegister;
    this.continueWithoutRegisterArrow = continueWithoutRegisterArrow;
    this.explicitConsentCheckbox = explicitConsentCheckbox;
    this.explicitConsentText = explicitConsentText;
    this.ivEmail = ivEmail;
    this.ivNameSurname = ivNameSurname;
    this.ivPassWord = ivPassWord;
    this.ivPhone = ivPhone;
    this.llAllEmptyErrorText = llAllEmptyErrorText;
    this.llCompleteRegisterActivityContainer = llCompleteRegisterActivityContainer;
    this.messageCloseBtn = messageCloseBtn;
    this.spinnerGender = spinnerGender;
    this.trackingOrderYV = trackingOrderYV;
    this.tvCompleteRegisterActivityAgreement = tvCompleteRegisterActivityAgreement;
    this.tvCompleteRegisterActivityElectronicAgreement = tvCompleteRegisterActivityElectronicAgreement;
    this.tvCompleteRegisterActivityGDPR = tvCompleteRegisterActivityGDPR;
    this.tvErrorIsDigit = tvErrorIsDigit;
    this.tvErrorMinLen = tvErrorMinLen;
    this.viewLine = viewLine;
    this.withoutMemberTV = withoutMemberTV;
  }

  /**
   * Passing a parent lets the inflater take layout params from it; with attachToRoot true the new
   * root is also added to that parent.
   */
  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root must be the top view of a layout inflated from fragment_register_new, because the base
   * looks up the binding class by that layout id.
   */
  public static FragmentRegisterNewBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding that belongs to it; a null
    // component is accepted and passed through.
    return ViewDataBinding.<FragmentRegisterNewBinding>inflateInternal(inflater, R.layout.fragment_register_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterNewBinding>inflateInternal(inflater, R.layout.fragment_register_new, null, false, component);
  }

  @Deprecated
  public static FragmentRegisterNewBinding bind(@NonNull View root, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id, so the cast narrows it
    // to this type.
    return (FragmentRegisterNewBinding)bind(component, root, R.layout.fragment_register_new);
  }
}
