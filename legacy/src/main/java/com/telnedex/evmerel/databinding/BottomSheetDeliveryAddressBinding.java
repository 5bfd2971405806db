/*
 * Abstract binding for the delivery address bottom sheet, exposing its buttons, input views, three
 * pickers and text views as final fields that the subclass fills once through the protected
 * constructor. It also holds a bindable NewDeliveryAddressViewModel whose setter is left to the
 * subclass; getViewModel returns the stored field, which is null until a model is assigned. Static
 * factories inflate the layout or wrap an existing view. The shorter overloads forward to the
 * deprecated ones with the default binding component, and those cast the base class result to this
 * type.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class BottomSheetDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnConfirm;

  @NonNull
  public final AppTextView btnDeleteAddress;

  @NonNull
  public final AppBigInputView ivAddDescription;

  @NonNull
  public final AppInputView ivAddressTitle;

  @NonNull
  public final ImageView ivClose;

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

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Read by the subclass when it computes bindings; it is protected so the implementation can
   * assign it from its setter.
   */
  @Bindable
  protected NewDeliveryAddressViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables the subclass may register; the
   * view arguments are stored as given.
   */
  protected BottomSheetDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnConfirm, AppTextView btnDeleteAddress,
      AppBigInputView ivAddDescription, AppInputView ivAddressTitle, ImageView ivClose,
      AppInputView ivNameSurname, AppInputView ivPhone, View paddingView, AppPicker pickerCity,
      AppPicker pickerCounty, AppPicker pickerNbh, AppTextView tvAddressInfo,
      AppTextView tvConnectionInfo, AppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDeleteAddress = btnDeleteAddress;
    this.ivAddDescription = ivAddDescription;
    this.ivAddressTitle = ivAddressTitle;
    this.ivClose = ivClose;
    this.ivNameSurname = ivNameSurname;
    this.ivPhone = ivPhone;
    this.paddingView = paddingView;
    this.pickerCity = pickerCity;
    this.pickerCounty = pickerCounty;
    this.pickerNbh = pickerNbh;
    this.tvAddressInfo = tvAddressInfo;
    this.tvConnectionInfo = tvConnectionInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable NewDeliveryAddressViewModel viewModel);

  @Nullable
  public NewDeliveryAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps an already inflated view of this layout using the default binding component.
   */
  public static BottomSheetDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDeliveryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the base class can match the view to the right binding.
    return (BottomSheetDeliveryAddressBinding)bind(component, view, R.layout.bottom_sheet_delivery_address);
  }

  @Deprecated
  @NonNull
  public static BottomSheetDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetDeliveryAddressBinding)inflateInternal(inflater, R.layout.bottom_sheet_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the root view is returned
    // detached.
    return (BottomSheetDeliveryAddressBinding)inflateInternal(inflater, R.layout.bottom_sheet_delivery_address, null, false, component);
  }
}
