/*
 * Declares the typed view holder for the activity_new_addresses layout. It keeps one final
 * reference for each form view: four text fields with their input layouts, three spinners, and the
 * save and remove buttons. It also holds the bindings for the included toolbar and progress-bar
 * layouts. Callers get instances through the static inflate and bind factories, which pass this
 * layout's resource id to ViewDataBinding and return the concrete subclass; that subclass fills
 * every field through the protected constructor. An AddressViewModel can be attached with
 * setViewModel and read back with getViewModel.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.membership.AddressViewModel;

public abstract class ActivityNewAddressesBinding extends ViewDataBinding {
  /**
   * This is a binding for the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarbaseBinding addressToolbar;

  @NonNull
  public final AppCompatButton btnRemoveAddress;

  @NonNull
  public final AppCompatButton btnSaveAddress;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAddressTitle;

  @NonNull
  public final TextInputEditText etNameSurname;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * This is also an included-layout binding, so the subclass forwards rebind, pending-check and
   * lifecycle calls to it.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final AppCompatSpinner spCity;

  @NonNull
  public final AppCompatSpinner spDistrict;

  @NonNull
  public final AppCompatSpinner spTown;

  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputAddressTitle;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPhone;

  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * Each view argument is stored unchanged. _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve; the subclass passes 2, one for each included binding.
   */
  protected ActivityNewAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarbaseBinding addressToolbar, AppCompatButton btnRemoveAddress,
      AppCompatButton btnSaveAddress, TextInputEditText etAddress, TextInputEditText etAddressTitle,
      TextInputEditText etNameSurname, TextInputEditText etPhone,
      LayoutProgressBarBinding progressBarLayout, AppCompatSpinner spCity,
      AppCompatSpinner spDistrict, AppCompatSpinner spTown, TextInputLayout textInputAddress,
      TextInputLayout textInputAddressTitle, TextInputLayout textInputName,
      TextInputLayout textInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressToolbar = addressToolbar;
    this.btnRemoveAddress = btnRemoveAddress;
    this.btnSaveAddress = btnSaveAddress;
    this.etAddress = etAddress;
    this.etAddressTitle = etAddressTitle;
    this.etNameSurname = etNameSurname;
    this.etPhone = etPhone;
    this.progressBarLayout = progressBarLayout;
    this.spCity = spCity;
    this.spDistrict = spDistrict;
    this.spTown = spTown;
    this.textInputAddress = textInputAddress;
    this.textInputAddressTitle = textInputAddressTitle;
    this.textInputName = textInputName;
    this.textInputPhone = textInputPhone;
  }

  /**
   * The subclass decides whether storing the model schedules any rebind.
   */
  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and inflates with no parent, so no container's layout
   * params are applied.
   */
  @NonNull
  public static ActivityNewAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddressesBinding>inflateInternal(inflater, R.layout.activity_new_addresses, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated views are added under root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityNewAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddressesBinding>inflateInternal(inflater, R.layout.activity_new_addresses, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from activity_new_addresses.
   */
  public static ActivityNewAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAddressesBinding)bind(component, view, R.layout.activity_new_addresses);
  }
}
