/*
 * Abstract binding for the home-delivery checkout layout. It exposes the address list and the
 * included add-address button as final fields, and it holds the view model that the generated
 * subclass sets. Every inflate and bind overload ends in inflateInternal or bind with
 * fragment_checkout_delivery_home, using DataBindingUtil's default component when none is given.
 * The data-binding mapper, not this class, picks the concrete subclass that is returned.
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
import com.telnedex.evmerel.common.view.AppRecyclerView;
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeViewModel;

public abstract class FragmentCheckoutDeliveryHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppRecyclerView rvHomeAddressList;

  /**
   * The add-address button comes from an included layout, so this field holds that layout's own
   * binding rather than a View.
   */
  @NonNull
  public final BlackButtonLayoutWithEndImageBinding tvAddNewAddress;

  /**
   * Subclasses implement setViewModel, and getViewModel returns whatever was last stored here,
   * which can be null.
   */
  @Bindable
  protected CheckoutDeliveryHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already located by the subclass's mapBindings.
   */
  protected FragmentCheckoutDeliveryHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRecyclerView rvHomeAddressList,
      BlackButtonLayoutWithEndImageBinding tvAddNewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeAddressList = rvHomeAddressList;
    this.tvAddNewAddress = tvAddNewAddress;
  }

  public abstract void setViewModel(@Nullable CheckoutDeliveryHomeViewModel viewModel);

  @Nullable
  public CheckoutDeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckoutDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout's root element receives no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutDeliveryHomeBinding>inflateInternal(inflater, R.layout.fragment_checkout_delivery_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<FragmentCheckoutDeliveryHomeBinding>inflateInternal(inflater, R.layout.fragment_checkout_delivery_home, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCheckoutDeliveryHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_checkout_delivery_home.
    return (FragmentCheckoutDeliveryHomeBinding)bind(component, view, R.layout.fragment_checkout_delivery_home);
  }

  public static FragmentCheckoutDeliveryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
