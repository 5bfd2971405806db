/*
 * Holds typed references to the new-delivery-address fragment's input views, pickers, buttons and
 * texts, plus a bindable view model. It is built by binding an existing view or by inflating
 * R.layout.fragment_new_delivery_address. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it on, and the deprecated ones cast the base
 * class's ViewDataBinding result to this type. Setting the model goes through the abstract
 * setViewModel, which a concrete subclass provides, while getViewModel reads the protected field
 * directly.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppBigInputView;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppPicker;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressViewModel;

public abstract class FragmentNewDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnConfirm;

  @NonNull
  public final AppTextView btnDeleteAddress;

  @NonNull
  public final AppBigInputView ivAddDescription;

  @NonNull
  public final AppInputView ivAddressTitle;

  @NonNull
  public final AppInputView ivNameSurname;

  @NonNull
  public final AppInputView ivPhone;

  @NonNull
  public final View paddingView;

  @NonNull
  public final AppPicker pickerCity;

  @NonNull
  public final AppPicker pickerCounty;

  @NonNull
  public final AppPicker pickerNbh;

  @NonNull
  public final AppTextView tvAddressInfo;

  @NonNull
  public final AppTextView tvConnectionInfo;

  @Bindable
  protected NewDeliveryAddressViewModel mViewModel;

  protected FragmentNewDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnConfirm, AppTextView btnDeleteAddress,
      AppBigInputView ivAddDescription, AppInputView ivAddressTitle, AppInputView ivNameSurname,
      AppInputView ivPhone, View paddingView, AppPicker pickerCity, AppPicker pickerCounty,
      AppPicker pickerNbh, AppTextView tvAddressInfo, AppTextView tvConnectionInfo) {
    // Each view is assigned exactly once; the references are final and annotated non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDeleteAddress = btnDeleteAddress;
    this.ivAddDescription = ivAddDescription;
    this.ivAddressTitle = ivAddressTitle;
    this.ivNameSurname = ivNameSurname;
    this.ivPhone = ivPhone;
    this.paddingView = paddingView;
    this.pickerCity = pickerCity;
    this.pickerCounty = pickerCounty;
    this.pickerNbh = pickerNbh;
    this.tvAddressInfo = tvAddressInfo;
    this.tvConnectionInfo = tvConnectionInfo;
  }

  public static FragmentNewDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewDeliveryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewDeliveryAddressBinding)bind(component, view, R.layout.fragment_new_delivery_address);
  }

  @Deprecated
  @NonNull
  public static FragmentNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to create, and the cast narrows the general return type.
    return (FragmentNewDeliveryAddressBinding)inflateInternal(inflater, R.layout.fragment_new_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached.
    return (FragmentNewDeliveryAddressBinding)inflateInternal(inflater, R.layout.fragment_new_delivery_address, null, false, component);
  }

  /**
   * Abstract here, so storing the model, notifying observers and rebinding are left to the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable NewDeliveryAddressViewModel viewModel);

  @Nullable
  public NewDeliveryAddressViewModel getViewModel() {
    // Returns the stored model as it stands, or null if none was set.
    return mViewModel;
  }
}
