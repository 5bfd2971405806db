/*
 * Abstract binding that exposes the views of layout_account_info_items as public final fields and
 * keeps four bindable variables: three nullable Boolean error flags and an AccountInfoViewModel.
 * Callers get an instance through inflate or bind, both resolved against
 * R.layout.layout_account_info_items. The subclass supplies the views to the constructor and
 * implements the setters. The getters return the protected fields directly, so they report
 * whatever was last stored there.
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
import com.telnedex.evmerel.ui.membership.userinfo.AccountInfoViewModel;
import com.telnedex.evmerel.ui.utils.CustomEvmerelCheckbox;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

/**
 * Base binding for layout_account_info_items. Holds the views that callers use and its variables.
 */
public abstract class LayoutAccountInfoItemsBinding extends ViewDataBinding {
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
   * These are Boolean objects rather than primitives, so each flag has a third, null state besides
   * true and false, and the getters pass that null through unchanged.
   */
  @Bindable
  protected Boolean mIsEmailError;

  @Bindable
  protected Boolean mIsNameError;

  @Bindable
  protected Boolean mIsPhoneError;

  @Bindable
  protected AccountInfoViewModel mViewModel;

  /**
   * Each view is assigned in parameter order. There are four EditText, four AppTextInputLayout and
   * five TextView parameters, so a call with two same-typed views swapped would still compile but
   * fill the wrong named fields.
   */
  protected LayoutAccountInfoItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEvmerelCheckbox checkboxPermissionMsg, EditText etBirthDay, EditText etEmail, EditText etNameSurname, EditText etPhone, RelativeLayout lySpinner, AppCompatSpinner spinnerGender, AppTextInputLayout tvBirthDay, AppTextInputLayout tvEmail, TextView tvEmailError, AppTextInputLayout tvNameSurname, TextView tvNameSurnameError, TextView tvPermissionMessage, AppTextInputLayout tvPhone, TextView tvPhoneError, TextView tvUpdateBtn) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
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

  /**
   * The subclass implements this setter; this class only reads mIsEmailError back through
   * getIsEmailError.
   */
  public abstract void setIsEmailError(@Nullable Boolean isEmailError);

  @Nullable
  public Boolean getIsEmailError() {
    return mIsEmailError;
  }

  public abstract void setIsNameError(@Nullable Boolean isNameError);

  @Nullable
  public Boolean getIsNameError() {
    return mIsNameError;
  }

  public abstract void setIsPhoneError(@Nullable Boolean isPhoneError);

  @Nullable
  public Boolean getIsPhoneError() {
    return mIsPhoneError;
  }

  public abstract void setViewModel(@Nullable AccountInfoViewModel viewModel);

  @Nullable
  public AccountInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the parent only supplies
   * layout params and may be null.
   */
  @NonNull
  public static LayoutAccountInfoItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountInfoItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountInfoItemsBinding>inflateInternal(inflater, R.layout.layout_account_info_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params until a caller
   * adds it to a view group.
   */
  @NonNull
  public static LayoutAccountInfoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountInfoItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountInfoItemsBinding>inflateInternal(inflater, R.layout.layout_account_info_items, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast only holds if that view came from
   * layout_account_info_items.
   */
  public static LayoutAccountInfoItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountInfoItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and layout id and casts it to this type.
    return (LayoutAccountInfoItemsBinding)bind(component, view, R.layout.layout_account_info_items);
  }
}
