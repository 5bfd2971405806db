/*
 * Gives typed, final references to every view with an id in the activity_complete_register layout,
 * so calling code can read and drive the registration form without looking views up itself. The
 * static inflate overloads create the layout, and the bind overloads attach to a view tree that
 * already exists. Both end in ViewDataBinding, which builds the concrete binding for the layout
 * id, such as ActivityCompleteRegisterBindingImpl, and passes the views it found into the
 * protected constructor. The shorter overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated forms that take the component explicitly. Each field is assigned once
 * in the constructor and never changes, so a held binding keeps all of these views reachable.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

/**
 * Abstract so callers depend only on the view fields and factory methods, while the concrete
 * subclass keeps the dirty-flag bookkeeping and maps the found views into the constructor.
 */
public abstract class ActivityCompleteRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputLayout atilCompleteRegisterActivityBirthDate;

  @NonNull
  public final AppTextInputLayout atilCompleteRegisterActivityName;

  @NonNull
  public final AppTextInputLayout atilCompleteRegisterActivityPassword;

  @NonNull
  public final AppTextInputLayout atilCompleteRegisterActivityPhoneNumber;

  @NonNull
  public final AppTextInputLayout atilCompleteRegisterActivitySurName;

  @NonNull
  public final AppTextInputLayout atilRegisterFragmentEmail;

  @NonNull
  public final Button btnCompleteRegisterActivityRegister;

  @NonNull
  public final AppCompatCheckBox cbCompleteRegisterActivityAgreement;

  @NonNull
  public final AppCompatCheckBox cbCompleteRegisterActivityElectronicAgreement;

  @NonNull
  public final CheckBox cbCompleteRegisterActivityPassword;

  @NonNull
  public final AppCompatTextView continueWithoutRegister;

  @NonNull
  public final ImageView continueWithoutRegisterArrow;

  @NonNull
  public final EditText etCompleteRegisterActivityBirthDate;

  @NonNull
  public final EditText etCompleteRegisterActivityName;

  @NonNull
  public final EditText etCompleteRegisterActivityPassword;

  @NonNull
  public final EditText etCompleteRegisterActivityPhoneNumber;

  @NonNull
  public final EditText etCompleteRegisterActivitySurName;

  @NonNull
  public final EditText etRegisterFragmentUserName;

  @NonNull
  public final AppCompatCheckBox explicitConsentCheckbox;

  @NonNull
  public final TextView explicitConsentText;

  /**
   * This ScrollView is the layout's root view: the concrete binding passes array slot 0, which
   * holds the root, for this field, so it is the same object the binding treats as its root.
   */
  @NonNull
  public final ScrollView llCompleteRegisterActivityContainer;

  @NonNull
  public final RadioButton rbCompleteRegisterActivityGenderMan;

  @NonNull
  public final RadioButton rbCompleteRegisterActivityGenderWoman;

  /**
   * Groups the two gender radio buttons below, so at most one of them is checked at a time.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvCompleteRegisterActivityAgreement;

  @NonNull
  public final TextView tvCompleteRegisterActivityBirthDateWarning;

  @NonNull
  public final TextView tvCompleteRegisterActivityElectronicAgreement;

  @NonNull
  public final TextView tvCompleteRegisterActivityGDPR;

  @NonNull
  public final TextView tvCompleteRegisterActivityGenderWarning;

  @NonNull
  public final TextView tvCompleteRegisterActivityNameWarning;

  @NonNull
  public final TextView tvCompleteRegisterActivityPhoneNumberWarning;

  @NonNull
  public final TextView tvCompleteRegisterActivitySurNameWarning;

  @NonNull
  public final TextView tvErrorMinLen;

  @NonNull
  public final TextView tvRegisterFragmentEmailError;

  /**
   * Parameters come in the same order as the fields, not in layout order, and the concrete binding
   * fetches each one by its slot in the view array. Adding a view therefore means changing this
   * signature, that call and the id table together. The concrete binding passes _localFieldCount
   * as 0 because it observes no fields.
   */
  protected ActivityCompleteRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputLayout atilCompleteRegisterActivityBirthDate,
      AppTextInputLayout atilCompleteRegisterActivityName,
      AppTextInputLayout atilCompleteRegisterActivityPassword,
      AppTextInputLayout atilCompleteRegisterActivityPhoneNumber,
      AppTextInputLayout atilCompleteRegisterActivitySurName,
      AppTextInputLayout atilRegisterFragmentEmail, Button btnCompleteRegisterActivityRegister,
      AppCompatCheckBox cbCompleteRegisterActivityAgreement,
      AppCompatCheckBox cbCompleteRegisterActivityElectronicAgreement,
      CheckBox cbCompleteRegisterActivityPassword, AppCompatTextView continueWithoutRegister,
      ImageView continueWithoutRegisterArrow, EditText etCompleteRegisterActivityBirthDate,
      EditText etCompleteRegisterActivityName, EditText etCompleteRegisterActivityPassword,
      EditText etCompleteRegisterActivityPhoneNumber, EditText etCompleteRegisterActivitySurName,
      EditText etRegisterFragmentUserName, AppCompatCheckBox explicitConsentCheckbox,
      TextView explicitConsentText, ScrollView llCompleteRegisterActivityContainer,
      RadioButton rbCompleteRegisterActivityGenderMan,
      RadioButton rbCompleteRegisterActivityGenderWoman, RadioGroup rgGender,
      TextView tvCompleteRegisterActivityAgreement,
      TextView tvCompleteRegisterActivityBirthDateWarning,
      TextView tvCompleteRegisterActivityElectronicAgreement,
      TextView tvCompleteRegisterActivityGDPR, TextView tvCompleteRegisterActivityGenderWarning,
      TextView tvCompleteRegisterActivityNameWarning,
      TextView tvCompleteRegisterActivityPhoneNumberWarning,
      TextView tvCompleteRegisterActivitySurNameWarning, TextView tvErrorMinLen,
      TextView tvRegisterFragmentEmailError) {
    // Java requires the super call first; it hands the component, the root and the observed-field
    // count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.atilCompleteRegisterActivityBirthDate = atilCompleteRegisterActivityBirthDate;
    this.atilCompleteRegisterActivityName = atilCompleteRegisterActivityName;
    this.atilCompleteRegisterActivityPassword = atilCompleteRegisterActivityPassword;
    this.atilCompleteRegisterActivityPhoneNumber = atilCompleteRegisterActivityPhoneNumber;
    this.atilCompleteRegisterActivitySurName = atilCompleteRegisterActivitySurName;
    this.atilRegisterFragmentEmail = atilRegisterFragmentEmail;
    this.btnCompleteRegisterActivityRegister = btnCompleteRegisterActivityRegister;
    this.cbCompleteRegisterActivityAgreement = cbCompleteRegisterActivityAgreement;
    this.cbCompleteRegisterActivityElectronicAgreement = cbCompleteRegisterActivityElectronicAgreement;
    this.cbCompleteRegisterActivityPassword = cbCompleteRegisterActivityPassword;
    this.continueWithoutRegister = continueWithoutRegister;
    this.continueWithoutRegisterArrow = continueWithoutRegisterArrow;
    this.etCompleteRegisterActivityBirthDate = etCompleteRegisterActivityBirthDate;
    this.etCompleteRegisterActivityName = etCompleteRegisterActivityName;
    this.etCompleteRegisterActivityPassword = etCompleteRegisterActivityPassword;
    this.etCompleteRegisterActivityPhoneNumber = etCompleteRegisterActivityPhoneNumber;
    this.etCompleteRegisterActivitySurName = etCompleteRegisterActivitySurName;
    this.etRegisterFragmentUserName = etRegisterFragmentUserName;
    this.explicitConsentCheckbox = explicitConsentCheckbox;
    this.explicitConsentText = explicitConsentText;
    this.llCompleteRegisterActivityContainer = llCompleteRegisterActivityContainer;
    this.rbCompleteRegisterActivityGenderMan = rbCompleteRegisterActivityGenderMan;
    this.rbCompleteRegisterActivityGenderWoman = rbCompleteRegisterActivityGenderWoman;
    this.rgGender = rgGender;
    this.tvCompleteRegisterActivityAgreement = tvCompleteRegisterActivityAgreement;
    this.tvCompleteRegisterActivityBirthDateWarning = tvCompleteRegisterActivityBirthDateWarning;
    this.tvCompleteRegisterActivityElectronicAgreement = tvCompleteRegisterActivityElectronicAgreement;
    this.tvCompleteRegisterActivityGDPR = tvCompleteRegisterActivityGDPR;
    this.tvCompleteRegisterActivityGenderWarning = tvCompleteRegisterActivityGenderWarning;
    this.tvCompleteRegisterActivityNameWarning = tvCompleteRegisterActivityNameWarning;
    this.tvCompleteRegisterActivityPhoneNumberWarning = tvCompleteRegisterActivityPhoneNumberWarning;
    this.tvCompleteRegisterActivitySurNameWarning = tvCompleteRegisterActivitySurNameWarning;
    this.tvErrorMinLen = tvErrorMinLen;
    this.tvRegisterFragmentEmailError = tvRegisterFragmentEmailError;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container; use the three-argument form when the parent matters.
   */
  @NonNull
  public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root, and the binding still refers to
   * the layout's own root view.
   */
  @NonNull
  public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is typed as Object. Every inflate path ends here or in the
   * next overload, and both pass the fixed layout id activity_complete_register to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteRegisterBinding>inflateInternal(inflater, R.layout.activity_complete_register, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteRegisterBinding>inflateInternal(inflater, R.layout.activity_complete_register, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_complete_register. It supplies the default
   * component just as the inflate overloads do.
   */
  public static ActivityCompleteRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; it relies on the
    // layout id resolving to this binding class.
    return (ActivityCompleteRegisterBinding)bind(component, view, R.layout.activity_complete_register);
  }
}
