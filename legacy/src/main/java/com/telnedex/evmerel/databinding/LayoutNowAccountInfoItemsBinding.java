/*
 * Gives typed access to the sixteen views of the account info form. These include the name, phone,
 * email and birthday inputs with their layouts and error texts, a gender spinner, a
 * message-permission checkbox and an update button. It also holds four bindable variables: a
 * NowAccountInfoViewModel and three Boolean flags for name, phone and email errors. The getters
 * return the stored fields, but each setter is abstract, so a subclass decides how a new value is
 * stored and reflected in the views. The inflate and bind overloads mirror each other. Overloads
 * without a component pass DataBindingUtil's default component, and all of them target
 * R.layout.layout_now_account_info_items.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.profile.userInfo.NowAccountInfoViewModel;
import com.telnedex.evmerel.ui.utils.CustomEvmerelCheckbox;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

public abstract class LayoutNowAccountInfoItemsBinding extends ViewDataBinding {
  @NonNull
  public final CustomEvmerelCheckbox checkboxPermissionMsg;

  @NonNull
  public final EditText etBirthDay;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNameSurname;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout lySpinner;

  @NonNull
  public final AppCompatSpinner spinnerGender;

  @NonNull
  public final AppTextInputLayout tvBirthDay;

  @NonNull
  public final AppTextInputLayout tvEmail;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final AppTextInputLayout tvNameSurname;

  @NonNull
  public final TextView tvNameSurnameError;

  @NonNull
  public final TextView tvPermissionMessage;

  @NonNull
  public final AppTextInputLayout tvPhone;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvUpdateBtn;

  /**
   * Protected so the subclass setter can write it. It stays null until setViewModel stores a
   * value.
   */
  @Bindable
  protected NowAccountInfoViewModel mViewModel;

  /**
   * Boxed Boolean, so it can be null as well as true or false, and getIsNameError returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsNameError;

  /**
   * Same null, true or false range as the name flag, written only through the subclass setter.
   */
  @Bindable
  protected Boolean mIsPhoneError;

  /**
   * Also boxed and nullable. Nothing in this class assigns it, so it reads null until the setter
   * stores a value.
   */
  @Bindable
  protected Boolean mIsEmailError;

  /**
   * Views arrive in alphabetical order of field name, so a caller building this binding must keep
   * that order. Swapping two views of the same type, such as two EditTexts, would compile but wire
   * the wrong fields.
   */
  protected LayoutNowAccountInfoItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEvmerelCheckbox checkboxPermissionMsg, EditText etBirthDay,
      EditText etEmail, EditText etNameSurname, EditText etPhone, RelativeLayout lySpinner,
      AppCompatSpinner spinnerGender, AppTextInputLayout tvBirthDay, AppTextInputLayout tvEmail,
      TextView tvEmailError, AppTextInputLayout tvNameSurname, TextView tvNameSurnameError,
      TextView tvPermissionMessage, AppTextInputLayout tvPhone, TextView tvPhoneError,
      TextView tvUpdateBtn) {
    // Passes _localFieldCount to ViewDataBinding before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxPermissionMsg = checkboxPermissionMsg;
    this.etBirthDay = etBirthDay;
    this.etEmail = etEmail;
    this.etNameSurname = etNameSurname;
    this.etPhone = etPhone;
    this.lySpinner = lySpinner;
    this.spinnerGender = spinnerGender;
    this.tvBirthDay = tvBirthDay;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvNameSurname = tvNameSurname;
    this.tvNameSurnameError = tvNameSurnameError;
    this.tvPermissionMessage = tvPermissionMessage;
    this.tvPhone = tvPhone;
    this.tvPhoneError = tvPhoneError;
    this.tvUpdateBtn = tvUpdateBtn;
  }

  @NonNull
  public static LayoutNowAccountInfoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowAccountInfoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutNowAccountInfoItemsBinding>inflateInternal(inflater, R.layout.layout_now_account_info_items, null, false, component);
  }

  @NonNull
  public static LayoutNowAccountInfoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowAccountInfoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<LayoutNowAccountInfoItemsBinding>inflateInternal(inflater, R.layout.layout_now_account_info_items, root, attachToRoot, component);
  }

  public static LayoutNowAccountInfoItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowAccountInfoItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the account info layout.
    return (LayoutNowAccountInfoItemsBinding)bind(component, view, R.layout.layout_now_account_info_items);
  }

  /**
   * Abstract, so the subclass both stores mViewModel and decides what in the views changes when it
   * does.
   */
  public abstract void setViewModel(@Nullable NowAccountInfoViewModel viewModel);

  @Nullable
  public NowAccountInfoViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  /**
   * Each error setter is abstract. The subclass must write the matching protected field, or the
   * getter keeps returning the old value.
   */
  public abstract void setIsNameError(@Nullable Boolean isNameError);

  @Nullable
  public Boolean getIsNameError() {
    // Returns the stored flag as is, including null, so callers should not unbox it without a null
    // check.
    return mIsNameError;
  }

  public abstract void setIsPhoneError(@Nullable Boolean isPhoneError);

  @Nullable
  public Boolean getIsPhoneError() {
    // Nullable like the other flags. Comparing it with Boolean.TRUE avoids a NullPointerException
    // from unboxing.
    return mIsPhoneError;
  }

  public abstract void setIsEmailError(@Nullable Boolean isEmailError);

  @Nullable
  public Boolean getIsEmailError() {
    // Returns whatever the subclass last stored for the email flag, which is null until set.
    return mIsEmailError;
  }
}
