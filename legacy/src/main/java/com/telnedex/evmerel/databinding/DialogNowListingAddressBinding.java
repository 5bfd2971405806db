/*
 * Declares typed handles for the views of the dialog_now_listing_address layout, which are an
 * ImageView, two LinearLayouts and two AppRecyclerView lists, together with static factories to
 * obtain them. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that already contains it. Each overload lacking a component
 * argument forwards DataBindingUtil.getDefaultComponent(). The five view fields are final and set
 * only in the constructor, and no bindable variable is declared.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppRecyclerView;

public abstract class DialogNowListingAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogNowGetAddressClose;

  @NonNull
  public final LinearLayout linearAddNewAddress;

  @NonNull
  public final LinearLayout llNowDialogOutOfServiceAddresses;

  /**
   * Both lists share the AppRecyclerView type and differ only by the view each field points at.
   */
  @NonNull
  public final AppRecyclerView rvNowDialogListingAddress;

  @NonNull
  public final AppRecyclerView rvNowDialogListingAddressOutOfService;

  /**
   * The root LinearLayout is not a parameter here; the concrete binding keeps it in its own field.
   * The views arrive in alphabetical field order.
   */
  protected DialogNowListingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDialogNowGetAddressClose, LinearLayout linearAddNewAddress,
      LinearLayout llNowDialogOutOfServiceAddresses, AppRecyclerView rvNowDialogListingAddress,
      AppRecyclerView rvNowDialogListingAddressOutOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogNowGetAddressClose = ivDialogNowGetAddressClose;
    this.linearAddNewAddress = linearAddNewAddress;
    this.llNowDialogOutOfServiceAddresses = llNowDialogOutOfServiceAddresses;
    this.rvNowDialogListingAddress = rvNowDialogListingAddress;
    this.rvNowDialogListingAddressOutOfService = rvNowDialogListingAddressOutOfService;
  }

  @NonNull
  public static DialogNowListingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, the root view gets layout params from the given parent, but the
    // caller still has to add it to a parent.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowListingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_now_listing_address and returns the binding made
    // for it.
    return ViewDataBinding.<DialogNowListingAddressBinding>inflateInternal(inflater, R.layout.dialog_now_listing_address, root, attachToParent, component);
  }

  @NonNull
  public static DialogNowListingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowListingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without layout params from
    // any parent.
    return ViewDataBinding.<DialogNowListingAddressBinding>inflateInternal(inflater, R.layout.dialog_now_listing_address, null, false, component);
  }

  public static DialogNowListingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNowListingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_now_listing_address.
    return (DialogNowListingAddressBinding)bind(component, view, R.layout.dialog_now_listing_address);
  }
}
