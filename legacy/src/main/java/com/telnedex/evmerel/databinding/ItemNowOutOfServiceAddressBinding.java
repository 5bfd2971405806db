/*
 * Declares the views and the address variable of a row for an out-of-service address, with static
 * factories that inflate the item_now_out_of_service_address layout or attach to a view of it. The
 * short inflate and bind overloads pass the default DataBindingComponent to the deprecated ones,
 * which hand off to ViewDataBinding. The implementing subclass supplies setItem.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Address;

public abstract class ItemNowOutOfServiceAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final TextView tvAddressDescription;

  @NonNull
  public final TextView tvAddressTitleTownDistrict;

  /**
   * Set by setItem and returned by getItem unchanged; it is null until an address is assigned.
   */
  @Bindable
  protected Address mItem;

  /**
   * The four views arrive already cast from the subclass's binding array, in the order this
   * constructor lists them.
   */
  protected ItemNowOutOfServiceAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocationPin, ImageView ivSelectAddress,
      TextView tvAddressDescription, TextView tvAddressTitleTownDistrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationPin = ivLocationPin;
    this.ivSelectAddress = ivSelectAddress;
    this.tvAddressDescription = tvAddressDescription;
    this.tvAddressTitleTownDistrict = tvAddressTitleTownDistrict;
  }

  public abstract void setItem(@Nullable Address item);

  @Nullable
  public Address getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNowOutOfServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowOutOfServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNowOutOfServiceAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowOutOfServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root but attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemNowOutOfServiceAddressBinding>inflateInternal(inflater, R.layout.item_now_out_of_service_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowOutOfServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached from any container.
    return ViewDataBinding.<ItemNowOutOfServiceAddressBinding>inflateInternal(inflater, R.layout.item_now_out_of_service_address, null, false, component);
  }

  @Deprecated
  public static ItemNowOutOfServiceAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout; the result is cast to this type.
    return (ItemNowOutOfServiceAddressBinding)bind(component, view, R.layout.item_now_out_of_service_address);
  }
}
