/*
 * Exposes the two text views of the item_basket_now_address layout together with a nullable
 * Address variable whose fields are shown in them. Static bind and inflate overloads create
 * instances, and the short forms supply DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that name R.layout.item_basket_now_address. The variable is read through getAddress but
 * written only through the abstract setAddress, so a subclass decides how a new address reaches
 * the views.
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
import com.telnedex.evmerel.model.Address;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class ItemBasketNowAddressBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView addressTitleTxt;

  @NonNull
  public final ApTextView addressTxt;

  /**
   * Holds the last value given to setAddress. It stays null until then, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected Address mAddress;

  protected ItemBasketNowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView addressTitleTxt, ApTextView addressTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitleTxt = addressTitleTxt;
    this.addressTxt = addressTxt;
  }

  public static ItemBasketNowAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasketNowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketNowAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, which assumes the view came from
    // item_basket_now_address.
    return (ItemBasketNowAddressBinding)bind(component, view, R.layout.item_basket_now_address);
  }

  @Deprecated
  @NonNull
  public static ItemBasketNowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBasketNowAddressBinding)inflateInternal(inflater, R.layout.item_basket_now_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketNowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasketNowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller adds it to a
    // hierarchy.
    return (ItemBasketNowAddressBinding)inflateInternal(inflater, R.layout.item_basket_now_address, null, false, component);
  }

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  /**
   * Takes null, as its annotation shows. The implementing class stores the value and decides when
   * the views show it.
   */
  public abstract void setAddress(@Nullable Address address);
}
