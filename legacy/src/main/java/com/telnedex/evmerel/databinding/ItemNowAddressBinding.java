/*
 * Declares item_now_address's three text views and its Address variable, plus the static ways to
 * obtain the binding. The inflate overloads inflate R.layout.item_now_address through
 * inflateInternal, and the bind overloads wrap a view already inflated from that layout. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to their twins. The item lives in
 * mItem, which the subclass's setItem writes and getItem reads back.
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

/**
 * Base binding for item_now_address. Holds the views that callers use.
 */
public abstract class ItemNowAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAddressTitleTownDistrict;

  @NonNull
  public final android.widget.TextView tvAddressDescription;

  @NonNull
  public final android.widget.TextView tvEditAddress;

  /**
   * Starts null and holds whatever setItem last stored; getItem returns this same reference.
   */
  @Bindable
  protected com.telnedex.evmerel.model.Address mItem;

  /**
   * All three view parameters are TextView, so a swapped argument order would still compile and
   * wire the wrong views; the subclass passes slots 1, 2 and 3 in exactly this order.
   */
  protected ItemNowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAddressTitleTownDistrict,
      android.widget.TextView tvAddressDescription,
      android.widget.TextView tvEditAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressTitleTownDistrict = tvAddressTitleTownDistrict;
    this.tvAddressDescription = tvAddressDescription;
    this.tvEditAddress = tvEditAddress;
  }

  @NonNull
  public static ItemNowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; otherwise the parent only shapes layout
    // parameters.
    return ViewDataBinding.<ItemNowAddressBinding>inflateInternal(inflater, R.layout.item_now_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemNowAddressBinding>inflateInternal(inflater, R.layout.item_now_address, null, false, component);
  }

  public static ItemNowAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of item_now_address; the cast assumes the view came
    // from that layout.
    return (ItemNowAddressBinding)bind(component, view, R.layout.item_now_address);
  }

  /**
   * Implemented below by storing the item in mItem; null is accepted.
   */
  public abstract void setItem(@Nullable com.telnedex.evmerel.model.Address item);

  @Nullable
  public com.telnedex.evmerel.model.Address getItem() {
    return mItem;
  }
}
